/*
 * Checks ResponseDecryptor against answers built here as the tests expect them: a JSON object
 * whose aesKey field is a 32-character key encrypted with AES/ECB under Constants.key, and whose
 * data field is the body encrypted with AES/CBC, with the first 16 characters of that key as the
 * AES key and the rest as the IV. Both fields are Base64 without line breaks. The tests also
 * expect each failure to return null and add one entry to ErrorLog.messages.
 */
package com.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.sdk.constant.Constants;
import com.sdk.crypto.ResponseDecryptor;
import com.sdk.log.report.data.ErrorLog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class ResponseDecryptorTest {

    private static String encrypt(String transformation, byte[] key, byte[] iv, String text) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        if (iv == null) cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        else cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    private static String envelope(String aesKey, String body) throws Exception {
        // substring(16) takes everything after the first 16 characters, so the IV is 16 bytes only
        // when the key string has 32 one-byte characters.
        byte[] k = aesKey.substring(0, 16).getBytes(StandardCharsets.UTF_8);
        byte[] iv = aesKey.substring(16).getBytes(StandardCharsets.UTF_8);
        return new JSONObject()
                .put("aesKey", encrypt("AES/ECB/PKCS5Padding", Constants.key.getBytes(StandardCharsets.UTF_8), null, aesKey))
                .put("data", encrypt("AES/CBC/PKCS5Padding", k, iv, body)).toString();
    }

    @Test
    public void decryptsTheDataWithTheKeyAndIvCarriedInTheAnswer() throws Exception {
        String body = "{\"code\":0,\"msg\":\"成功\"}";
        assertEquals(body, ResponseDecryptor.decrypt(envelope("0123456789abcdefFEDCBA9876543210", body)));
    }

    @Test
    public void anyFailureGivesNullAndAnErrorLogEntry() throws Exception {
        int before = ErrorLog.messages.size();
        // Text that is not JSON is the first failure; its log entry is the one checked below for
        // JSONException.
        assertNull(ResponseDecryptor.decrypt("not json"));
        String shortKey = encrypt("AES/ECB/PKCS5Padding", Constants.key.getBytes(StandardCharsets.UTF_8), null, "short");
        // The inner key here has only five characters, too short to give a 16-byte key and IV, so
        // the test expects this second failure to log too.
        assertNull(ResponseDecryptor.decrypt(new JSONObject().put("aesKey", shortKey).put("data", "x").toString()));
        assertEquals(before + 2, ErrorLog.messages.size());
        assertTrue(ErrorLog.messages.get(before).contains("JSONException"));
    }
}
