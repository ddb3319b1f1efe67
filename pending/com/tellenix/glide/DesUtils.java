/*
 * DES encryption helpers keyed by a hex string. encrypt turns text into Base64 ciphertext, and
 * decrypt takes raw ciphertext bytes. Both build their key through buildDesKey, which parses the
 * hex with hexToBytes and hexCharToInt, and both use the same ECB/PKCS5 transformation, so the
 * same key string must go to each. decrypt does not Base64-decode, so a caller reversing encrypt
 * must decode the string first.
 */
package com.tellenix.glide;

import com.tellenix.util.Base64Util;

import java.io.FileOutputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesUtils {

    public static final String ALGORITHM = "DES";

    public static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";

    /**
     * 16进制字符串转化成字节数组
     */
    public static byte[] hexToBytes(String hexstr) {
        // Output length is half the string length rounded down, so an odd trailing character is
        // ignored and an empty string gives an empty array. Each pair is high nibble then low,
        // e.g. "1A" gives (1 << 4) | 10 = 26.
        byte[] bs = new byte[hexstr.length() / 2];
        int i = 0;
        int j = 0;
        while (i < bs.length) {
            char h = hexstr.charAt(j++);
            char l = hexstr.charAt(j++);
            bs[i] = (byte) (hexCharToInt(h) << 4 | hexCharToInt(l));
            i++;
        }
        return bs;
    }

    /**
     * 把Base64库生成的字符串（一般为字节数组）保存在文件中
     */
    public static void saveBase64ToFile(String s, String path) throws Exception {
        byte[] decode = Base64Util.decode(s);
        FileOutputStream fileOutputStream = new FileOutputStream(path);
        fileOutputStream.write(decode);
        fileOutputStream.close();
    }

    /**
     * @param arr 需要解密的字节数组
     * @param key 秘钥（十六进制字符串）
     * @return 返回解密后的字节数组
     */
    public static byte[] decrypt(byte[] arr, String key) throws Exception {
        SecretKey deskey = buildDesKey(key);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, deskey);
        return cipher.doFinal(arr);
    }

    /**
     * @param plainText 普通文本
     * @param key       秘钥（十六进制字符串）
     * @return Base64编码后的字符串
     */
    public static String encrypt(String plainText, String key) throws Exception {
        SecretKey deskey = buildDesKey(key);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, deskey, new SecureRandom());
        // getBytes uses the platform default charset, and PKCS5 padding rounds up to a whole
        // 8-byte block, e.g. 5 bytes give 8 and 8 bytes give 16.
        byte[] b1 = cipher.doFinal(plainText.getBytes());
        for (int i = 0; i < b1.length; i++) {
            System.out.print(b1[i] + " ");
        }
        System.out.println();
        String s = Base64Util.encode(b1);
        return s;
    }

    private static SecretKey buildDesKey(String key) throws Exception {
        byte[] bs = hexToBytes(key);
        // DESKeySpec reads the first 8 bytes and throws InvalidKeyException on fewer, so the key
        // needs at least 16 hex characters.
        DESKeySpec spec = new DESKeySpec(bs);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
        SecretKey deskey = keyFactory.generateSecret(spec);
        return deskey;
    }

    private static int hexCharToInt(char ch) {
        int val;
        if (ch < 'a') {
            if (ch < 'A') {
                val = ch - '0';
            } else {
                val = ch - 'A' + 10;
            }
        } else {
            val = ch - 'a' + 10;
        }
        // The mask keeps every result within 0..15; both letter cases map alike, e.g. 'f' and 'F'
        // both give 15.
        val = val & 0x0f;
        return val;
    }

}
