/*
 * Loads images with Glide into ImageViews, either plain or center-cropped with rounded corners
 * whose radius is given in dp.
 */
package com.weltavel.fulian.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide 图片加载
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 圆角图片
     * @param radius 圆角（dp）
     */
    public static void loadRectImage(Context context, String url, ImageView imageView, int radius) {
        // The center crop runs before the rounding, so the corners are cut on the cropped image;
        // the pixel radius is kept at least 1, so 0 dp still gives 1 px.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, DimenUtil.dipTopx(context, radius))))
                .into(imageView);
    }

    /**
     * 指定角为圆角的图片
     */
    public static void loadRectImageCustom(Context context, String url, ImageView imageView, boolean topLeft, boolean topRight,
                                           boolean bottomLeft, boolean bottomRight, int radius) {
        float r = DimenUtil.dipTopx(context, radius);
        // GranularRoundedCorners takes topLeft, topRight, bottomRight, bottomLeft in that order,
        // which is why bottomRight is passed before bottomLeft; corners whose flag is false get 0.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new GranularRoundedCorners(topLeft ? r : 0, topRight ? r : 0, bottomRight ? r : 0, bottomLeft ? r : 0))
                .into(imageView);
    }
}
