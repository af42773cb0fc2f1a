/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize, not served here): the link goes to the
 * platform's app by an ACTION_SEND intent; the listener hears onStart, then onResult, or onError
 * when no app takes it.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) listener.onStart(platform);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (web != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            intent.putExtra(Intent.EXTRA_TEXT, (web.getDescription() == null ? "" : web.getDescription() + " ") + web.toUrl());
        }
        if (platform != null && platform.getPackageName() != null) intent.setPackage(platform.getPackageName());
        try {
            if (intent.resolveActivity(activity.getPackageManager()) == null) throw new ActivityNotFoundException(platform + " is not installed");
            activity.startActivity(intent);
            // onResult comes as soon as the app opens, whether or not anything is sent; Umeng
            // reports it only for a finished share, and calls onCancel, never called here, when
            // the user cancels.
            if (listener != null) listener.onResult(platform);
        } catch (ActivityNotFoundException e) {
            if (listener != null) listener.onError(platform, e);
        }
    }
}
