/*
 * Shares links through ShareSDK to four platforms: WeChat chat, WeChat Moments, QQ and QZone. A
 * lazily created singleton builds one ShareItem per platform, each pairing a label, an icon and a
 * ShareSDK platform with a private executor. share() checks its input and opens
 * ShareDialogFragment, whose rows call back into those executors; shareToQQ, shareToWechat and
 * shareToPlatform skip the dialog and dispatch to matching items directly. Every executor runs
 * BaseShare.doShare, which builds the platform parameters, tags logged-in HTTP links with user and
 * product query parameters, and starts the share with a listener bound to the tag. Results are
 * posted to the main thread and reach only the ShareCallback registered under that tag when the
 * post runs.
 */
package com.tellenix.func.sharesdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import api.ApiUrls;

import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.util.AppUtils;
import com.tellenix.util.LogUtil;
import com.tellenix.util.Md5Util;
import com.tellenix.util.StringUtil;
import com.tellenix.contract.util.ToastUtil;
import com.sytatia.escode.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 分享管理类。
 */
public class ShareManager implements ShareExecutor {

    public final static String TAG = "ShareManager";

    /**
     * One row of the share sheet; share() only forwards to the executor, the label and icon feed
     * the dialog, and dispatchToPlatform matches on the platform's class.
     */
    public static class ShareItem implements ShareExecutor {
        private final String name;
        private final Platform platform;
        @DrawableRes
        private final int logoRes;
        private final ShareExecutor executor;

        public ShareItem(String name, @DrawableRes int logoIcon, Platform platform, ShareExecutor iShareExecutor) {
            this.name = name;
            this.logoRes = logoIcon;
            this.platform = platform;
            this.executor = iShareExecutor;
        }

        @Override
        public void share(FragmentActivity context,
                          String tag,
                          String title,
                          @Nullable String desc,
                          String url,
                          ShareImageData shareImageData, @Nullable Bundle otherData) {
            executor.share(context, tag, title, desc, url, shareImageData, otherData);
        }

        @DrawableRes
        public int getLogoRes() {
            return logoRes;
        }

        public String getName2() {
            return name;
        }

        public Platform getPlatform() {
            return platform;
        }
    }

    /**
     * Holds one image source, chosen by the constructor that was used, and is Parcelable so it can
     * travel in the dialog's arguments bundle.
     */
    public static class ShareImageData implements Parcelable {
        public static final String EXTRA_KEY = "ShareImageData";

        private String[] imageArray;
        private String imagePath;
        private String imageUrl;
        private Bitmap bitmap;
        private Uri imageUri;

        public ShareImageData(String[] imageArray) {
            this.imageArray = imageArray;
        }

        public boolean isBitmapEmpty() {
            return bitmap == null;
        }

        /**
         * True only when no source is set; an empty URL or path string counts as unset.
         */
        public boolean isEmpty(){
            return isImageUrlEmpty() && isImagePathEmpty() && isBitmapEmpty() && isImageArrayEmpty() && imageUri == null;
        }

        public boolean isImageArrayEmpty() {
            return imageArray == null || imageArray.length == 0;
        }

        public boolean isImagePathEmpty() {
            return StringUtils.isEmpty(imagePath);
        }

        public boolean isImageUrlEmpty() {
            return StringUtils.isEmpty(imageUrl);
        }

        public ShareImageData(@NonNull String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public ShareImageData(@NonNull File imageFile) {
            this.imagePath = imageFile.getAbsolutePath();
        }

        public ShareImageData(Uri imageUri) {
            this.imageUri = imageUri;
        }

        public ShareImageData(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public void applyTo(Platform.ShareParams shareParams) {
            if(!isBitmapEmpty()){
                shareParams.setImageData(bitmap);
            }else if(!isImagePathEmpty()){
                shareParams.setImagePath(imagePath);
            }else if(!isImageUrlEmpty()){
                shareParams.setImageUrl(imageUrl);
            }else if(!isImageArrayEmpty()){
                shareParams.setImageArray(imageArray);
            }else if(imageUri != null){
                if (URLUtil.isNetworkUrl(imageUri.toString())){
                    shareParams.setImageUrl(imageUri.toString());
                }else if (URLUtil.isFileUrl(imageUri.toString())){
                    shareParams.setImagePath(imageUri.getPath());
                }
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order (URL, path, bitmap, array, Uri) must match the read order in the
            // Parcel constructor, or values land in the wrong fields.
            dest.writeString(this.imageUrl);
            dest.writeString(this.imagePath);
            dest.writeParcelable(this.bitmap, flags);
            dest.writeStringArray(this.imageArray);
            dest.writeParcelable(this.imageUri, flags);
        }

        /**
         * Reads fields back in exactly the order writeToParcel wrote them.
         */
        protected ShareImageData(Parcel in) {
            this.imageUrl = in.readString();
            this.imagePath = in.readString();
            this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
            this.imageArray = in.createStringArray();
            this.imageUri = in.readParcelable(Uri.class.getClassLoader());
        }

        public static final Creator<ShareImageData> CREATOR = new Creator<ShareImageData>() {
            @Override
            public ShareImageData createFromParcel(Parcel source) {
                return new ShareImageData(source);
            }

            @Override
            public ShareImageData[] newArray(int size) {
                return new ShareImageData[size];
            }
        };
    }

    /**
     * The constructor does not store the context it receives, so this static instance holds no
     * Context.
     */
    @SuppressLint("StaticFieldLeak")
    private static ShareManager instance;

    /**
     * Filled once in the constructor and returned as-is by getItems; the dialog shows this same
     * list.
     */
    private final List<ShareItem> items = new ArrayList<ShareItem>();
    /**
     * Maps a share tag to its callback. The synchronized wrapper makes each put, remove and
     * main-thread lookup atomic, and a second registration under the same tag replaces the first.
     */
    private final Map<String, ShareCallback> listeners = Collections.synchronizedMap(new LinkedHashMap<String, ShareCallback>());
    /**
     * All callback delivery is posted through this handler, so ShareCallback methods run on the
     * main thread and clear() can drop results that are still pending.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Creates the instance on first use with a double check around the class lock; the context
     * matters only on that first call.
     */
    public static ShareManager getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The order of these adds sets the row order in the dialog and the order in which
     * dispatchToPlatform visits the items.
     */
    private ShareManager(Context context) {
        items.add(new ShareItem("微信", R.drawable.ic_share_item_wechat, ShareSDK.getPlatform(Wechat.NAME), new WechatShare()));
        items.add(new ShareItem("朋友圈", R.drawable.ic_share_item_wechat_circle, ShareSDK.getPlatform(WechatMoments.NAME), new WechatMomentsShare()));
        items.add(new ShareItem("QQ", R.drawable.ic_share_item_qq, ShareSDK.getPlatform(QQ.NAME), new QQShare()));
        items.add(new ShareItem("QQ空间", R.drawable.ic_share_item_qzone, ShareSDK.getPlatform(QZone.NAME), new QZoneShare()));
    }

    @Override
    public void share(@NonNull FragmentActivity context,
                      @NonNull String tag,
                      @NonNull String title,
                      @Nullable String desc,
                      @NonNull String url,
                      @Nullable ShareImageData shareImageData, @Nullable Bundle otherData) {
        // Rejects the share only when title, desc and url all fail StringUtil.isNullOrNullString;
        // any one of them is enough to open the dialog, and the image data is not checked.
        if (StringUtil.isNullOrNullString(title) && StringUtil.isNullOrNullString(desc) && StringUtil.isNullOrNullString(url)) {
            ToastUtil.showToast("分享参数错误", 0);
            LogUtil.e(TAG, "share tag" + tag + title + desc + url + shareImageData);
            return;
        }
        ShareDialogFragment.newInstance(tag, title, desc, url, shareImageData, otherData).show2(context);
    }

    public List<ShareItem> getItems() {
        return items;
    }

    /**
     * Carries the tag into ShareSDK's result callbacks so each result can be routed to the
     * callback registered for that share.
     */
    private class ShareListener implements PlatformActionListener {

        private final String tag;

        public ShareListener(String tag) {
            this.tag = tag;
        }

        @Override
        public void onCancel(Platform platform, int action) {
            notifyCancel(tag, platform, action);
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            notifyComplete(tag, platform, action, data);
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            notifyError(tag, platform, action, throwable);
            LogUtil.e(TAG, "share error ,tag:" + tag + throwable);
        }
    }

    /**
     * Looks up the callback when the posted task runs rather than when the error occurs, so a
     * callback unregistered in between is skipped; the callback receives only the action code and
     * the throwable.
     */
    private void notifyError(final String tag, final Platform platform, final int action, final Throwable throwable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ShareCallback callback = listeners.get(tag);
                if (callback != null) {
                    callback.onError2(action, throwable);
                }
            }
        });
    }

    /**
     * Delivers a successful result on the main thread, with the same run-time lookup by tag as
     * notifyError.
     */
    private void notifyComplete(final String tag, final Platform platform, final int action, final HashMap<String, Object> data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ShareCallback callback = listeners.get(tag);
                if (callback != null) {
                    callback.onComplete2(action, data);
                }
            }
        });
    }

    /**
     * Delivers a cancellation on the main thread, passing only the action code.
     */
    private void notifyCancel(final String tag, final Platform platform, final int action) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ShareCallback callback = listeners.get(tag);
                if (callback != null) {
                    callback.onCancel2(action);
                }
            }
        });
    }

    /**
     * Shared steps for every platform sharer: subclasses pick the platform and build its
     * parameters, and doShare adds user data, runs the onPrepare hook, attaches the listener and
     * starts the share.
     */
    private abstract class BaseShare implements ShareExecutor {

        void doShare(FragmentActivity context, String tag, String title, @Nullable String desc, String url, @Nullable ShareImageData shareImageData, @Nullable Bundle otherData) {
            // StringUtils.normalizeSpace trims the ends and collapses inner whitespace runs, so "
            // Hi \n there " becomes "Hi there"; a null desc stays null.
            Platform.ShareParams params = createShareParams(context, tag, StringUtils.normalizeSpace(title), StringUtils.normalizeSpace(desc), url, shareImageData, otherData);
            // Runs after createShareParams, so for logged-in HTTP links it overwrites the url and
            // titleUrl set there; the QQ sharer, which sets only titleUrl, gains a url this way.
            appendUserParams(url, params);
            Platform platform = getPlatform();
            onPrepare(params);
            // The listener is set on the platform object for every share and replaces the previous
            // one, so results go to the tag of the latest share on that platform.
            platform.setPlatformActionListener(new ShareListener(tag));
            platform.share(params);
        }

        abstract Platform getPlatform();

        abstract Platform.ShareParams createShareParams(FragmentActivity context, String tag, String title, @Nullable String desc, String url, @Nullable ShareImageData shareImageData, @Nullable Bundle otherData);

        private void appendUserParams(String url, Platform.ShareParams shareParams) {
            UserInfoManager manager = UserInfoManager.getInstance();
            if (StringUtil.isHttpUrl(url) && manager.isLoggedIn()) {
                String userNameMd5;
                userNameMd5 = Md5Util.md5Hex(manager.getUsername2());
                Uri uri = Uri.parse(url);
                Uri.Builder builder = uri.buildUpon();
                if (StringUtils.isEmpty(uri.getQueryParameter("ShareUserName"))) {
                    builder.appendQueryParameter("ShareUserName", userNameMd5);
                }
                if (StringUtils.isEmpty(uri.getQueryParameter("productType"))) {
                    builder.appendQueryParameter("productType", AppProductManager.getCurrentProduct().getProductType());
                }
                url = builder.build().toString();
                shareParams.setUrl(url);
                shareParams.setTitleUrl(url);
            }
        }

        @Override
        public void share(FragmentActivity context, String tag, String title, @Nullable String desc, String url, @Nullable ShareImageData shareImageData, @Nullable Bundle otherData) {
            doShare(context, tag, title, desc, url, shareImageData, otherData);
        }

        protected void onPrepare(Platform.ShareParams shareParams) {
        }
    }

    /**
     * Fixes the platform to WeChat chat; subclasses supply only the parameters.
     */
    private abstract class WechatBaseShare extends BaseShare {
        @Override
        Platform getPlatform() {
            return ShareSDK.getPlatform(Wechat.NAME);
        }
    }

    private abstract class WechatMomentsBaseShare extends BaseShare {
        @Override
        Platform getPlatform() {
            return ShareSDK.getPlatform(WechatMoments.NAME);
        }
    }


    /**
     * Results for a share reach this callback only if it is registered under the same tag at the
     * moment they are delivered.
     */
    public void registerListener(@NonNull String tag, ShareCallback listener) {
        listeners.put(tag, listener);
    }

    /**
     * Shares a web page to WeChat chat; any image source in the image data is applied before the
     * share type is set.
     */
    private class WechatShare extends WechatBaseShare {
        @Override
        Platform.ShareParams createShareParams(FragmentActivity context, String tag, String title, @Nullable String desc, String url, @Nullable ShareImageData shareImageData, @Nullable Bundle otherData) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setText(desc);
            shareParams.setTitle(title);
            shareParams.setUrl(url);
            if (shareImageData != null) {
                shareImageData.applyTo(shareParams);
            }
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            return shareParams;
        }
    }

    /**
     * Same parameters as WechatShare, but sent to WeChat Moments.
     */
    private class WechatMomentsShare extends WechatMomentsBaseShare {
        @Override
        Platform.ShareParams createShareParams(FragmentActivity context, String tag, String title, @Nullable String desc, String url, @Nullable ShareImageData shareImageData, @Nullable Bundle otherData) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setText(desc);
            shareParams.setTitle(title);
            shareParams.setUrl(url);
            if (shareImageData != null) {
                shareImageData.applyTo(shareParams);
            }
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            return shareParams;
        }
    }

    /**
     * Skips the dialog and wraps iconUrl as an image URL; the QQ sharer's parameters contain only
     * the title, link and text.
     */
    public void shareToQQ(FragmentActivity context, String tag, String title, String desc, String url, String iconUrl, Bundle otherData) {
        dispatchToPlatform(QQ.class, context, tag, title, desc, url, new ShareImageData(iconUrl), otherData);
    }

    /**
     * Skips the dialog and sends to the WeChat chat item, wrapping iconUrl as an image URL.
     */
    public void shareToWechat(FragmentActivity context, String tag, String title, String desc, String url, String iconUrl, Bundle otherData) {
        dispatchToPlatform(Wechat.class, context, tag, title, desc, url, new ShareImageData(iconUrl), otherData);
    }

    @Deprecated
    public void shareToPlatform(Class<? extends Platform> platformCls, FragmentActivity context, String tag, String title, String desc, String url, String iconUrl, Bundle otherData) {
        dispatchToPlatform(platformCls, context, tag, title, desc, url, new ShareImageData(iconUrl), otherData);
    }

    /**
     * Compares the class name of each item's ShareSDK platform with the requested class; every
     * match shares, and when nothing matches the call does nothing.
     */
    private void dispatchToPlatform(Class<? extends Platform> platformCls, FragmentActivity context, String tag, String title, String desc, String url, ShareImageData shareImageData, Bundle otherData) {
        for (ShareItem item : items) {
            if (item.getPlatform().getClass().getName().equals(platformCls.getName())) {
                item.share(context, tag, title, desc, url, shareImageData, otherData);
            }
        }
    }

    /**
     * Shares the app's own download link through the dialog under the fixed tag "shareApk", so a
     * callback registered under that tag receives the result.
     */
    public void shareApp(@NonNull FragmentActivity context) {
        share(context, "shareApk", context.getString(R.string.share_app_title), context.getString(R.string.share_app_desc),
                ApiUrls.getAppUrl(), null, null);
    }

    public void shareWebPage(@NonNull FragmentActivity activity, @NonNull WebView webView) {
        String title = webView.getTitle();
        String url = webView.getUrl();
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
            // the page path serves as the share tag
            getInstance(activity).share(activity, Uri.parse(url).getEncodedPath(), title, null, url, null, null);
            return;
        }
        Toast.makeText(activity, "标题为空", Toast.LENGTH_SHORT).show();
    }

    /**
     * Drops every registered callback and any result already posted but not yet delivered.
     */
    public final void clear() {
        listeners.clear();
        mainHandler.removeCallbacksAndMessages(null);//参数为null意味着删除所有
    }

    public void unregisterListener(@NonNull String tag) {
        listeners.remove(tag);
    }

    /**
     * Receives share results on the main thread; action is ShareSDK's action code for the
     * operation.
     */
    public interface ShareCallback {
        void onError2(int action, Throwable t);

        void onCancel2(int action);

        void onComplete2(int action, HashMap<String, Object> data);
    }

    /**
     * Shares a web page to QQ using only the title, title link and text; the image data is not
     * applied.
     */
    private class QQShare extends BaseShare {
        @Override
        Platform getPlatform() {
            return ShareSDK.getPlatform(QQ.NAME);
        }

        @Override
        Platform.ShareParams createShareParams(FragmentActivity context, String tag, String title, String desc, String url, ShareImageData shareImageData, Bundle otherData) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setTitle(title);
            shareParams.setTitleUrl(url);
            shareParams.setText(desc);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            return shareParams;
        }
    }

    /**
     * Shares a web page to QZone. An empty desc falls back to a fixed prefix plus the app name,
     * and the site fields name the app and its download URL. The image URL starts as the page URL,
     * and applyTo replaces it only when the image data carries a source.
     */
    private class QZoneShare extends BaseShare {
        @Override
        Platform getPlatform() {
            return ShareSDK.getPlatform(QZone.NAME);
        }

        @Override
        Platform.ShareParams createShareParams(FragmentActivity context, String tag, String title, @Nullable String desc, String url, @Nullable ShareImageData shareImageData, @Nullable Bundle otherData) {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setText(TextUtils.isEmpty(desc) ? ("来自 " + AppUtils.getAppName(context)) : desc);
            shareParams.setTitle(title);
            shareParams.setUrl(url);
            shareParams.setTitleUrl(url);
            shareParams.setImageUrl(url);
            shareParams.setSite(AppUtils.getAppName(context));
            shareParams.setSiteUrl(ApiUrls.getAppUrl());
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            if (shareImageData != null) {
                shareImageData.applyTo(shareParams);
            }
            return shareParams;
        }
    }

}
