package com.tellenix.util;

import java.io.File;

/**
 * 文件工具
 */
public final class ApkFileUtil {

    private ApkFileUtil() {
    }

    /**
     * 删除目录下的全部文件和子目录；deleteSelf 为 true 时目录本身也删除。目录不存在时不做事。
     */
    public static void clearDirectory(File directory, boolean deleteSelf) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    clearDirectory(child, true);
                } else {
                    child.delete();
                }
            }
        }
        if (deleteSelf) {
            directory.delete();
        }
    }
}
