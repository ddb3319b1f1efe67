/*
 * Gives file Uris that other apps can open. From API 24 these are FileProvider content Uris, with
 * an authority made of the package name plus ".fileprovider". Before API 24 they are plain file
 * Uris.
 */
package fileuri;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import appholder.AppHolder;

/**
 * 给Intent设置文件Uri：7.0起经FileProvider（authority为 包名.fileprovider）授权读取，之前直接使用file Uri
 */
public final class FileUriCompat {
    private FileUriCompat() {
    }

    /**
     * content Uri of file through the FileProvider (7.0 on), else a file Uri.
     */
    public static Uri getUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context context = AppHolder.getApp();
            // The authority must match a provider the app declares, and the file must lie under
            // its configured paths; otherwise getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    public static void setIntentDataAndType(Intent intent, File file, String type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Context context = AppHolder.getApp();
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(uri, type);
            // Grants the receiving app read access to the content Uri; file Uris before API 24
            // carry no grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
    }
}
