/*
 * Stand-in for the app's own HTTP backend (https://service.example/zhfl/app), which can't be had
 * here. A small server on the JDK's com.sun.net.httpserver that answers the endpoints the app
 * calls, computing each answer from the request and its data (stubs/backend/data.json, or
 * data a test gives): menus per user, classify list, news and activity lists, keyword search,
 * organisations filtered by name and sorted by distance, my info, SMS codes it issues and checks,
 * users found at login, satisfaction records and car positions it keeps, uploaded files it stores.
 */
package com.weltavel.fulian.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackendServer {
    private static final String BASE = "/zhfl/app";

    private JsonObject data;
    private final HttpServer server;
    private final File uploadDir;
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final List<JsonObject> satisfactions = new CopyOnWriteArrayList<>();
    public final List<JsonObject> positions = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public BackendServer(String dataJson) throws IOException {
        load(dataJson);
        uploadDir = Files.createTempDirectory("backend-uploads").toFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Replaces the data the answers come from. */
    public void load(String dataJson) {
        data = JsonParser.parseString(dataJson).getAsJsonObject();
    }

    /** The stand-in with the data file beside it. */
    public static BackendServer withDefaultData() throws IOException {
        return new BackendServer(new String(Files.readAllBytes(new File("stubs/backend/data.json").toPath()), StandardCharsets.UTF_8));
    }

    /** The address to give the app's "fulian.api.server" setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/json") && body.length > 0) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                }
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (Map.Entry<String, String> e : query(new String(body, StandardCharsets.UTF_8)).entrySet()) params.putIfAbsent(e.getKey(), e.getValue());
            }
            if (path.startsWith("/files/")) {
                File file = new File(uploadDir, new File(path.substring(7)).getName());
                if (!file.isFile()) {
                    send(exchange, 404, new byte[0]);
                } else {
                    send(exchange, 200, Files.readAllBytes(file.toPath()));
                }
                return;
            }
            JsonElement answer = answer(path.startsWith(BASE) ? path.substring(BASE.length()) : path, params, type, body);
            if (answer == null) {
                send(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, ("{\"code\":500,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement answer(String endpoint, Map<String, String> p, String contentType, byte[] body) throws IOException {
        switch (endpoint) {
            case "/interface/menusList":
                return ok(loginData(user("ssoUserId", p.get("ssoUserId"))));
            case "/interface/getClassifyList": {
                JsonObject user = user("ssoUserId", p.get("ssoUserId"));
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("classify")) {
                    JsonObject item = e.getAsJsonObject();
                    if (!item.has("userIds") || (user != null && item.getAsJsonArray("userIds").contains(user.get("ssoUserId")))) list.add(item);
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 0);
                answer.addProperty("msg", "成功");
                answer.add("menuList", list);
                return answer;
            }
            case "/interface/indexList":
                return ok(wrap("list", data.getAsJsonArray("recommend")));
            case "/interface/newestActivity":
                return ok(wrap("newestActivity", data.getAsJsonArray("newest")));
            case "/interface/activityList":
                return ok(wrap("list", data.getAsJsonArray("activities")));
            case "/interface/informationList": {
                String keyWord = p.getOrDefault("keyWord", "");
                JsonArray found = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("information")) {
                    if (keyWord.isEmpty() || e.getAsJsonObject().get("informationTheme").getAsString().contains(keyWord)) found.add(e);
                }
                return ok(wrap("allAppList", found));
            }
            case "/interface/orgList":
                return ok(wrap("orgList", organisations(p)));
            case "/interface/myList": {
                JsonObject user = user("ssoUserId", p.get("ssoUserId"));
                if (user == null) return fail("用户不存在");
                JsonObject info = data.getAsJsonObject("myInfo").deepCopy();
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("myInfo").entrySet()) {
                    if (e.getKey().endsWith("Url")) info.addProperty(e.getKey(), e.getValue().getAsString() + "?ssoUserId=" + user.get("ssoUserId").getAsString());
                }
                info.add("ssoUser", user);
                return ok(info);
            }
            case "/interface/saveServiceSatisfaction": {
                JsonObject record = new JsonObject();
                for (String key : new String[]{"ssoUserId", "phone", "satisfaction", "remark"}) record.addProperty(key, p.get(key));
                satisfactions.add(record);
                return ok(null, "感谢您的评价");
            }
            case "/interface/verification": {
                String phone = p.get("phone");
                if (phone == null || !phone.matches("1\\d{10}")) return fail("手机号格式不正确");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("[backend] SMS code for " + phone + ": " + code);
                return ok(null, "发送成功");
            }
            case "/interface/phoneLogin": {
                String phone = p.get("phone");
                String code = smsCodes.get(phone);
                if (code == null || !code.equals(p.get("code"))) return fail("验证码错误");
                smsCodes.remove(phone);
                JsonObject user = user("ssoUserPhone", phone);
                return user == null ? fail("该手机号未注册") : ok(loginData(user));
            }
            case "/interface/login": {
                JsonObject user = null;
                for (String key : new String[]{"phone", "opeinId", "alipayId"}) {
                    String value = p.get(key);
                    if (value != null && !value.isEmpty()) user = user(key.equals("phone") ? "ssoUserPhone" : key, value);
                }
                return user == null ? fail("用户不存在") : ok(loginData(user));
            }
            case "/interface/uploadPhotoAndVideo": {
                List<String> urls = storeUploads(contentType, body);
                if (urls.isEmpty()) return fail("没有上传文件");
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 200);
                answer.addProperty("msg", "上传成功");
                answer.add("data", new Gson().toJsonTree(urls));
                return answer;
            }
            case "/CarOperational/CarPositioningCollect": {
                JsonObject position = new JsonObject();
                for (String key : new String[]{"car_id", "latitude", "longitude"}) position.addProperty(key, p.get(key));
                positions.add(position);
                return ok(null, "成功");
            }
            default:
                return null;
        }
    }

    private JsonObject user(String field, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has(field) && value.equals(user.get(field).getAsString())) return user;
        }
        return null;
    }

    /** The menus the user may see (a guest's when there is no user) and the user. */
    private JsonObject loginData(JsonObject user) {
        JsonArray allowed = user != null ? user.getAsJsonArray("menuIds") : data.getAsJsonArray("guestMenuIds");
        JsonArray menus = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("menus")) {
            if (allowed.contains(e.getAsJsonObject().get("ssoMenuId"))) menus.add(e);
        }
        JsonObject loginData = new JsonObject();
        loginData.add("menusFirstList", menus);
        if (user != null) loginData.add("user", user);
        return loginData;
    }

    /** Organisations whose name holds orgname, nearest to (orgLat, orgLong) first, with their distance. */
    private JsonArray organisations(Map<String, String> p) {
        String name = p.getOrDefault("orgname", "");
        final double lat = Double.parseDouble(p.getOrDefault("orgLat", "0"));
        final double lng = Double.parseDouble(p.getOrDefault("orgLong", "0"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("orgs")) {
            JsonObject org = e.getAsJsonObject().deepCopy();
            if (!org.get("orgname").getAsString().contains(name)) continue;
            double metres = distance(lat, lng, org.get("orgLat").getAsDouble(), org.get("orgLong").getAsDouble());
            org.addProperty("distanceMetres", metres);
            org.addProperty("distance", metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000));
            found.add(org);
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(a.get("distanceMetres").getAsDouble(), b.get("distanceMetres").getAsDouble());
            }
        });
        JsonArray list = new JsonArray();
        for (JsonObject org : found) {
            org.remove("distanceMetres");
            list.add(org);
        }
        return list;
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Stores each file part of a multipart body; answers the files' URLs. */
    private List<String> storeUploads(String contentType, byte[] body) throws IOException {
        List<String> urls = new ArrayList<>();
        if (contentType == null || !contentType.contains("boundary=")) return urls;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd);
            int nameAt = headers.indexOf("filename=\"");
            if (nameAt < 0) continue;
            String rawName = headers.substring(nameAt + 10, headers.indexOf('"', nameAt + 10));
            String fileName = new File(new String(rawName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)).getName();
            String content = part.substring(headerEnd + 4, part.length() - 2);
            String stored = System.nanoTime() + "_" + fileName;
            Files.write(new File(uploadDir, stored).toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
            urls.add(baseUrl() + "/files/" + URLEncoder.encode(stored, "UTF-8").replace("+", "%20"));
        }
        return urls;
    }

    private static JsonObject wrap(String field, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(field, value);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return ok(data, "成功");
    }

    private static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("type", 0);
        o.addProperty("msg", msg);
        o.addProperty("content", "");
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("type", 1);
        o.addProperty("msg", msg);
        o.addProperty("content", msg);
        return o;
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw == null || raw.isEmpty()) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.putIfAbsent(key, value);
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", status == 200 && !exchange.getRequestURI().getPath().startsWith("/files/")
                ? "application/json;charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
