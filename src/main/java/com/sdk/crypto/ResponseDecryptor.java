/*
 * Decrypts an SDK response. The JSON holds an encrypted aesKey and data. The aesKey is decrypted
 * with KeyDecryptor and the constant key, then split into a 16-character AES key and the remaining
 * IV, which decrypt data. Any failure is recorded in ErrorLog, logged, and returned as null.
 */
package com.sdk.crypto;

import com.sdk.aes.AesUtils;
import com.sdk.config.SdkConfig;
import com.sdk.constant.Constants;
import com.sdk.keys.KeyDecryptor;
import com.sdk.log.LogUtils;
import com.sdk.log.report.data.ErrorLog;

import org.json.JSONObject;

/**
 * 返回数据解密
 */
public class ResponseDecryptor {
    public static final String logTag;
    public static Boolean logDebug;

    static {
        logTag = "a";
        logDebug = SdkConfig.debug;
    }

    /**
     * 返回数据解密
     * @param str 数据
     * @return 解密结果
     */
    public static String decrypt(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            String aesKey = jsonObject.optString("aesKey");

            // 前16位为key，其余部分为iv
            aesKey = KeyDecryptor.decrypt(aesKey, Constants.key);
            // A decrypted key shorter than 16 characters throws here, and the catch turns that
            // into null.
            String key = aesKey.substring(0, 16);
            String iv = aesKey.substring(16);
            String data = jsonObject.optString("data");
            return AesUtils.decrypt(data, key, iv);

        } catch (Throwable e) {
            try {
                ErrorLog.messages.add(e.toString());
            } catch (Throwable e2) {
            }
            LogUtils.log(logTag, "SDK解密异常："+e.toString(), logDebug);
            return null;
        }
    }
}
