/*
 * Builds the parameter map for an Alipay account-auth request and turns it into the two strings
 * the request needs: an order string with URL-encoded values, and a signature over the same pairs
 * left unencoded. Both strings go through join, which sorts the keys, so map insertion order never
 * matters. The sign_type set in buildAuthInfoMap must agree with the rsa2 flag later passed to
 * getSign, because that flag alone picks the digest.
 */
package com.lanlera.lib_alipay.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付宝授权参数的构造与签名
 */
public class OrderInfoUtil2_0 {

    /**
     * 构造授权参数
     * @param rsa2 是否用 RSA2（SHA256WithRSA）签名
     */
    public static Map<String, String> buildAuthInfoMap(String pid, String appId, String targetId, boolean rsa2) {
        Map<String, String> map = new HashMap<>();
        map.put("apiname", "com.alipay.account.auth");
        map.put("method", "alipay.open.auth.sdk.code.get");
        map.put("app_id", appId);
        map.put("app_name", "mc");
        map.put("biz_type", "openservice");
        map.put("pid", pid);
        map.put("product_id", "APP_FAST_LOGIN");
        map.put("scope", "kuaijie");
        map.put("target_id", targetId);
        map.put("auth_type", "AUTHACCOUNT");
        // RSA2 here pairs with SHA256WithRSA in getSign, and plain RSA pairs with SHA1WithRSA.
        map.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return map;
    }

    /**
     * 参数按 key 排序，值经 URL 编码后拼接
     */
    public static String buildOrderParam(Map<String, String> map) {
        return join(map, true);
    }

    /**
     * 对参数签名，返回 "sign=<URL 编码后的签名>"
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        try {
            // rsaKey must be a Base64 PKCS#8 private key; a bad key, like any other failure in
            // this block, surfaces as IllegalArgumentException.
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            signature.initSign(key);
            // Signs the raw joined pairs: for example, {b=x y, a=1} gives "a=1&b=x y", while
            // buildOrderParam yields "a=1&b=x+y".
            signature.update(join(map, false).getBytes("UTF-8"));
            // The Base64 signature can contain +, / and =, so it is URL-encoded before being
            // appended.
            return "sign=" + URLEncoder.encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP), "UTF-8");
        } catch (Exception e) {
            throw new IllegalArgumentException("签名失败", e);
        }
    }

    private static String join(Map<String, String> map, boolean encode) {
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        try {
            for (String key : keys) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                String value = map.get(key);
                sb.append(key).append('=').append(encode ? URLEncoder.encode(value, "UTF-8") : value);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
