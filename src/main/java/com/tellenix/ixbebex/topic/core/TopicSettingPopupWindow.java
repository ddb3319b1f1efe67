/*
 * A full-screen reading-settings popup holds a brightness seek bar, a three-step font-size tab bar
 * and a night-mode row, and forwards each choice to a TopicViewCallback. ButterKnife binds the
 * fields and the row and backdrop click handlers from the inflated layout. Taps on the root
 * outside the container dismiss it, while the container swallows its own taps. show seeds the
 * controls from the caller's current values and then drops the window down from the anchor.
 */
package com.tellenix.ixbebex.topic.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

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
    @BindView(R.id.switch_night_mode)
    SwitchCompat mSwitchNightMode;
    @BindView(R.id.ll_line3)
    LinearLayout mLlLine3;
    @BindView(R.id.rl_transparent)
    RelativeLayout mRelativeLayout;

    private TopicViewCallback settingListener;

    @SuppressLint("InflateParams")
    public TopicSettingPopupWindow(Context context, TopicViewCallback topicSettingOnItemClickListener) {
        super(context);
        View contentView = View.inflate(context, R.layout.popupwindow_topicactivity_setting, null);
        // Must run before the listeners below, because they use the bound fields such as
        // mContainer and mSeekBar.
        ButterKnife.bind(this, contentView);
        // An empty handler stops taps inside the panel from reaching the root's dismiss handler.
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // consume clicks so the popup is not dismissed
            }
        });
        // A tap anywhere on the root outside the container dismisses the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        settingListener = topicSettingOnItemClickListener;
        setContentView(contentView);
        // Match-parent in both dimensions makes the root cover the screen, so outside taps land on
        // it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup takes key events, so the back key dismisses it.
        setFocusable(true);
        setBackgroundDrawable(null);
        setClippingEnabled(true);

        mSwitchNightMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the switch is passed on as a tap on its row, so both go through onClick
                // and end in onFinish.
                mLlLine3.performClick();
            }
        });

        String[] mTitlesM = {"小", "正常", "大"};
        mSegmentTabLayout.setTabData(mTitlesM);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab index maps to scale: 0 gives 0.8f, 1 gives 1.0f, 2 gives 1.2f. Any other
                // index sends nothing but still dismisses.
                switch (position) {
                    case 0:
                        settingListener.onScaleChanged(0.8f);
                        break;
                    case 1:
                        settingListener.onScaleChanged(1.0f);
                        break;
                    case 2:
                        settingListener.onScaleChanged(1.2f);
                        break;
                }
                dismiss();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded, so the setProgress call in show does not fire
                // onIndexChanged.
                if (fromUser) {
                    settingListener.onIndexChanged(progress);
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

    @OnClick({R.id.ll_line3, R.id.rl_transparent})
    public void onClick(View v) {
        // Both ll_line3 and rl_transparent dismiss the popup; only ll_line3 then calls onFinish.
        dismiss();
        switch (v.getId()) {
            case R.id.ll_line3:
                settingListener.onFinish();

                break;
        }
    }

    /**
     * 0.8":0 ,"1.0":1, "1.2":2
     *
     * @param anchor          anchor view
     * @param isNightMode     night mode
     * @param currentBrightness current Brightness
     * @param currentScaleIndex Font scale index(0,1,2)
     */
    public void show(View anchor, boolean isFullscreen, boolean isNightMode, int currentBrightness, int currentScaleIndex) {
        // These three controls are seeded before the window is shown.
        mSwitchNightMode.setChecked(isNightMode);
        mSeekBar.setProgress(currentBrightness);
        mSegmentTabLayout.setCurrentTab(currentScaleIndex);
        // Below API 24 the popup drops straight from the anchor. From API 24 the container first
        // gets a top margin equal to the anchor's height, e.g. a 56px anchor gives a 56px margin.
        if (Build.VERSION.SDK_INT < 24) {
            showAsDropDown(anchor);
        } else {
            // The cast requires the container's parent to be a LinearLayout, or it throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
            layoutParams.topMargin = anchor.getHeight();

            mContainer.setLayoutParams(layoutParams);
            showAsDropDown(anchor);
        }
    }


}
