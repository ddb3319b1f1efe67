/*
 * Implements the share contract by forwarding most calls to GlobalShareHelper, ShareHelper or the
 * app page navigator. Most methods use the Context passed in. clearShareState and setShareListener
 * instead read the Context saved by init, so init must run first or they hand null to getInstance.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IShareComponent;
import com.tellenix.func.sharesdk.ShareHelper;
import com.tellenix.global.GlobalShareHelper;

import java.util.HashMap;

import rx.Single;

@Route(path = "/app/share_componet", name = "分享组件")
public class  ShareComponentImpl implements IShareComponent {
    /**
     * Written only by init, and null until then.
     */
    private Context context;


    @Override
    public void shareContent(Context context, String title, String content, String icons) {
        GlobalShareHelper.getInstance(context).share(title, content, icons);
    }

    @Override
    public void clearShareState() {
        GlobalShareHelper.getInstance(context).clear();
    }

    @Override
    public Single<Boolean> shareWithResult(Context context, String title, String content, String icons) {
        // Passes content, icons and title in that order, which is not the order of this method's
        // parameters.
        return GlobalShareHelper.getInstance(context).shareWithResult(content,icons,title);
    }

    @Override
    public Boolean isShared(Context context, String shareId) {
        return GlobalShareHelper.getInstance(context).isShared(context,shareId);
    }


    @Override
    public void shareToPlatform(@NonNull Context context, @NonNull String shareId, @NonNull String title, @Nullable String targetUrl
            , @NonNull String imgUrl, @Nullable String shareContent, @Nullable Bundle originalData) {
        // Goes to the page navigator, not a share helper, and passes all arguments through
        // unchanged, including the nullable ones.
        AppComponent.obtain(context).getPageNavigator().navigate(context,shareId,title,targetUrl,imgUrl,shareContent,originalData);
    }


    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public String getShareUrl(String type) {
        // Falls back to the default share link when none is given.
        String url = type;
        // TextUtils.isEmpty covers both null and "", so either one gives the default. Any other
        // value, such as "abc", is returned unchanged.
        if (TextUtils.isEmpty(url)) {
            url = "http://share.example?source=app";
        }
        return url;
    }

    @Override
    public void recordShare(Context context, String secondUrl) {
        GlobalShareHelper.getInstance(context).recordShare(context, secondUrl);
    }

    @Override
    public void setShareListener(String secondUrl, final ShareListener shareListener) {
        // Adapts the helper's callbacks: the int code, the result map and the throwable are
        // dropped, so the listener learns only which of the three outcomes happened.
        ShareHelper.getInstance(context).share(secondUrl, new ShareHelper.ShareSdkListener() {
            @Override
            public void onComplete(int i, HashMap<String, Object> hashMap) {
                shareListener.onComplete();
            }

            @Override
            public void onError(int i, Throwable throwable) {
                shareListener.onError();
            }

            @Override
            public void onCancel(int i) {
                shareListener.onCancel();
            }
        });
    }

    @Override
    public void openSharePage(Context context, String secondUrl) {
        ShareHelper.getInstance(context).open(secondUrl);
    }
}
