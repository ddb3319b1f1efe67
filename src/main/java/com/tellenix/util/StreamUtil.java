/*
 * Reads a whole InputStream into a String.
 */
package com.tellenix.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class StreamUtil {

    private StreamUtil() {
    }

    /**
     * Reads the stream to its end as UTF-8 text; the stream is left open.
     */
    public static String readString(InputStream inputStream) throws IOException {
        // The bytes are gathered first and decoded once, so a multi-byte UTF-8 character split
        // across two 8 KB reads still decodes correctly.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // Invalid UTF-8 bytes become the replacement character instead of throwing.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
