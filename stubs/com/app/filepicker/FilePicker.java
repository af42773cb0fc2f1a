/*
 * Replacement for the FilePicker library (com.app.filepicker, not served here): lists the files
 * of the chosen types on the device's shared storage, newest first, in a multiple-choice dialog,
 * and hands the picked ones (at most maxCount) to the listener.
 */
package com.app.filepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;

import com.app.filepicker.model.EssFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilePicker {
    private int theme;
    private int maxCount = 10;
    private List<String> fileTypes = new ArrayList<>();
    private OnFilePickerSelectListener listener;

    public static FilePicker chooseForMimeType() {
        return new FilePicker();
    }

    public FilePicker setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public FilePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public FilePicker setFileTypes(String... types) {
        fileTypes = Arrays.asList(types);
        return this;
    }

    /** The order of the list; files are listed newest first. */
    public FilePicker setSortType(String sortType) {
        return this;
    }

    public FilePicker selectFiles(OnFilePickerSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void start(Context context) {
        final List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files, 0);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) names[i] = files.get(i).getName();
        final boolean[] checked = new boolean[names.length];
        new AlertDialog.Builder(context, theme)
                .setTitle("选择文件")
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<EssFile> picked = new ArrayList<>();
                        for (int i = 0; i < checked.length && picked.size() < maxCount; i++) {
                            if (checked[i]) picked.add(new EssFile(files.get(i)));
                        }
                        if (listener != null) listener.onFilePickerResult(picked);
                    }
                })
                .show();
    }

    private void collect(File dir, List<File> out, int depth) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null || depth > 5) return;
        for (File f : children) {
            if (f.isDirectory()) {
                collect(f, out, depth + 1);
            } else {
                String name = f.getName().toLowerCase();
                for (String type : fileTypes) {
                    if (name.endsWith("." + type) || name.endsWith("." + type + "x")) {
                        out.add(f);
                        break;
                    }
                }
            }
        }
    }
}
