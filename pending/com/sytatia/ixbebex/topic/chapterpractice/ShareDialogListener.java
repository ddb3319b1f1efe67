/*
 * Handles the Share button of the chapter share dialog. It derives a share key from the unit id,
 * chooses the share text, starts the share through the fragment's share component, and registers a
 * ShareResultCallback under that same key so the result returns for this chapter. The unit,
 * fragment and group position are kept so that later callbacks can collapse or re-expand the right
 * group.
 */
package com.sytatia.ixbebex.topic.chapterpractice;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.tellenix.contract.topicentity.TopicUnit;
import com.sytatia.ixbebex.R;

class ShareDialogListener implements DialogInterface.OnClickListener {
    final ChapterPracticeFragment fragment;
    final TopicUnit unit;
    final int position;

    ShareDialogListener(ChapterPracticeFragment fragment, TopicUnit unit, int position) {
        this.fragment = fragment;
        this.unit = unit;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {


        String chapterId = String.valueOf(unit.getId());
        // The key is stored on the fragment so onDestroyView can unregister the same callback.
        // Unit id 15 gives "chapterid15".
        fragment.shareKey = "chapterid" + chapterId;
        String target = unit.getExtsdesc();

        String url = fragment.shareComponent.getShareChapterUrl(unit.getExtsurl());

        String source = null;

        // When the unit has no share description, which covers null or "", the app title and
        // description strings are used instead. Otherwise source stays null.
        if (TextUtils.isEmpty(target)) {
            target = fragment.getActivity().getString(R.string.sh_share_app_title);
            source = fragment.getActivity().getString(R.string.sh_share_app_desc);
        }


        fragment.shareComponent.share(fragment.getContext(), fragment.shareKey, target, source, url, null, null);

        // The result callback is registered under the key right after the share call.
        fragment.shareComponent.registerCallback(fragment.shareKey, new ShareResultCallback(this, chapterId));

    }
}
