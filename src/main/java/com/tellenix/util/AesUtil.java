/*
 * Decrypts one server value in three steps. The key is the 16-byte MD5 of the app secret's UTF-8
 * bytes, the input is Base64-decoded, and the cipher output is read as UTF-8 text.
 */
package com.tellenix.util;

import android.text.TextUtils;
import android.util.Base64;

import com.tellenix.contract.AppComponent;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 解密服务端下发的加密参数（如支付参数）：Base64 密文，AES/ECB/PKCS5Padding，
 * 密钥为应用 AppSecret 的 MD5 摘要。解密失败时返回 null。
 */
public final class AesUtil {
    private AesUtil() {
    }

    public static String decrypt(String encrypted) {
        // Null or empty input comes back unchanged, so null in gives null out, the same as a
        // failure.
        if (TextUtils.isEmpty(encrypted)) {
            return encrypted;
        }
        try {
            // The key is worked out again on every call; a 16-byte key selects AES-128.
            byte[] key = MessageDigest.getInstance("MD5").digest(
                    AppComponent.getInstance().getAppStaticConfig().getAppSecret().getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Malformed Base64 raises IllegalArgumentException, and a key or padding mismatch
            // raises a GeneralSecurityException such as BadPaddingException. Both are logged and
            // give null.
            LogUtil.logException("AesUtil", e);
            return null;
        }
    }
}
