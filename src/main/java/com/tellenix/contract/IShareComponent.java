/*
 * Declares an ARouter sharing service: sharing with or without an RxJava Single<Boolean> result,
 * platform-targeted sharing with optional content, link and extras, and per-topic-set share
 * records and queries.
 */
package com.tellenix.contract;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rx.Single;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 分享服务接口 - 已废弃
 */
@Deprecated
public interface IShareComponent extends IProvider {

    /**
     * Callbacks for the three share outcomes; setShareListener registers one per share-type
     * string.
     */
    interface ShareListener {
        void onComplete();

        void onError();

        void onCancel();
    }

    /**
     * 分享内容
     */
    void shareContent(Context context, String tableTitle, String exteraContent, String shareLink);

    Boolean isShared(Context context, String topicSetId);

    Single<Boolean> shareWithResult(Context context, String title, String content, String shareLink);

    void clearShareState();

    void setShareListener(String shareType, ShareListener listener);

    void shareToPlatform(@NonNull Context context, @NonNull String platform, @NonNull String title,
                         @Nullable String content, @NonNull String imageUrl, @Nullable String targetUrl,
                         @Nullable Bundle extraData);

    String getShareUrl(String topicId);

    void recordShare(Context context, String topicSetId);

    void openSharePage(Context context, String url);
}
