/*
 * Shares a web link with a title, description and thumbnail to one chosen platform through the
 * Umeng share SDK, and keeps a shared list of platform constants. Each shareUrl call builds a
 * UMWeb from its arguments and hands it to a ShareAction aimed at the given platform. The outcome
 * comes back through the listener. The two overloads differ only in where the thumbnail comes
 * from.
 */
package com.weltavel.fulian.app.library.umeng.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

/**
 * 封装分享工具类
 *
 */

public class UmengShareUtil {

    /**
     * Public, static and mutable, so every caller sees and can change the same list; in this class
     * only initPlatforms writes to it.
     */
    public static ArrayList<SHARE_MEDIA> platforms = new ArrayList<>();

    /**
     * 分享url（带图片）
     * @param activity
     * @param title
     * @param description
     * @param url
     * @param resId
     * @param platform
     * @param listener
     */
    public static void shareUrl(Activity activity, String title, String description, String url,int resId,
                                SHARE_MEDIA platform, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // The thumbnail comes from a packaged resource id.
        web.setThumb(new UMImage(activity,resId));
        web.setDescription(description);

        // setPlatform names a single target, so share() goes straight to that platform instead of
        // offering a chooser.
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(listener)
                .share();

    }

    /**
     * 分享url（带图片）
     * @param activity
     * @param title
     * @param description
     * @param url
     * @param imageUrl（URL）
     * @param platform
     * @param listener
     */
    public static void shareUrl(Activity activity, String title, String description, String url,String imageUrl,
                                SHARE_MEDIA platform, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // Here the thumbnail is given as an image URL string rather than a packaged resource.
        web.setThumb(new UMImage(activity,imageUrl));
        web.setDescription(description);

        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(listener)
                .share();

    }

    private static ArrayList<SHARE_MEDIA> initPlatforms(){
        // Clears first, so repeated calls rebuild the same 36 entries instead of appending
        // duplicates. It returns the shared field itself, so a list a caller already holds is
        // changed by later calls.
        platforms.clear();
        platforms.add(SHARE_MEDIA.WEIXIN);
        platforms.add(SHARE_MEDIA.WEIXIN_FAVORITE);
        platforms.add(SHARE_MEDIA.WXWORK);
        platforms.add(SHARE_MEDIA.SINA);
        platforms.add(SHARE_MEDIA.QQ);
        platforms.add(SHARE_MEDIA.QZONE);
        platforms.add(SHARE_MEDIA.ALIPAY);
        platforms.add(SHARE_MEDIA.DINGTALK);
        platforms.add(SHARE_MEDIA.RENREN);
        platforms.add(SHARE_MEDIA.DOUBAN);
        platforms.add(SHARE_MEDIA.SMS);
        platforms.add(SHARE_MEDIA.EMAIL);
        platforms.add(SHARE_MEDIA.YNOTE);
        platforms.add(SHARE_MEDIA.EVERNOTE);
        platforms.add(SHARE_MEDIA.LAIWANG);
        platforms.add(SHARE_MEDIA.LAIWANG_DYNAMIC);
        platforms.add(SHARE_MEDIA.LINKEDIN);
        platforms.add(SHARE_MEDIA.YIXIN);
        platforms.add(SHARE_MEDIA.YIXIN_CIRCLE);
        platforms.add(SHARE_MEDIA.TENCENT);
        platforms.add(SHARE_MEDIA.FACEBOOK);
        platforms.add(SHARE_MEDIA.FACEBOOK_MESSAGER);
        platforms.add(SHARE_MEDIA.VKONTAKTE);
        platforms.add(SHARE_MEDIA.TWITTER);
        platforms.add(SHARE_MEDIA.WHATSAPP);
        platforms.add(SHARE_MEDIA.GOOGLEPLUS);
        platforms.add(SHARE_MEDIA.LINE);
        platforms.add(SHARE_MEDIA.INSTAGRAM);
        platforms.add(SHARE_MEDIA.KAKAO);
        platforms.add(SHARE_MEDIA.PINTEREST);
        platforms.add(SHARE_MEDIA.POCKET);
        platforms.add(SHARE_MEDIA.TUMBLR);
        platforms.add(SHARE_MEDIA.FLICKR);
        platforms.add(SHARE_MEDIA.FOURSQUARE);
        platforms.add(SHARE_MEDIA.DROPBOX);
        // 更多按钮
        platforms.add(SHARE_MEDIA.MORE);
        return platforms;
    }
}
