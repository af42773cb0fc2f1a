package com.sdk.constant;

/**
 * KeyDecryptor uses key as raw AES key bytes, so its UTF-8 length must stay 16, 24 or 32.
 */
public class Constants {

    /**
     * 解密 aesKey 的 SDK 密钥
     */
    public static String key = "fulianSdkKey2021";
}
