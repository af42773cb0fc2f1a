/* Replacement for the FilePicker library's EssFile (com.app.filepicker, not served here). */
package com.app.filepicker.model;

import java.io.File;

public class EssFile {
    private final File file;

    public EssFile(File file) {
        this.file = file;
    }

    public String getAbsolutePath() {
        return file.getAbsolutePath();
    }
}
