/*
 * Stand-in for Walle's channel reader (com.meituan.android.walle.ChannelReader); Walle is not served by the
 * registry. It reads the channel block that Walle writes into the APK Signing Block (id 0x71777777, a JSON
 * text) of the given APK file. An APK without such a block, or a file that is missing or no APK, gives null.
 */
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * In this stub the Walle channel block is read by its own APK Signing Block parser, and its code
 * shows nothing about how Walle itself reads the block.
 */
public final class ChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final byte[] SIGNING_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private ChannelReader() {
    }

    /** The channel block's text, or null when the APK holds none. */
    public static String getRaw(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return null;
        }
        try (RandomAccessFile apk = new RandomAccessFile(apkFile, "r")) {
            byte[] value = findSigningBlockValue(apk, CHANNEL_BLOCK_ID);
            return value == null ? null : new String(value, StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] findSigningBlockValue(RandomAccessFile apk, int id) throws IOException {
        long centralDirOffset = findCentralDirectoryOffset(apk);
        // The signing block ends right before the central directory with: size (8 bytes), magic (16 bytes).
        if (centralDirOffset < 32) {
            return null;
        }
        ByteBuffer footer = read(apk, centralDirOffset - 24, 24);
        byte[] magic = new byte[16];
        footer.position(8);
        footer.get(magic);
        if (!java.util.Arrays.equals(magic, SIGNING_BLOCK_MAGIC)) {
            return null;
        }
        long blockSize = footer.getLong(0);
        long blockStart = centralDirOffset - blockSize - 8;
        if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) {
            return null;
        }
        // Between the leading size field and the footer: entries of length (8 bytes), id (4), value.
        ByteBuffer entries = read(apk, blockStart + 8, (int) (blockSize - 24));
        while (entries.remaining() >= 12) {
            long length = entries.getLong();
            if (length < 4 || length > entries.remaining()) {
                return null;
            }
            int entryId = entries.getInt();
            byte[] value = new byte[(int) length - 4];
            entries.get(value);
            if (entryId == id) {
                return value;
            }
        }
        return null;
    }

    /** Looks for the End of Central Directory record from the end of the file (it may carry a comment). */
    private static long findCentralDirectoryOffset(RandomAccessFile apk) throws IOException {
        long fileSize = apk.length();
        if (fileSize < EOCD_MIN_SIZE) {
            return -1;
        }
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + 0xFFFF);
        ByteBuffer tail = read(apk, fileSize - tailSize, tailSize);
        for (int pos = tailSize - EOCD_MIN_SIZE; pos >= 0; pos--) {
            if (tail.getInt(pos) == EOCD_SIGNATURE
                    && (tail.getShort(pos + 20) & 0xFFFF) == tailSize - EOCD_MIN_SIZE - pos) {
                return tail.getInt(pos + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile apk, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        apk.seek(offset);
        apk.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
