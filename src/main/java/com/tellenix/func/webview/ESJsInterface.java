/*
 * Exposes a small set of methods to page JavaScript under a fixed global name, each acting on the
 * activity the instance was created with. They close that activity, launch a WeChat mini program
 * for the current product type, start WeChat, or pass share data to ShareManager. Only methods
 * marked JavascriptInterface are callable from the page, and the class is kept during shrinking so
 * their names survive.
 */
package com.tellenix.func.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IWxMiniProgramComponent;
import com.tellenix.func.sharesdk.ShareManager;
import com.tellenix.global.AppProductManager;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.util.WeChatUtil;

import org.apache.commons.lang3.StringUtils;

@Keep
public class ESJsInterface {

    /**
     * The global object name used in page script, for example ESJsInterface.closePage().
     */
    private static final String NAME = "ESJsInterface";

    private final FragmentActivity fragmentActivity;

    public ESJsInterface(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @SuppressLint("AddJavascriptInterface")
    public static void addToWebView(@NonNull WebView webView, FragmentActivity activity) {
        // Each call registers a fresh instance bound to the given activity. The page sees the
        // object only after its next load.
        webView.addJavascriptInterface(new ESJsInterface(activity), NAME);

    }

    private static boolean isEmpty(String name) {
        return StringUtils.isEmpty(name);
    }

    @JavascriptInterface
    public void closePage() {
        fragmentActivity.finish();
    }

    @JavascriptInterface
    public void openWxMiniProgram(String path) {
        IWxMiniProgramComponent component = AppComponent.obtain(fragmentActivity).getWxMiniProgramComponent();
        // The product type comes from the product that is current at call time, not from the page.
        String productType = AppProductManager.getCurrentProduct().getProductType();
        component.launchMiniProgramWithPath(fragmentActivity, path, productType);
    }

    @JavascriptInterface
    public void share(
            @NonNull String tag,
            @NonNull String title,
            @Nullable String contentText,
            @NonNull String link,
            @NonNull String picUrl
    ) {
        // Rejects the call with an error toast when tag, contentText or link is null or empty.
        // title and picUrl are passed on without a check.
        if (isEmpty(tag) || isEmpty(contentText) || isEmpty(link)) {
            ToastUtil.showToast("参数错误", true);
            return;
        }
        // The picture URL is wrapped as share image data, and no extra Bundle is sent.
        ShareManager.ShareImageData shareImageData = new ShareManager.ShareImageData(picUrl);
        share(fragmentActivity, tag, title, contentText, link, shareImageData, null);
    }

    @JavascriptInterface
    public void startWechat() {
        WeChatUtil.startWeChat(fragmentActivity);
    }

    private static void share(@NonNull FragmentActivity activity,
                              @NonNull String tag,
                              @NonNull String title,
                              @Nullable String contentText,
                              @NonNull String link,
                              @Nullable ShareManager.ShareImageData shareImageData,
                              @Nullable Bundle bundle) {
        ShareManager.getInstance(activity).share(activity, tag, title, contentText, link, shareImageData, bundle);
    }
}
