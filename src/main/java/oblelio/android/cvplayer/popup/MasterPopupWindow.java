/*
 * Bottom-right popup with two choices for a topic item. "Master" tells the listener and closes the
 * popup. "No master" tells the listener but leaves the popup open. The listener has no null check,
 * so the caller must supply one.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.DisplayUtils;
import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.entity.VideoTopicTime;

/**
 * 标记题目是否掌握
 */

public class MasterPopupWindow extends CVRightPopupWindow {
    private final Context context;
    private final OnMasterSelectListener listener;
    private final VideoTopicTime.TopicItem topicTime;

    public interface OnMasterSelectListener {
        void onNoMaster(VideoTopicTime.TopicItem item);

        void onMaster(VideoTopicTime.TopicItem item);
    }

    public MasterPopupWindow(Context context, final VideoTopicTime.TopicItem topicItem, OnMasterSelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        topicTime = topicItem;
        setContentLayout(R.layout.cv_popup_window_master);
        // Overrides the base setting, so touches outside this popup are not reported to it.
        setOutsideTouchable(false);
        // A fixed 40×120 dp column replaces the base 35%-width, full-height size.
        setWidth(DisplayUtils.dpToPx(context, 40));
        setHeight(DisplayUtils.dpToPx(context, 120));
        TextView collectionText = (TextView) findViewById(R.id.tv_master);
        collectionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMaster(topicItem);
                dismiss();
            }
        });
        TextView noMasterText = (TextView) findViewById(R.id.tv_no_master);
        noMasterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other choice, this one does not call dismiss, so the popup stays up.
                // It can still close when the user taps the root layout.
                listener.onNoMaster(topicItem);
            }
        });

    }

    public void showAtBottomRight(ViewGroup viewGroup) {
        // Inset 30 dp from the right edge and 80 dp from the bottom edge.
        showAtLocation(viewGroup, Gravity.RIGHT | Gravity.BOTTOM, DisplayUtils.dpToPx(context,30), DisplayUtils.dpToPx(context,80));
    }
}
