/*
 * Shows a full-screen settings popup and reports the user's choices to a ReadSettingListener. The
 * constructor inflates and binds the layout, makes taps on the area outside the inner container
 * dismiss the popup, and connects the font-size tabs, the brightness seek bar and the night-mode
 * row. showWithSettings loads the current values into those controls and then shows the popup as a
 * drop-down from an anchor view.
 */
package com.tellenix.ixbebex.topic;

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

/**做题界面设置弹窗（字号、亮度、夜间模式）
 */
public class TopicSettingPopupWindow extends PopupWindow {


    @BindView(R.id.ll_line1)
    LinearLayout mLlLine1;
    @BindView(R.id.ll_line2)
    LinearLayout mLlLine2;
    @BindView(R.id.ll_line3)
    LinearLayout mLlLine3;
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.switch_night_mode)
    SwitchCompat mSwitchNightMode;
    @BindView(R.id.behavior_demo_coordinator)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tab_segment)
    SegmentTabLayout mSegmentTabLayout;

    /**
     * Receives font-scale, brightness and night-mode events; it is the same object as the
     * constructor parameter the callbacks capture.
     */
    private ReadSettingListener listener;

    @SuppressLint("InflateParams")
    public TopicSettingPopupWindow(Context context, ReadSettingListener listener) {
        super(context);
        View view = View.inflate(context, R.layout.popupwindow_topicactivity_setting, null);
        ButterKnife.bind(this, view);
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置layout点击事件，避免被父view点击而消失
            }
        });

        // Taps on the root area outside the container close the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.listener = listener;
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(null);
        setClippingEnabled(true);

        // A tap on the switch replays a click on the night-mode row, so both routes end in
        // onClick.
        mSwitchNightMode.setOnClickListener(v -> mLlLine3.performClick());

        String[] mTitles = {"小", "正常", "大"};
        mSegmentTabLayout.setTabData(mTitles);
        mSegmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void a(int position) {

            }

            // Maps the selected segment to a font scale of 0.8, 1 or 1.2 and then dismisses; any
            // other position only dismisses.
            @Override
            public void b(int position) {
                switch (position) {
                    case 0:// 小
                        listener.onFontScaleChanged(0.8f);
                        break;
                    case 1:// 正常
                        listener.onFontScaleChanged(1f);
                        break;
                    case 2:// 大
                        listener.onFontScaleChanged(1.2f);
                        break;
                }
                dismiss();
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded, so the setProgress call in showWithSettings does
                // not report a brightness change.
                if (fromUser) {
                    listener.onBrightnessChanged(progress);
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

    /**
     * font_size_type is the segment index, 0 to 2, that matches the scales set above.
     */
    public void showWithSettings(View parent, boolean voice_on, boolean night_theme, int bright_progress, int font_size_type) {
        mSwitchNightMode.setChecked(night_theme);
        mSeekBar.setProgress(bright_progress);
        mSegmentTabLayout.setCurrentTab(font_size_type);
        // On API 24 and above, the container's top margin is set to the anchor's height before the
        // popup is shown.
        if (Build.VERSION.SDK_INT >= 24) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContainer.getLayoutParams();
            layoutParams.topMargin = parent.getHeight();
            mContainer.setLayoutParams(layoutParams);
        }
        showAsDropDown(parent);
    }


    @OnClick({R.id.ll_line3, R.id.behavior_demo_coordinator})
    public void onClick(View view) {
        // Every handled click closes the popup; only the night-mode row also toggles night mode,
        // while the outer layout just dismisses.
        this.dismiss();
        int id = view.getId();
        if (id != R.id.ll_line1 && id == R.id.ll_line3) {
            listener.onNightModeToggle();
        }
    }
}
