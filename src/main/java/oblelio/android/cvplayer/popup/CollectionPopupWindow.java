/*
 * Small bottom-right popup for a topic item. It shows an icon and a label according to the item's
 * collected flag, and tapping the label passes the item to the listener and then closes the popup.
 */
package oblelio.android.cvplayer.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DisplayUtils;
import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.entity.VideoTopicTime;

/**
 * 收藏
 */

public class CollectionPopupWindow extends CVRightPopupWindow {
    private final Context context;
    private VideoTopicTime.TopicItem topicTime;
    private final OnCollectionClickListener listener;

    public interface OnCollectionClickListener {
        void onCollectionClick(VideoTopicTime.TopicItem item);
    }

    public CollectionPopupWindow(Context context, final VideoTopicTime.TopicItem topicItem, OnCollectionClickListener listener) {
        super(context);
        this.context = context;
        topicTime = topicItem;
        this.listener = listener;
        setContentLayout(R.layout.cv_popup_window_collection);
        // Overrides the base setting, so touches outside this popup are no longer reported to it.
        setOutsideTouchable(false);
        // Replaces the base 35%-width, full-height size with a fixed 70×40 dp box.
        setWidth(DisplayUtils.dpToPx(context, 70));
        setHeight(DisplayUtils.dpToPx(context, 40));
        TextView collectionText = (TextView) findViewById(R.id.tv_collection);
        ImageView collectionView = (ImageView) findViewById(R.id.iv_collection);
        collectionView.setImageResource(topicItem.collected ? R.drawable.cv_ic_topic_collectioned : R.drawable.cv_ic_topic_collection);
        collectionText.setText(topicItem.collected ? "已收藏" : "收藏");
        collectionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so the caller must supply one.
                listener.onCollectionClick(topicItem);
                dismiss();
            }
        });

    }

    public void showAtBottomRight(ViewGroup viewGroup) {
        // Anchored to the bottom-right corner and lifted 230 dp from the bottom edge.
        showAtLocation(viewGroup, Gravity.RIGHT | Gravity.BOTTOM, 0, DisplayUtils.dpToPx(context,230));
    }
}
