/*
 * Handles the result of uploading a share record: on success it bumps the unit's share count,
 * flags the fragment to expand the unlocked group and reloads the papers; on error it shows a
 * toast asking the user to share again.
 */
package com.sytatia.ixbebex.topic.pastexampapers;

import com.tellenix.contract.util.ToastUtil;

import rx.SingleSubscriber;

class ShareRecordSubscriber extends SingleSubscriber<Boolean> {
  final ShareResultCallback shareResultCallback;

  ShareRecordSubscriber(ShareResultCallback shareResultCallback) {
    this.shareResultCallback = shareResultCallback;
  }

  @Override
  public void onSuccess(Boolean value) {
    shareResultCallback.shareDialogListener.pastExamFragment.shareComponent.plusShareCount(shareResultCallback.shareDialogListener.pastExamFragment.getContext(), shareResultCallback.shareDialogListener.pastExamFragment.appInfoBridge.getUserInfo().getUsername(),
        shareResultCallback.shareDialogListener.pastExamFragment.appInfoBridge.getProductInfo().getProductType(), String.valueOf(shareResultCallback.shareDialogListener.unit.getId()));
    // Both fields are set before loadPapers so they are in place whenever showTopicUnits runs for
    // the reloaded list.
    shareResultCallback.shareDialogListener.pastExamFragment.needsExpand = true;
    shareResultCallback.shareDialogListener.pastExamFragment.pendingExpandGroup = shareResultCallback.shareDialogListener.groupPosition;
    shareResultCallback.shareDialogListener.pastExamFragment.presenter.loadPapers();

  }

  @Override
  public void onError(Throwable error) {
    ToastUtil.show(shareResultCallback.shareDialogListener.pastExamFragment.getContext(), "分享出了点小问题请您重新尝试分享一下");
  }
}
