/*
 * Stand-in for MobTech ShareSDK's platform (cn.sharesdk.framework.Platform). Signing in and sharing need the
 * platform's app (WeChat, QQ) and MobTech's servers, neither of which is on this host, so showUser and
 * share report to the listener, on the main thread, that it cannot be done (onError). No login is faked
 * and nothing is sent.
 */
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;

    /** Action code of showUser (the callers read 8 as the user info action). */
    private static final int ACTION_USER_INFOR = 8;
    /** Action code of share. */
    private static final int ACTION_SHARE = 9;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile PlatformActionListener listener;
    private volatile boolean ssoDisabled;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** true: sign in through a web page instead of the platform's app. */
    public void SSOSetting(boolean disable) {
        // Here the flag only adds 网页授权 to the error text; no web sign-in page opens, as it would
        // in ShareSDK with SSO disabled.
        ssoDisabled = disable;
    }

    /** No sign-in ever succeeds here, so there is no stored account to remove. */
    public void removeAccount(boolean removeCookie) {
    }

    /**
     * The account argument is ignored here, though ShareSDK uses it to choose whose details to
     * fetch.
     */
    public void showUser(String account) {
        reportUnavailable(ACTION_USER_INFOR, "无法获取用户信息");
    }

    public void share(ShareParams params) {
        reportUnavailable(ACTION_SHARE, "无法分享");
    }

    private void reportUnavailable(int action, String what) {
        PlatformActionListener current = listener;
        if (current == null) {
            return;
        }
        Throwable error = new IllegalStateException(getName() + (ssoDisabled ? "（网页授权）" : "")
                + " 不可用：本机没有该平台的客户端和服务，" + what);
        // Results arrive later, as from the real service, never inside the call.
        mainHandler.post(() -> current.onError(this, action, error));
    }

    /** What to share; the values are only kept, as nothing can be shared here. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setImageData(Bitmap imageData) {
            values.put("imageData", imageData);
        }

        public void setImageArray(String[] imageArray) {
            values.put("imageArray", imageArray);
        }

        public void setSite(String site) {
            values.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            values.put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }
}
