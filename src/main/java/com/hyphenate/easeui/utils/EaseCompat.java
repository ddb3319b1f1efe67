package com.hyphenate.easeui.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.tellenix.contract.util.ToastUtil;

import java.io.File;
import java.util.Locale;

/**
 * 打开、删除本地的聊天附件
 */
public class EaseCompat {

    /**
     * PDF 在应用内预览（加水印），其他文件交给能打开它的应用
     */
    public static void openFile(Context context, Uri uri) {
        if (uri == null || uri.getPath() == null) {
            return;
        }
        // getFileExtensionFromUrl can return an empty string for some file names, so the fallback
        // takes the text after the last dot of the name instead; "Report.PDF" gives "pdf" either
        // way.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.getPath()).toLowerCase(Locale.ROOT);
        if (extension.isEmpty()) {
            String name = new File(uri.getPath()).getName();
            extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        }
        if ("pdf".equals(extension)) {
            PdfPreviewHelper.openPdfPreview(context, uri);
            return;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri shared = "file".equals(uri.getScheme())
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(uri.getPath()))
                : uri;
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(shared, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(context, "找不到合适的应用来打开");
        }
    }

    /**
     * 删除本地文件（file:// 地址）
     */
    public static void deleteFile(Context context, Uri uri) {
        // Null URIs, non-file schemes and null paths are skipped, and the boolean result of delete
        // is ignored.
        if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            new File(uri.getPath()).delete();
        }
    }
}
