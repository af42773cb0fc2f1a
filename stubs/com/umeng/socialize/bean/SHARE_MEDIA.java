/* Stand-in for the Umeng share SDK (com.umeng.socialize, not served here). */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"), WEIXIN_FAVORITE("com.tencent.mm"), WXWORK("com.tencent.wework"),
    SINA("com.sina.weibo"), QQ("com.tencent.mobileqq"), QZONE("com.tencent.mobileqq"), TENCENT("com.tencent.WBlog"),
    ALIPAY("com.eg.android.AlipayGphone"), DINGTALK("com.alibaba.android.rimet"), DOUBAN("com.douban.frodo"),
    DROPBOX("com.dropbox.android"), EMAIL(null), EVERNOTE("com.evernote"), FACEBOOK("com.facebook.katana"),
    FACEBOOK_MESSAGER("com.facebook.orca"), FLICKR("com.yahoo.mobile.client.android.flickr"), FOURSQUARE("com.joelapenna.foursquared"),
    GOOGLEPLUS("com.google.android.apps.plus"), INSTAGRAM("com.instagram.android"), KAKAO("com.kakao.talk"),
    LAIWANG("com.alibaba.android.babylon"), LAIWANG_DYNAMIC("com.alibaba.android.babylon"), LINE("jp.naver.line.android"),
    LINKEDIN("com.linkedin.android"), MORE(null), PINTEREST("com.pinterest"), POCKET("com.ideashower.readitlater.pro"),
    RENREN("com.renren.mobile.android"), SMS(null), TUMBLR("com.tumblr"), TWITTER("com.twitter.android"),
    VKONTAKTE("com.vkontakte.android"), WHATSAPP("com.whatsapp"), YIXIN("im.yixin"), YIXIN_CIRCLE("im.yixin"),
    YNOTE("com.youdao.note");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    /** The app that takes a share to this platform; null for the system's own share targets. */
    public String getPackageName() {
        return packageName;
    }
}
