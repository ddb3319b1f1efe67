/*
 * Small fixed-size popup shown when a topic ends; each of its two buttons passes the stored topic
 * to ReplayOrNextListener, as replay or as next topic, and then closes the popup.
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
 * 话题结束后，播放状态的弹窗
 *
 */

public class ReplayOrNextTopicPopup extends CVRightPopupWindow {
    private final ReplayOrNextListener listener;
    private final Context context;
    private final VideoTopicTime.TopicItem topic;

    public ReplayOrNextTopicPopup(Context context, VideoTopicTime.TopicItem topic, ReplayOrNextListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.topic = topic;
        setContentLayout(R.layout.cv_popup_window_replay_or_next_topic);
        setOutsideTouchable(false);
        // Fixed at 110 × 40 dp, converted to pixels for the current density.
        setWidth(DisplayUtils.dpToPx(context, 110));
        setHeight(DisplayUtils.dpToPx(context, 40));
        ((TextView) findViewById(R.id.tv_replay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called before dismiss, with the topic given at construction.
                listener.onReplay(topic);
                ReplayOrNextTopicPopup.this.dismiss();
            }
        });
        ((TextView) findViewById(R.id.tv_next_topic)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onNextTopic(topic);
                ReplayOrNextTopicPopup.this.dismiss();
            }
        });
    }


    public void showAtBottomRight(ViewGroup containerLayout) {
        // Both offsets are 80 dp, so with BOTTOM|RIGHT gravity the popup sits 80 dp in from the
        // right edge and 80 dp up from the bottom.
        showAtLocation(containerLayout, Gravity.BOTTOM | Gravity.RIGHT, DisplayUtils.dpToPx(context, 80), DisplayUtils.dpToPx(context, 80));
    }

    public interface ReplayOrNextListener {
        void onReplay(VideoTopicTime.TopicItem topicItem);

        void onNextTopic(VideoTopicTime.TopicItem topicItem);
    }
}
