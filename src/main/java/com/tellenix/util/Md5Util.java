/*
 * Turns text into MD5 hex: the UTF-8 bytes are hashed, and each of the 16 digest bytes becomes two
 * characters from HEX.
 */
package com.tellenix.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex characters.
 */
public final class Md5Util {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Md5Util() {
    }

    /**
     * MD5 of the text's UTF-8 bytes; null reads as the empty text.
     */
    public static String md5Hex(String text) {
        byte[] data = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The high nibble comes first, and & 0x0f drops the sign of Java's signed byte, so
                // byte -1 gives "ff".
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected and is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives exactly what md5Hex gives.
     */
    public static String encode(String text) {
        return md5Hex(text);
    }

    /**
     * Two hex digests are the same when they differ at most in letter case.
     */
    public static boolean isSimilarText(String a, String b) {
        // A null on either side gives false; "ABC1" and "abc1" match.
        return a != null && a.equalsIgnoreCase(b);
    }
}
