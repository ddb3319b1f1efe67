/*
 * Turns image addresses from the server into loadable ones, with a single slash between the host
 * and a relative path.
 */
package image;

import android.text.TextUtils;

import com.tellenix.framework.net.HostManager;

/**
 * Image addresses as the server gives them: a full http(s) address stays as it is, a path is
 * put under the API host, no address gives null.
 */
public final class ImageUrlHelper {
    private ImageUrlHelper() {
    }

    public static String getFullUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null; // Picasso refuses an empty path; null shows the placeholder
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String host = HostManager.INSTANCE.getBaseUrl();
        return host.endsWith("/") || url.startsWith("/") ? host + url : host + "/" + url;
    }
}
