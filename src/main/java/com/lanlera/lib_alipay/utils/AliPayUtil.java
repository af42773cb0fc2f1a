/*
 * Starts Alipay user authorization in two ways. openAuthScheme hands an OAuth URL to the SDK's
 * OpenAuthTask and maps its result code to an AuthCallback method. authV2 checks the partner, app,
 * target and key constants, builds and signs an auth string through OrderInfoUtil2_0, then runs
 * AuthTask on a new thread and posts the result map to the caller's Handler. The static constants
 * are shared between authV2's check and its signing. bundleToString feeds only the debug log, and
 * showAlert builds the error dialog.
 */
package com.lanlera.lib_alipay.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;
import com.lanlera.lib_alipay.R;

import java.util.HashMap;
import java.util.Map;

public class AliPayUtil {

    /**
     * authV2 reads these constants; PID, TARGET_ID and APPID must all be non-empty before it
     * builds a request.
     */
    public static final String PID = "";
    public static final String TARGET_ID = "";

    public static final String APPID = "YOUR_APP_ID";
    /** 商户私钥（RSA） */
    public static final String RSA_PRIVATE = "";
    /** 商户私钥（RSA2） */
    public static final String RSA2_PRIVATE = "";

    public static void openAuthScheme(Activity activity, final AuthCallback authCallback){
        final String appId = "YOUR_APP_ID";
        final String scope = "auth_user";
        final String state = "init";
        // Parameters are concatenated without URL encoding, giving for example
        // ...app_id=YOUR_APP_ID&scope=auth_user&state=init.
        String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId
                + "&scope=" + scope + "&state=" + state;
        final Map<String, String> bizParams = new HashMap<>();
        bizParams.put("url", url);

        OpenAuthTask task = new OpenAuthTask(activity);
        task.execute("__alipaysdkdemo__", OpenAuthTask.BizType.AccountAuth, bizParams, new OpenAuthTask.Callback() {
            @Override
            public void onResult(int resultCode, String resultCodes, Bundle result) {
                String content = String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                        resultCode, resultCodes, bundleToString(result));
                // The logged text comes from bundleToString, so the auth code appears masked.
                Log.d("test", "cpt alipay auth_result:"+content);

                // Only OK reads the Bundle, and getString yields null if auth_code is absent. A
                // code outside the four cases reaches no callback, so the caller is not told.
                switch (resultCode) {
                    case OpenAuthTask.OK: // 处理成功
                        String retCode = result.getString("auth_code");

                        authCallback.onAuthSuccess(retCode);

                        break;
                    case OpenAuthTask.SYS_ERR: // 处理失败
                        authCallback.onAuthError();

                        break;
                    case OpenAuthTask.Duplex: // 操作频繁
                        authCallback.onAuthFrequecency();

                        break;
                    case OpenAuthTask.NOT_INSTALLED: // 未安装支付宝APP
                        authCallback.onAppNotInstall();
                        break;
                    default:
                }
            }
        }, true);
    }
    private static final int SDK_AUTH_FLAG = 2;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * authV2授权
     *
     * @param handler 授权结果通过handler发送（what为SDK_AUTH_FLAG）
     */
    public static void authV2(Activity context, final Handler handler) {
        // When either private key is set the key check passes. If any required value is empty, the
        // error dialog shows and no thread starts.
        if (TextUtils.isEmpty(PID)
                || TextUtils.isEmpty(APPID)
                || (TextUtils.isEmpty(RSA2_PRIVATE) && TextUtils.isEmpty(RSA_PRIVATE))
                || TextUtils.isEmpty(TARGET_ID)) {
            showAlert(context, context.getString(R.string.error_auth_missing_partner_appid_rsa_private_target_id));
            return;
        }

        // The sign type follows the key that signs: RSA2 when only the RSA2 key is set.
        boolean rsa2 = TextUtils.isEmpty(RSA_PRIVATE);
        // The map is built first because both the plain parameter string and the signature are
        // derived from it.
        Map<String, String> authInfoMap = OrderInfoUtil2_0.buildAuthInfoMap(PID, APPID, TARGET_ID, rsa2);
        String info = OrderInfoUtil2_0.buildOrderParam(authInfoMap);

        String privateKey = RSA_PRIVATE;
        if (TextUtils.isEmpty(privateKey)) {
            privateKey = RSA2_PRIVATE;
        }
        // 对授权参数进行签名
        String sign = OrderInfoUtil2_0.getSign(authInfoMap, privateKey, rsa2);
        // The final request is the parameter string, then &, then getSign's output.
        final String authInfo = info + "&" + sign;
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 调用auth接口，获取授权信息
                AuthTask authTask = new AuthTask(context);
                // The result map is wrapped in a Message with what set to SDK_AUTH_FLAG, so the
                // Handler can tell auth results apart from other messages.
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    //将Bundle转为String输出
    private static String bundleToString(Bundle bundle){
        // A null Bundle is logged as the text null rather than throwing.
        if (null == bundle){
            return "null";
        }

        final StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()){
            // 授权码不输出明文
            Object value = "auth_code".equals(key) ? "***" : bundle.get(key);
            // Each entry becomes a key=>value line, for example a Bundle holding auth_code and
            // scope gives auth_code=>*** and scope=>auth_user.
            sb.append(key).append("=>").append(value).append("\n");
        }

        return sb.toString();
    }

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * The confirm button has no listener of its own, so it only closes the dialog. The dismiss
     * listener, when given, then runs.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismiss)
                .show();
    }

}
