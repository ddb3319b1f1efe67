/*
 * Side settings panel for the current PlayItem: a subtitle toggle saved in PlayerConfig, the video
 * id or the live and replay ids with long-press copy, and a feedback button. Subtitle and feedback
 * actions go to SettingListener, and feedback also logs a statistics event and closes the panel.
 */
package oblelio.android.cvplayer.popup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.HashMap;
import java.util.Map;

import app.util.DisplayUtils;
import app.util.ToastUtils;
import com.tellenix.statistic.StatisticsHelper;
import oblelio.android.cvplayer.MediaSourceType;
import oblelio.android.cvplayer.PlayItem;
import oblelio.android.cvplayer.PlayerConfig;
import oblelio.android.cvplayer.R;

/**
 * 设置弹窗
 */

public class SettingPopup extends CVRightPopupWindow {
    private final SettingListener listener;

    /**
     * 构造方法
     *
     * @param context 上下文环境
     */
    public SettingPopup(Context context, PlayItem playItem, SettingListener listener) {
        super(context);
        setContentLayout(R.layout.cv_popup_window_setting);
        setWidth(DisplayUtils.dpToPx(context, 330));
        this.listener = listener;

        View subtitleSetView = findViewById(R.id.rl_subtitle_set);
        final SwitchCompat subtitleSwitch = (SwitchCompat) subtitleSetView.findViewById(R.id.switch_subtitle_change);
        // The switch starts from the saved setting, not from any earlier state of the view.
        final boolean subOpen = PlayerConfig.isSubtitleEnabled(getContext());
        subtitleSwitch.setChecked(subOpen);
        subtitleSetView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The new value is the stored one flipped, not read from the switch; it is then
                // shown on the switch, saved, toasted and sent to the listener, in that order.
                boolean subOpen = !PlayerConfig.isSubtitleEnabled(getContext());
                subtitleSwitch.setChecked(subOpen);
                PlayerConfig.setSubtitleEnabled(getContext(), subOpen);
                showToast("字幕", subOpen);
                listener.onSubtitleToggled(subOpen);
            }
        });

        final TextView tvVideoId = (TextView) findViewById(R.id.tv_video_id);
        TextView tvReplayId = (TextView) findViewById(R.id.tv_replay_id);
        TextView tvId = (TextView) findViewById(R.id.tv_video_or_live);
        LinearLayout llReplayId = (LinearLayout) findViewById(R.id.ll_replay);
        // VOD sources hide the replay row; ONLINE_VOD shows getVideoId(), and any other VOD type
        // shows getPolyvId1().
        if(playItem.mediaSourceType.vod){
            llReplayId.setVisibility(View.GONE);
            tvId.setText("视频编号");
            tvVideoId.setText(playItem.mediaSourceType == MediaSourceType.ONLINE_VOD ? playItem.getVideoId():playItem.getPolyvId1());
        } else {
            llReplayId.setVisibility(View.VISIBLE);
            tvId.setText("直播编号");
            // Live ids are split on '_': for example "abc_123" shows abc as the live id and 123 as
            // the replay id. Indexing Ids[1] requires at least one underscore, and parts after the
            // second are ignored.
            String []Ids = playItem.getVideoId().split("_");
            tvVideoId.setText(Ids[0]);
            tvReplayId.setText(Ids[1]);
        }

        findViewById(R.id.ll_video_id).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Copies the label prefix plus the id as currently displayed, which for live items
                // is only the part before the first underscore.
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, "视频编号:" + tvVideoId.getText().toString()));

                ToastUtils.showToast(getContext(), "视频编号已经复制到剪切板");
                return true;
            }
        });
        findViewById(R.id.tv_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole, unsplit video id to the listener before logging the click and
                // closing.
                listener.onFeedback(playItem.getVideoId());
                reportButtonClick("视频反馈");
                dismiss();
            }
        });
    }


    private void reportButtonClick(String buttonName) {
        Map<String, Object> params = new HashMap<>();
        params.put("xh_title", "视频播放器");
        params.put("xh_buttonName", buttonName);
        // Logged as an xh_button_click event carrying the fixed player title and the given button
        // name.
        StatisticsHelper.logEventForSubject(getContext(), "", "xh_button_click", params);
    }

    private void toastOptionState(View v, boolean isOpen) {
        // Looks for a child TextView tagged "option"; without one, the toast shows only the open
        // or close text.
        TextView tvTitle = (TextView) v.findViewWithTag("option");
        String title = "";
        if (tvTitle != null) {
            title = tvTitle.getText().toString();
        }
        ToastUtils.showToast(getContext(), title + getContext().getString(isOpen ? R.string.cv_open : R.string.cv_close));
    }

    private void showToast(String title, boolean isOpen) {
        // The toast is the given title followed by the cv_open or cv_close string.
        ToastUtils.showToast(getContext(), title + getContext().getString(isOpen ? R.string.cv_open : R.string.cv_close));
    }


    public interface SettingListener {
        /**
         * 选定item
         * @param selectedIndex 选定
         */
        void onIndexSelected(int selectedIndex);

        void onFeedback(String videoId);

        void onSubtitleToggled(boolean id);
    }
}
