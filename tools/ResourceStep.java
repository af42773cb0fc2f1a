/*
 * Unpacks a list of AARs into class and resource folders, then runs aapt twice: a probe run whose
 * resource dump maps R field names back to real resource names, and a real run that compiles
 * everything with a public.xml of pinned ids. main fixes the order: extract, probe, pin, package,
 * patch the binary output and generated Java, compare with the hand-written ids, then write the
 * test config. The swap helpers share swapId, which exchanges type bytes 0x01 and 0x04 of
 * app-package ids, so applying it twice restores an id. main sets the static paths before any
 * helper reads them.
 */
import java.io.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's resource step (run by exec-maven-plugin in generate-sources).
 * Takes each AAR's classes into target/classes and its res/ out for aapt, packages
 * src/main/res with them by Debian's aapt v1 into target/resources.ap_ for Robolectric,
 * generates the R classes of the manifest and library packages, and keeps every id of the
 * hand-made R.java files: they are pinned by a generated public.xml. aapt v1 wants attr as
 * type 0x01 while those files have anim 0x01 and attr 0x04, so aapt gets the two swapped
 * and they are swapped back in resources.arsc, the compiled XML and the generated R.java.
 * The build fails when an id still differs.
 */
public class ResourceStep {
    /**
     * Set at the start of main; aaptCommand builds its paths from these.
     */
    static Path base, target;
    static String aapt = "aapt";

    /**
     * Expects the project base directory in args[0] and the framework jar for aapt's -I in
     * args[1]; target/aars.txt must already exist.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        String framework = args[1];
        target = base.resolve("target");
        List<String> aars = new ArrayList<>();
        // aars.txt holds AAR paths joined by the platform path separator; empty pieces, as from an
        // empty file, are dropped.
        for (String s : new String(Files.readAllBytes(target.resolve("aars.txt")), StandardCharsets.UTF_8).trim().split(File.pathSeparator)) {
            if (!s.isEmpty()) aars.add(s);
        }
        Path resOut = target.resolve("aar-res");
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-aar-classes");
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        for (String aar : aars) {
            // AARs under an androidx/test folder only give classes, into their own folder; their
            // res and R.txt are ignored.
            boolean test = aar.replace('\\', '/').contains("/androidx/test/");
            // For example foo-1.0.aar unpacks its resources to aar-res/foo-1.0/res.
            String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
            Path res = resOut.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and jars under libs/ unpack into the same folder, so a later
                    // class with the same path overwrites an earlier one.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), test ? testClasses : classes);
                    } else if (!test && n.startsWith("res/")) {
                        Path out = res.resolve(n.substring(4));
                        Files.createDirectories(out.getParent());
                        byte[] data = readAll(zip.getInputStream(e));
                        // Resource XML is rewritten for aapt v1 before writing; other resource
                        // files are copied byte for byte.
                        if (n.endsWith(".xml")) data = fixAarXml(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(out, data);
                    } else if (!test && n.equals("R.txt") && e.getSize() != 0) {
                        ZipEntry m = zip.getEntry("AndroidManifest.xml");
                        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(readAll(zip.getInputStream(m)), StandardCharsets.UTF_8));
                        if (pm.find()) packages.add(pm.group(1));
                    }
                }
            }
            // Only AARs that had res entries become -S folders, in the order of aars.txt.
            if (Files.isDirectory(res)) resDirs.add(res);
        }
        packages.add("com.app.dialoglib");

        // probe run: which resources exist, under their real names
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path probe = target.resolve("aapt-probe.ap_");
        List<String> cmd = aaptCommand(framework, manifest, null, resDirs);
        cmd.addAll(Arrays.asList("-F", probe.toString()));
        run(cmd);
        // R fields write dots as underscores, so a style Theme.Compat is keyed
        // "style/Theme_Compat" and maps back to "Theme.Compat".
        Map<String, String> realNames = new HashMap<>(); // "type/field" -> real name
        Process dump = new ProcessBuilder(aapt, "dump", "resources", probe.toString()).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]{8} [^:]+:([a-z-]+)/(.+): flags");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) realNames.put(m.group(1) + "/" + m.group(2).replace('.', '_'), m.group(2));
            }
        }
        // Waits only after the whole dump is read; its exit code is not checked.
        dump.waitFor();

        // pins from the hand-made R.java files
        Map<String, Integer> hand = new TreeMap<>();
        readR(base.resolve("src/main/java/com/weltavel/fulian/R.java"), hand);
        readR(base.resolve("src/main/java/com/lanlera/lib_alipay/R.java"), hand);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (Map.Entry<String, Integer> e : hand.entrySet()) {
            String real = realNames.get(e.getKey());
            // A hand id whose resource the probe did not see gets no pin.
            if (real == null) continue;
            String type = e.getKey().substring(0, e.getKey().indexOf('/'));
            // Pins are written in aapt's order, so a hand attr 0x7f040002 is pinned as 0x7f010002
            // and swapped back after packaging.
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, real, swapId(e.getValue())));
            // Pinned id resources are also declared as items in ids.xml.
            if (type.equals("id")) ids.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", real));
        }
        Path pins = target.resolve("aapt-pins/res/values");
        Files.createDirectories(pins);
        Files.write(pins.resolve("public.xml"), (pub + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        Files.write(pins.resolve("ids.xml"), (ids + "</resources>\n").getBytes(StandardCharsets.UTF_8));

        Path gen = target.resolve("generated-sources/aapt");
        // Cleared so R files from an earlier run are not swapped again below.
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // pins.getParent() is aapt-pins/res, passed as the first -S folder.
        cmd = aaptCommand(framework, manifest, pins.getParent(), resDirs);
        // -J writes the R sources, -F the resource package, and each extra package gets its own R
        // with the same ids.
        cmd.addAll(Arrays.asList("-J", gen.toString(), "-F", apk.toString(), "--extra-packages", String.join(":", packages)));
        run(cmd);
        swapApk(apk);
        try (Stream<Path> files = Files.walk(gen)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
                // Each 0x7f01xxxx literal becomes 0x7f04xxxx and the reverse, e.g. 0x7f010002 to
                // 0x7f040002, matching the swapped resources.arsc.
                Matcher m = Pattern.compile("0x7f0([14])([0-9a-f]{4})").matcher(new String(Files.readAllBytes(p), StandardCharsets.UTF_8));
                StringBuffer sb = new StringBuffer();
                while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
                m.appendTail(sb);
                Files.write(p, sb.toString().getBytes(StandardCharsets.UTF_8));
            }
        }

        // every pinned id must come out as the hand-made R.java has it
        Map<String, Integer> made = new HashMap<>();
        // Only the manifest package's R is compared; a pinned name missing from it is not
        // reported.
        readR(gen.resolve("com/welrafen/cc/R.java"), made);
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Integer> e : hand.entrySet()) {
            Integer id = made.get(e.getKey());
            // Lists the hand id first and the generated one second, both in hex.
            if (id != null && !id.equals(e.getValue())) wrong.add(e.getKey() + " " + Integer.toHexString(e.getValue()) + " != " + Integer.toHexString(id));
        }
        if (!wrong.isEmpty()) {
            System.err.println("Resource ids differ from the hand-made R.java:\n" + String.join("\n", wrong));
            System.exit(1);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Backslashes become slashes so Windows paths in the properties file are not read as
        // escapes.
        Files.write(config, ("android_resource_apk=" + apk + "\nandroid_merged_manifest=" + manifest
                + "\nandroid_custom_package=com.welrafen.cc\n").replace("\\", "/").getBytes(StandardCharsets.UTF_8));
    }

    static List<String> aaptCommand(String framework, Path manifest, Path pins, List<Path> resDirs) {
        // -m puts the R sources in package folders under the -J directory.
        List<String> cmd = new ArrayList<>(Arrays.asList(aapt, "package", "-f", "-m", "--auto-add-overlay", "-M", manifest.toString(), "-I", framework));
        if (pins != null) cmd.addAll(Arrays.asList("-S", pins.toString()));
        Path own = base.resolve("src/main/res");
        if (Files.isDirectory(own)) cmd.addAll(Arrays.asList("-S", own.toString()));
        for (Path r : resDirs) cmd.addAll(Arrays.asList("-S", r.toString()));
        // The probe writes its R sources to a folder of its own, apart from generated-sources.
        if (pins == null) cmd.addAll(Arrays.asList("-J", target.resolve("aapt-probe-src").toString()));
        return cmd;
    }

    static void run(List<String> cmd) throws Exception {
        // Makes sure the folder named after -J exists before aapt writes into it.
        if (cmd.contains("-J")) Files.createDirectories(Paths.get(cmd.get(cmd.indexOf("-J") + 1)));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Reads all output before waitFor; it is printed only when aapt exits non-zero.
        String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            System.err.println("aapt failed");
            System.exit(1);
        }
    }

    /** aapt v1 reads neither &lt;id&gt; elements, formats on android: attrs nor forward @id/ references. */
    static String fixAarXml(String name, String xml) {
        // The whitespace after <id is kept, so <id name="x"/> becomes <item type="id" name="x"/>.
        xml = xml.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
        // Drops format either before or right after a name="android:..." attribute, e.g. <attr
        // format="string" name="android:text"/> becomes <attr name="android:text"/>.
        xml = xml.replaceAll("(<attr[^>]*?) format=\"[^\"]*\"([^>]*name=\"android:)", "$1$2")
                 .replaceAll("(<attr name=\"android:[^\"]*\") format=\"[^\"]*\"", "$1");
        // In layouts every "@id/x" value becomes "@+id/x", so aapt defines the id where it is
        // first referenced.
        if (name.startsWith("res/layout")) xml = xml.replace("\"@id/", "\"@+id/");
        return xml;
    }

    static void readR(Path r, Map<String, Integer> into) throws IOException {
        // Holds the name of the last nested class seen; fields before the first nested class are
        // skipped.
        String type = null;
        Pattern cls = Pattern.compile("class (\\w+) \\{");
        Pattern field = Pattern.compile("static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+);");
        for (String line : Files.readAllLines(r, StandardCharsets.UTF_8)) {
            Matcher c = cls.matcher(line);
            if (c.find() && !c.group(1).equals("R")) type = c.group(1);
            Matcher f = field.matcher(line);
            // styleable fields are attribute indexes, not resource ids, so they are left out.
            if (type != null && !type.equals("styleable") && f.find()) {
                String v = f.group(2);
                // Hex goes through long so values above 0x7fffffff fit, e.g. 0x80000000 becomes a
                // negative int; keys look like "attr/colorPrimary".
                into.put(type + "/" + f.group(1), v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v));
            }
        }
    }

    /**
     * Only ids of package 0x7f change, and only type bytes 1 and 4; 0x7f040012 gives 0x7f010012
     * while 0x7f020005 and 0x01010000 stay as they are.
     */
    static int swapId(int id) {
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >> 16) & 0xff;
        if (t == 1) return (id & 0xff00ffff) | 0x040000;
        if (t == 4) return (id & 0xff00ffff) | 0x010000;
        return id;
    }

    /**
     * Entries are patched in place, since ByteBuffer.wrap shares the array, and copied to a
     * temporary zip that then replaces the package.
     */
    static void swapApk(Path apk) throws IOException {
        Path tmp = apk.resolveSibling("resources.tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = readAll(in.getInputStream(e));
                if (e.getName().equals("resources.arsc")) swapArsc(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
                else if (e.getName().endsWith(".xml") && data.length > 8 && data[0] == 3 && data[1] == 0) swapXml(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
                ZipEntry o = new ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                // ZipOutputStream needs size and CRC up front for STORED entries; deflated ones
                // are computed by the stream.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                out.putNextEntry(o);
                out.write(data);
                out.closeEntry();
            }
        }
        // Runs after the try has closed both zips.
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapRef(ByteBuffer b, int value) {
        // value points at a Res_value: byte 3 is its data type and its data follows at offset 4;
        // only reference, attribute and their dynamic forms (1, 2, 7, 8) hold ids, so plain
        // integers that look like ids stay unchanged.
        int type = b.get(value + 3) & 0xff;
        if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(value + 4, swapId(b.getInt(value + 4)));
    }

    static void swapArsc(ByteBuffer b) {
        int size = b.getInt(4);
        // Walks the top-level chunks from the table header; 0x0200 is a package chunk.
        for (int pos = b.getShort(2) & 0xffff; pos < size; pos += b.getInt(pos + 4)) {
            if ((b.getShort(pos) & 0xffff) != 0x0200) continue;
            int pkgEnd = pos + b.getInt(pos + 4);
            // The type string offset sits at 268, after type, header size, size, id and a 256-byte
            // name.
            int typeStrings = pos + b.getInt(pos + 268);
            int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
            int first = b.getInt(offsets);
            // Exchanges string offsets 0 and 3, the names of type ids 1 and 4, so the names follow
            // the swapped ids.
            b.putInt(offsets, b.getInt(offsets + 12));
            b.putInt(offsets + 12, first);
            for (int c = pos + (b.getShort(pos + 2) & 0xffff); c < pkgEnd; c += b.getInt(c + 4)) {
                int type = b.getShort(c) & 0xffff;
                // Both type-spec (0x0202) and type (0x0201) chunks carry the type id at offset 8;
                // 5 - id maps 1 to 4 and 4 to 1.
                if (type == 0x0202 || type == 0x0201) {
                    int id = b.get(c + 8) & 0xff;
                    if (id == 1 || id == 4) b.put(c + 8, (byte) (5 - id));
                }
                if (type != 0x0201) continue;
                int count = b.getInt(c + 12);
                int entries = c + b.getInt(c + 16);
                int offs = c + (b.getShort(c + 2) & 0xffff);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(offs + 4 * i);
                    // An offset of -1 marks an entry that is absent in this configuration.
                    if (off == -1) continue;
                    int e = entries + off;
                    int esize = b.getShort(e) & 0xffff;
                    // Flag 1 marks a map entry: parent id at 8, map count at 12, then 12-byte
                    // items of attribute id and Res_value after the entry header.
                    if ((b.getShort(e + 2) & 1) != 0) {
                        b.putInt(e + 8, swapId(b.getInt(e + 8)));
                        int n = b.getInt(e + 12);
                        for (int m = e + esize, k = 0; k < n; k++, m += 12) {
                            b.putInt(m, swapId(b.getInt(m)));
                            swapRef(b, m + 4);
                        }
                    } else {
                        // A simple entry's Res_value follows the entry header directly.
                        swapRef(b, e + esize);
                    }
                }
            }
        }
    }

    static void swapXml(ByteBuffer b) {
        int size = b.getInt(4);
        for (int pos = b.getShort(2) & 0xffff; pos < size; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff;
            int hs = b.getShort(pos + 2) & 0xffff;
            if (type == 0x0180) {
                // The resource map chunk is an array of attribute ids, one per attribute name
                // string; each is swapped.
                for (int p = pos + hs; p < pos + b.getInt(pos + 4); p += 4) b.putInt(p, swapId(b.getInt(p)));
            } else if (type == 0x0102) {
                int ext = pos + hs;
                // After a start element's header: attribute start at 8, attribute size at 10 and
                // count at 12; each attribute's typed value sits 12 bytes in.
                int start = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < n; i++) swapRef(b, ext + start + i * attrSize + 12);
            }
        }
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Only .class files are kept; folders come from the entry names.
                if (e.isDirectory() || !e.getName().endsWith(".class")) continue;
                Path out = dir.resolve(e.getName());
                Files.createDirectories(out.getParent());
                Files.write(out, readAll(z));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        // Reads until end of stream; the stream is not closed here.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so folders are empty when deleted;
            // a missing path is left alone.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
