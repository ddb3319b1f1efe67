/*
 * Receives the outcome of a share started by ShareDialogListener. Completion uploads a share
 * record and passes its result to ShareRecordSubscriber, while cancel and error show a toast and
 * collapse the group the user tried to open.
 */
package com.sytatia.ixbebex.topic.pastexampapers;

import com.tellenix.contract.IShareComponent;
import com.tellenix.contract.util.ToastUtil;

class ShareResultCallback implements IShareComponent.ShareCallback {
  final ShareDialogListener shareDialogListener;
  final String chapterId;

  ShareResultCallback(ShareDialogListener shareDialogListener, String chapterId) {
    this.shareDialogListener = shareDialogListener;
    this.chapterId = chapterId;
  }

  @Override
  public void onCancel() {
    ToastUtil.show(shareDialogListener.pastExamFragment.getContext(), "取消分享");
    shareDialogListener.pastExamFragment.mExpandableListView.collapseGroup(shareDialogListener.groupPosition);
  }

  @Override
  public void onComplete() {
    // chapterId is the unit id string that ShareDialogListener also used to build the share tag.
    shareDialogListener.pastExamFragment.shareComponent.uploadShareRecord(shareDialogListener.pastExamFragment.getContext(), chapterId, shareDialogListener.pastExamFragment.appInfoBridge.getUserInfo().getUsername(),
        shareDialogListener.pastExamFragment.appInfoBridge.getProductInfo().getProductType()).subscribe(new ShareRecordSubscriber(this));

  }

  @Override
  public void onError() {
    ToastUtil.show(shareDialogListener.pastExamFragment.getContext(), "分享失败");
    shareDialogListener.pastExamFragment.mExpandableListView.collapseGroup(shareDialogListener.groupPosition);
  }
}
