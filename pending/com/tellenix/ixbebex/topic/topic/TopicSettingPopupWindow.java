package com.tellenix.ixbebex.topic.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.tellenix.ixbebex.topic.R;

/**
 * A full-screen settings popup for the question screen that forwards text-size, brightness and
 * night-mode choices to a TopicSettingCallback. ButterKnife.bind fills the view fields in the
 * constructor, so every listener is attached after binding. showSettingPopup first pushes the
 * caller's current values into the switch, seek bar and tabs, then shows the popup below the
 * anchor. Tapping outside the panel, tapping the night-mode row or switch, or picking a text size
 * dismisses the popup.
 */
public class TopicSettingPopupWindow extends PopupWindow {

    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.ll_line1)
    LinearLayout mLlLine1;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.ll_line2)
    LinearLayout mLlLine2;
    @BindView(R.id.segment_tablayout)
    SegmentTabLayout mSegmentTabLayout;
    @BindView(R.id.ll_line3)
    LinearLayout mLlLine3;
    @BindView(R.id.switch_night_mode)
    SwitchCompat mSwitchNightMode;
    @BindView(R.id.rl_transparent)
    RelativeLayout mRelativeLayout;

    private TopicSettingCallback settingCallback;

    @SuppressLint("InflateParams")
    public TopicSettingPopupWindow(Context context, TopicSettingCallback settingCallback) {
        super(context);
        View view = View.inflate(context, R.layout.popupwindow_topicactivity_setting, null);
        ButterKnife.bind(this, view);
        // The empty listener makes the panel consume taps, so they do not reach the root listener
        // below, which dismisses the popup.
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.settingCallback = settingCallback;
        setContentView(view);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(null);
        setClippingEnabled(true);
        mSwitchNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redirects the switch tap to the night-mode row, so both go through onClick,
                // which dismisses the popup and calls toggleNightMode; the next showSettingPopup
                // sets the switch from its nightMode argument.
                mLlLine3.performClick();
            }
        });

        String[] titles = {"小", "正常", "大"};
        mSegmentTabLayout.setTabData(titles);
        mSegmentTabLayout.setOnTabSelectListener(new i0.b_2() {
            @Override
            public void a(int position) {

            }

            @Override
            public void b(int position) {
                // The tab index maps to a scale: 0 to 0.8, 1 to 1.0 and 2 to 1.2. Any other index
                // sets nothing, but the popup is still dismissed.
                switch (position) {
                    case 0:
                        TopicSettingPopupWindow.this.settingCallback.setTextScale(0.8f);
                        break;
                    case 1:
                        TopicSettingPopupWindow.this.settingCallback.setTextScale(1.0f);
                        break;
                    case 2:
                        TopicSettingPopupWindow.this.settingCallback.setTextScale(1.2f);
                        break;
                }
                dismiss();
            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags reach the callback, so the setProgress call in showSettingPopup
                // does not change the brightness.
                if (fromUser) {
                    TopicSettingPopupWindow.this.settingCallback.setBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    public void showSettingPopup(View anchor, boolean isClickDayMode, boolean nightMode, int readProgress, int textScaleSelectType) {
        mSwitchNightMode.setChecked(nightMode);
        mSeekBar.setProgress(readProgress);
        mSegmentTabLayout.setCurrentTab(textScaleSelectType);
        // On API 24 and later, the panel's top margin is set to the anchor height before it shows
        // as a drop-down; earlier versions show the drop-down without that margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 顶部间距设为锚点高度
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
            params.topMargin = anchor.getHeight();
            mContainer.setLayoutParams(params);
            this.showAsDropDown(anchor);
        } else {
            this.showAsDropDown(anchor);
        }
    }

    @OnClick({R.id.ll_line3, R.id.rl_transparent})
    public void onClick(View v) {
        dismiss();
        int id = v.getId();
        // Only ll_line3 toggles night mode; rl_transparent only dismisses.
        if (id != R.id.ll_line1 && id == R.id.ll_line3) {
            settingCallback.toggleNightMode();
        }
    }
}
