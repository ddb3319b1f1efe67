/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's storage paths (com.hyphenate.util.PathUtil): the folders
 * under the app's files folder where the stand-in SDK keeps downloaded images, voices and files.
 */
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

public class PathUtil {
    private static final PathUtil instance = new PathUtil();
    private File root;

    public static PathUtil getInstance() {
        return instance;
    }

    /** Called by EMClient.init. */
    public void initDirs(Context context) {
        root = new File(context.getFilesDir(), "hyphenate");
    }

    private File dir(String name) {
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }

    public File getImagePath() {
        return dir("image");
    }

    public File getVoicePath() {
        return dir("voice");
    }

    public File getFilePath() {
        return dir("file");
    }
}
