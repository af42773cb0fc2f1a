/*
 * Checks runtime permissions and sorts the result into one of three callbacks: all granted, some
 * refused where the system offers a rationale, or refused with no rationale. The same check runs
 * before a request and again after its result, so a caller uses checkMorePermissions, then
 * requestMorePermissions with a request code, then onRequestMorePermissionsResult from its result
 * handler.
 */
package com.weltavel.fulian.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限检查与申请
 */
public class PermissionUtils {

    /**
     * 应用所需的全部权限：定位、电话状态、存储
     */
    public static final String[] PERMISSION_APP_ALL = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public interface PermissionCheckCallBack {
        /** 已全部授权 */
        void onHasPermission();

        /** 用户曾拒绝过（可再次申请） */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** 用户拒绝且不再询问（或从未申请过） */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    /**
     * Returns the permissions not yet granted, in their given order; an empty array means all of
     * them are granted.
     */
    private static String[] missing(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        return list.toArray(new String[0]);
    }

    private static void check(Activity activity, String[] permissions, PermissionCheckCallBack callBack) {
        String[] missing = missing(activity, permissions);
        if (missing.length == 0) {
            callBack.onHasPermission();
            return;
        }
        // One missing permission with a rationale is enough to report the whole missing set as
        // refused before; only when none has one does the code reach the don't-ask branch, which
        // also covers permissions never requested.
        for (String p : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                callBack.onUserHasAlreadyTurnedDown(missing);
                return;
            }
        }
        callBack.onUserHasAlreadyTurnedDownAndDontAsk(missing);
    }

    public static void checkMorePermissions(Activity activity, String[] permissions, PermissionCheckCallBack callBack) {
        check(activity, permissions, callBack);
    }

    public static void requestMorePermissions(Activity activity, String[] permissions, int requestCode) {
        // Only the missing permissions go into the request; granted ones are left out.
        ActivityCompat.requestPermissions(activity, missing(activity, permissions), requestCode);
    }

    /**
     * 申请结果返回后再次检查
     */
    public static void onRequestMorePermissionsResult(Activity activity, String[] permissions, PermissionCheckCallBack callBack) {
        check(activity, permissions, callBack);
    }
}
