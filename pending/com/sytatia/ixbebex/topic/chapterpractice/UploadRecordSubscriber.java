/*
 * Finishes a share unlock after the share record upload succeeds. It increases the local share
 * count for the unit, sets the fragment's pending flags to the original group position, and
 * reloads chapters so the rebuilt list re-expands that group. An upload error only shows a toast
 * and leaves the group as it is.
 */
package com.sytatia.ixbebex.topic.chapterpractice;

import com.tellenix.contract.util.ToastUtil;

import rx.SingleSubscriber;

class UploadRecordSubscriber extends SingleSubscriber<Boolean> {
    final ShareResultCallback callback;

    UploadRecordSubscriber(ShareResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Boolean s) {

        callback.listener.fragment.shareComponent.plusShareCount(callback.listener.fragment.getContext(), callback.listener.fragment.appInfoBridge.getUserInfo().getUsername(), callback.listener.fragment.appInfoBridge.getProductInfo().getProductType(), String.valueOf(callback.listener.unit.getId()));
        callback.listener.fragment.pendingShareRefresh = true;
        callback.listener.fragment.pendingExpandGroup = callback.listener.position;
        callback.listener.fragment.presenter.loadChapters();
    }

    @Override
    public void onError(Throwable error) {
        ToastUtil.show(callback.listener.fragment.getContext(), "分享出了点小问题请您重新尝试分享一下");
    }
}
