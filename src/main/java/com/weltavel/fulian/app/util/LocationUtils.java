/*
 * Keeps one eagerly created instance whose single method starts UploadLocationService from the
 * application context, so callers need no activity.
 */
package com.weltavel.fulian.app.util;

import android.content.Intent;

import com.weltavel.fulian.app.base.BaseApplication;
import com.weltavel.fulian.app.service.UploadLocationService;

/**
 * 位置服务
 */
public class LocationUtils {

    private static final LocationUtils instance = new LocationUtils();

    public static LocationUtils getInstance() {
        return instance;
    }

    /**
     * 启动定时上传位置的服务
     */
    public void startLocalService() {
        BaseApplication.context().startService(new Intent(BaseApplication.context(), UploadLocationService.class));
    }
}
