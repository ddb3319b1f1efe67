/*
 * Runs when the user confirms the share-unlock dialog: it shares the unit's link through
 * shareComponent under a tag built from the unit id, then registers a ShareResultCallback for that
 * same tag.
 */
package com.sytatia.ixbebex.topic.pastexampapers;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.tellenix.contract.topicentity.TopicUnit;
import com.sytatia.ixbebex.R;

class ShareDialogListener implements DialogInterface.OnClickListener {
  final TopicUnit unit;
  final int groupPosition;
  final PastExamPapersFragment pastExamFragment;

  ShareDialogListener(PastExamPapersFragment pastExamFragment, TopicUnit TopicUnit, int groupPosition) {
    this.pastExamFragment = pastExamFragment;
    this.unit = TopicUnit;
    this.groupPosition = groupPosition;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    String dataId = String.valueOf(unit.getId());
    // The same tag goes to share and registerCallback so the result reaches this unit's callback;
    // id 42 gives chapterid42.
    String tag = "chapterid" + dataId;
    String title = unit.getExtsdesc();
    String url = pastExamFragment.shareComponent.getShareChapterUrl(unit.getExtsurl());
    String desc = null;

    // With no share description on the unit, the app's default title and description are used;
    // otherwise desc stays null and only the unit's title is sent.
    if (TextUtils.isEmpty(title)) {
      title = pastExamFragment.getActivity().getString(R.string.sh_share_app_title);
      desc = pastExamFragment.getActivity().getString(R.string.sh_share_app_desc);
    }
    pastExamFragment.shareComponent.share(pastExamFragment.getContext(), tag, title,desc, url, null, null);
    pastExamFragment.shareComponent.registerCallback(tag, new ShareResultCallback(this, dataId));
  }
}
