package com.sdk.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC 解密
 */
public class AesUtils {

    /**
     * @param data Base64 编码的密文
     * @param key  密钥（16 位）
     * @param iv   向量（16 位）
     * @return 明文
     */
    public static String decrypt(String data, String key, String iv) throws Exception {
        // Key and iv are used as raw UTF-8 bytes. The key must be 16, 24 or 32 bytes and the iv
        // exactly 16, or init throws.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        // A wrong key, wrong iv or corrupted data usually surfaces here as a padding exception,
        // which reaches the caller.
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
