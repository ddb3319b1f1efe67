/*
 * Shows the result after a test is submitted: score, number right, percentage and a time string
 * formatted by the caller. The dialog decides the pass itself with an 80% threshold and wires its
 * buttons to ResultDialogListener. The layout is set and bound in the constructor, so showResult
 * can run before show(). The action buttons leave the dialog open; only the close icon dismisses
 * it, and that icon does not notify the listener.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

/**
 * 提交试卷后的成绩dialog
 */
public class PowerUpTestResultDialog extends Dialog {

    @BindView(R2.id.tv_score)
    TextView mTvScore;
    @BindView(R2.id.tv_right_count)
    TextView mTvRightCount;
    @BindView(R2.id.tv_right_percent)
    TextView mTvRightPercent;
    @BindView(R2.id.tv_used_time)
    TextView mTvUsedTime;
    @BindView(R2.id.btn_left)
    QMUIRoundButton mBtnLeft;
    @BindView(R2.id.btn_right)
    QMUIRoundButton mBtnRight;
    @BindView(R2.id.ib_close)
    ImageView mIbClose;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;

    ResultDialogListener listener;

    public PowerUpTestResultDialog(@NonNull Context context) {
        super(context);
        // With cancelable off, the back key and outside touches do not close the dialog.
        setCancelable(false);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.power_up_submit_result_dialog);


        // Binding runs after setContentView so the views already exist in the window.
        ButterKnife.bind(this);
        mIbClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            }
        });
    }

    public void showResult(int score,
                           int rightCount,
                           @IntRange(from = 0, to = 100) int rightPercentage,
                           String passTime) {
        // A pass needs at least 80: 80 passes and 79 fails. @IntRange is a lint hint and is not
        // checked at run time.
        final boolean isPassed = (rightPercentage >= 80);
        mTvScore.setText(String.valueOf(score));

        mTvRightCount.setText("答对$count题".replace("$count", String.valueOf(rightCount)));
        mTvRightPercent.setText("正确率$percentage%".replace("$percentage", String.valueOf(rightPercentage)));
        // passTime is shown as given, with no formatting here.
        mTvUsedTime.setText(passTime);

        if (isPassed) {
            mTvDesc.setText("祝贺你~本阶段正确率高达$percentage%,闯关成功，小伙伴真棒!".replace("$percentage",
                    String.valueOf(rightPercentage)));
            mBtnLeft.setText("查看错题");
            // These handlers do not dismiss the dialog, so the listener must close it if needed.
            mBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onViewWrongQuestions();
                }
            });

            mBtnRight.setText("下一关");
            mBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onNextStage();
                }
            });
        } else {
            mTvDesc.setText("很遗憾~因本阶段正确率未达到80%,闯关失败，小伙伴别气馁，再接再厉哦!");


            mBtnLeft.setText("查看错题");
            mBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onViewWrongQuestions();
                }
            });

            mBtnRight.setText("再次挑战");
            mBtnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onRetry();
                }
            });
        }

    }

    public void setListener(ResultDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Both window callbacks only delegate to the superclass.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface ResultDialogListener {

        void onViewWrongQuestions();

        void onNextStage();

        void onRetry();
    }
}
