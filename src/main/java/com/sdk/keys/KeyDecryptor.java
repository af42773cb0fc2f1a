package com.sdk.keys;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 解密接口返回的 aesKey
 */
public class KeyDecryptor {

    /**
     * @param encryptedKey Base64 编码的加密 aesKey
     * @param key          SDK 密钥
     * @return aesKey 明文（前 16 位为 key，其余为 iv）
     */
    public static String decrypt(String encryptedKey, String key) throws Exception {
        // ECB takes no iv, so only the SDK key is needed here.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // The caller splits the result into key = first 16 characters and iv = the rest. AesUtils
        // needs that rest to be 16 bytes, so a 32-character result fits.
        return new String(cipher.doFinal(Base64.decode(encryptedKey, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
