/*
 * Card for one power-up stage. bindStage fills the title, description, accuracy and pass count
 * from the stage data. bindState picks the passed mark and sets each button's text, enabled state,
 * colours and callback from the stage's State. bind runs both for one (stage, state) pair and is
 * what the pager adapter calls for each page. Button clicks go to an OnStateClickListener together
 * with the page index and the stage, so the card itself starts nothing.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.tellenix.contract.util.FormatUtil;
import com.tellenix.ixbebex.topic.R;

import util.Preconditions;

/**
 * 能力提升的题目卡片
 */

class PowerUpCardView extends LinearLayout {
    /**
     * These fields are package-visible so the binding class can assign them; ButterKnife.bind sets
     * them in the constructor, and they stay null until then.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_percentage)
    TextView mTvRightPercentage;
    @BindView(R.id.tv_pass_number_count)
    TextView mTvPassNumberCount;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.btn_left)
    QMUIRoundButton leftButton;
    @BindView(R.id.btn_right)
    QMUIRoundButton rightButton;
    @BindView(R.id.iv_passed)
    ImageView ivPassed;

    /**
     * The layout must be inflated into this view before binding, because each lookup requires its
     * view to already exist.
     */
    public PowerUpCardView(Context context) {
        super(context);
        View.inflate(getContext(), R.layout.topic_powerup_card_view, this);
        ButterKnife.bind(PowerUpCardView.this);
    }

    void bindStage(PowerUpInfo.Stage info) {
        PowerUpInfo.Stage.Config config = info.getInfo();
        mTvTitle.setText(config.getTitle());
        mTvDesc.setText(config.getDesc());

        // Accuracy is shown as 100 minus the truncated error value and is hidden when the error is
        // 0.01 or less. Example: getError() 12.7 truncates to 12, so the text reads 我的准确率88%; a
        // value of 0.005 hides the line.
        if (info.getError() > 0.01) {
            mTvRightPercentage.setText("我的准确率$r% ".replace("$r", String.valueOf(100 - (int) info.getError())));
            mTvRightPercentage.setVisibility(View.VISIBLE);
        } else {
            mTvRightPercentage.setVisibility(View.GONE);
        }

        // The pass count comes from getStatistics and is formatted by FormatUtil with a unit.
        mTvPassNumberCount.setText("$num人已经通过".replace("$num",
                FormatUtil.formatCountWithUnit(info.getStatistics())));
    }

    /**
     * 能力提升的状态
     */
    public enum State {
        /**
         * 需要通过前置阶段让入口
         */
        NEED_PASS_PREFIX,
        /**
         * 未参与
         */
        NOT_JOIN,
        /**
         * 需要购买vip让入后续阶段
         */
        NEED_VIP,
        /**
         * 未交卷
         */
        NOT_COMMIT,
        /**
         * 未通过
         */
        NO_PASS,
        /**
         * 以通过
         */
        PASSED,
    }

    /**
     * Gives a button one of two looks: white text on blue when enabled, grey text on light grey
     * when disabled. Each call replaces the background with a new round drawable, so nothing
     * carries over from an earlier bind. The listener is set even when the button is disabled, but
     * a disabled button delivers no clicks.
     */
    static void setupButton(QMUIRoundButton button, String s, boolean enable, View.OnClickListener o) {
        button.setText(s);
        button.setEnabled(enable);
        button.setTextColor(enable ? Color.WHITE : Color.parseColor("#b2b2b2"));
        button.setOnClickListener(o);

        GradientDrawable drawable = new QMUIRoundButtonDrawable();
        drawable.setColor(Color.parseColor(enable ? "#287ae9" : "#e7e7e7"));
        button.setBackground(drawable);
    }

    /**
     * 能力提升的状态事件监听
     */
    public interface OnStateClickListener {

        void onVipClick(int stageIndex, PowerUpInfo.Stage stageInfo);

        void onChallengeClick(int stageIndex, PowerUpInfo.Stage stageInfo);

        void onReviewClick(int stageIndex, PowerUpInfo.Stage stageInfo);

        void onRetryClick(int stageIndex, PowerUpInfo.Stage stageInfo);
    }

    /**
     * Each state sets both buttons. The left button is review (or buy VIP), and the right button
     * is challenge, retry or the cleared label. Only NO_PASS enables both buttons, and
     * NEED_PASS_PREFIX enables neither. The pass image appears only for PASSED.
     */
    void bindState(final int index, @NonNull State state,
                   final PowerUpInfo.Stage stage,
                   @NonNull final OnStateClickListener clickListener) {
        Preconditions.checkNotNull(state);
        final boolean isPassed = state == State.PASSED;
        ivPassed.setImageResource(isPassed ? R.drawable.topic_power_up_pass : R.drawable.topic_power_up_unpass);
        switch (state) {
            case NEED_PASS_PREFIX:
                setupButton(leftButton, "查看错题", false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onReviewClick(index, stage);
                    }
                });
                setupButton(rightButton, "开始挑战", false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onChallengeClick(index, stage);
                    }
                });
                break;
            // Only the buy-VIP button is live here; the challenge button stays disabled.
            case NEED_VIP:
                setupButton(leftButton, "购买VIP", true, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onVipClick(index, stage);
                    }
                });
                setupButton(rightButton, "开始挑战", false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onChallengeClick(index, stage);
                    }
                });
                break;
            // For a failed stage, the user can review wrong answers and retry; retry calls
            // onRetryClick rather than onChallengeClick.
            case NO_PASS:
                setupButton(leftButton, "查看错题", true, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onReviewClick(index, stage);
                    }
                });
                setupButton(rightButton, "再次挑战", true, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onRetryClick(index, stage);
                    }
                });
                break;
            // For a stage that was started but not submitted, the right button continues the
            // challenge through onChallengeClick.
            case NOT_COMMIT:
                setupButton(leftButton, "查看错题", false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onReviewClick(index, stage);
                    }
                });
                setupButton(rightButton, "继续挑战", true, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onChallengeClick(index, stage);
                    }
                });
                break;
            case NOT_JOIN:
                setupButton(leftButton, "查看错题", false, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onReviewClick(index, stage);
                    }
                });
                setupButton(rightButton, "开始挑战", true, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onChallengeClick(index, stage);
                    }
                });
                break;
            // Passed stages keep review enabled, and the right button becomes a disabled label
            // with no listener.
            case PASSED:
                setupButton(leftButton, "查看错题", true, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onReviewClick(index, stage);
                    }
                });
                setupButton(rightButton, "已经通关", false, null);
                break;
        }
    }


    /**
     * bindStage runs first, then bindState with the same stage. index is the pager position, which
     * is handed back to every click callback.
     */
    public void bind(int index, @NonNull Pair<PowerUpInfo.Stage, State> pair, @NonNull OnStateClickListener onClickListener) {
        bindStage(pair.first);
        bindState(index, pair.second, pair.first, onClickListener);
    }
}
