package image;

import android.text.TextUtils;

import api.ApiUrls;

/**
 * 图片地址：服务端给出的相对路径补全为完整地址，完整地址原样返回
 */
public final class ImageUrlHelper {

    private ImageUrlHelper() {
    }

    /**
     * "http(s)://..." 原样返回；"//host/a.png" 补上 "http:"；"upload/a.png" 或 "/upload/a.png"
     * 补成 "http://www.quizapp.example/upload/a.png"；null 或空串返回 null（Picasso 对 null 显示占位图）
     */
    public static String resolve(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String lower = url.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return url;
        }
        if (url.startsWith("//")) {
            return "http:" + url;
        }
        return ApiUrls.baseUrl + (url.startsWith("/") ? url : "/" + url);
    }
}
