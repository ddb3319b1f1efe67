/*
 * Receives the outcome of one chapter share and reaches the fragment through the stored
 * ShareDialogListener. Cancel and error each show a toast and collapse the group that started the
 * share. Completion uploads a share record for chapterId with the current username and product
 * type, and passes the result to UploadRecordSubscriber.
 */
package com.sytatia.ixbebex.topic.chapterpractice;

import com.tellenix.contract.IShareComponent;
import com.tellenix.contract.util.ToastUtil;

class ShareResultCallback implements IShareComponent.ShareCallback {
    final ShareDialogListener listener;
    final String chapterId;

    ShareResultCallback(ShareDialogListener listener, String chapterId) {
        this.listener = listener;
        this.chapterId = chapterId;
    }

    @Override
    public void onCancel() {
        ToastUtil.show(listener.fragment.getContext(), "取消分享");
        listener.fragment.mExpandableListView.collapseGroup(listener.position);
    }

    @Override
    public void onError() {
        ToastUtil.show(listener.fragment.getContext(), "分享失败");
        listener.fragment.mExpandableListView.collapseGroup(listener.position);
    }

    /**
     * The upload is subscribed without a scheduler, so its result arrives on whatever thread the
     * returned Single uses.
     */
    @Override
    public void onComplete() {
        //上传记录到服务器

        listener.fragment.shareComponent.uploadShareRecord(listener.fragment.getContext(), chapterId, listener.fragment.appInfoBridge.getUserInfo().getUsername(), listener.fragment.appInfoBridge.getProductInfo().getProductType())
                .subscribe(new UploadRecordSubscriber(this));
    }
}
