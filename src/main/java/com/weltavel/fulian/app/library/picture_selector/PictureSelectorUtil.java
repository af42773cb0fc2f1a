/*
 * Starts the picker screens for images, videos and office documents, and turns picked media into
 * forms a caller can send or read: Base64 text from a Bitmap or a file path, or a filesystem path
 * from a content Uri. The three picker methods only configure and start a picker on the given
 * Activity and return at once. The selection arrives later through the listener passed in. The
 * conversion methods keep no state and need no set order.
 */
package com.weltavel.fulian.app.library.picture_selector;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.app.filepicker.FilePicker;
import com.app.filepicker.OnFilePickerSelectListener;
import com.weltavel.fulian.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * @Description: 图片、视频、文件选择器
 */
public class PictureSelectorUtil {
    
    /**
     * 从相册选择图片
     * @param activity
     * @param count
     * @param resultCallbackListener
     */
    public static void selectPicture(Activity activity,int count,OnResultCallbackListener<LocalMedia> resultCallbackListener){
        // Images only, with the camera tile, preview and compression turned on. Selection mode is
        // always MULTIPLE, so count alone limits the pick, and a count of 1 still opens the
        // multi-select screen.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isCamera(true)
                // 多选 or 单选
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(count)
                .forResult(resultCallbackListener);

    }

    /**
     * 从相册选择视频
     * @param activity
     * @param count
     * @param resultCallbackListener
     */
    public static void selectVideo(Activity activity,int count,OnResultCallbackListener<LocalMedia> resultCallbackListener){
        // Unlike selectPicture, no theme is set here. Both the length of videos offered and camera
        // recording use the same 30-second limit.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .isPreviewImage(false)
                .isPreviewVideo(true)
                .isCamera(true)
                .videoMaxSecond(30)
                .recordVideoSecond(30)
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(count)
                .forResult(resultCallbackListener);

    }

    /**
     * 选择文件
     * @param activity
     * @param count
     * @param listener
     */
    public static void selectFile(Activity activity,int count,OnFilePickerSelectListener listener){
        // Only files with the five listed extensions are offered, and the chosen files reach
        // listener after the picker closes.
        FilePicker.chooseForMimeType()
                .setTheme(com.welrafen.cc.R.style.filePicker_dracula)
                .setMaxCount(10)
                .setFileTypes("ppt","doc","xls","pdf","txt")
                .setSortType("3")
                .setMaxCount(count)
                .selectFiles(listener)
                .start(activity);
    }

    /**
     * bitmap转换为base64字符串
     * @param bitmap
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Returns null for a null bitmap, while file2Base64 returns an empty string for an empty
        // path, so callers of the two see different empty results.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG has no alpha channel, so any transparency is lost, and quality 100 gives
                // the largest output.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into the text, so a receiver that expects one
                // unbroken string must strip them.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path; for a null bitmap baos is still null and the check skips it.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 将File转换成base64编码
     * @param path
     */
    public static String file2Base64(String path){
        String result;
        if(TextUtils.isEmpty(path)){
            return "";
        }
        FileInputStream is = null;
        try {
            is = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A file that can't be opened gives an empty string, as an empty path does.
            return "";
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks: a 2500-byte file is copied as 1024, 1024 and 452 bytes before
        // read returns -1.
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = is.read(buffer)) != -1){
                bos.write(buffer,0,len);
            }
        } catch (IOException e) {
            // If a read fails partway, the bytes already copied are still encoded and returned, so
            // the result is a shorter string rather than an error.
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The whole file is held in memory as raw bytes and again as Base64 text, which is about
        // four thirds as long.
        byte[] bytes = bos.toByteArray();
        result =  Base64.encodeToString(bytes,Base64.DEFAULT);
        return result;
    }

    /**
     * 类型为FileProvide路径类型的Uri转换为真实实际路径
     * @param uri
     * @param mContentResolver
     * @return
     */
    public static String getFilePathFromContentUri(Uri uri,
                                                   ContentResolver mContentResolver) {
        String filePath;
        // Asks the provider only for the MediaStore DATA column, the one that holds a file path.
        String[] filePathColumn = { MediaStore.MediaColumns.DATA };

        Cursor cursor = mContentResolver.query(uri, filePathColumn, null,
                null, null);
        // Only the first row is read; a Uri that matches no row gives null.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }

        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        filePath = cursor.getString(columnIndex);
        // The cursor is closed on both return paths before the path leaves the method.
        cursor.close();
        return filePath;
    }

}
