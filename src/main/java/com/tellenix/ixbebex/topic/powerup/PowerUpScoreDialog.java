/*
 * Shows a stage's result: score, number right, percentage and elapsed time, plus two buttons whose
 * labels and callbacks depend on the pass flag. onCreate inflates the layout and binds the views
 * with ButterKnife, so showResult needs the dialog to be created first, for example after show();
 * before that the bound fields are still null. Every button dismisses the dialog and forwards the
 * click to the optional ScoreDialogListener.
 */
package com.tellenix.ixbebex.topic.powerup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.util.TimeUtils2;
import com.tellenix.ixbebex.topic.R;

class PowerUpScoreDialog extends AppCompatDialog {
    @BindView(5728)
    TextView tvScore;
    @BindView(5722)
    TextView tvRightCount;
    @BindView(5723)
    TextView tvRightPercent;
    @BindView(5795)
    TextView tvUsedTime;
    @BindView(5580)
    TextView tvDesc;
    @BindView(4454)
    QMUIRoundButton btnLeft;
    @BindView(4469)
    QMUIRoundButton btnRight;
    @BindView(4743)
    ImageView ibClose;

    /**
     * This may be null; each click handler checks it before calling.
     */
    ScoreDialogListener listener;

    /**
     * The base theme comes from AppCompat; onCreate then makes the window background transparent
     * so that only the layout's own background shows.
     */
    protected PowerUpScoreDialog(@NonNull Context context) {
        super(context, R.style.Theme_AppCompat_Dialog);
    }

    public void showResult(
            int score,
            int rightCount,
            int rightPercentage,
            long duration,
            boolean pass,
            int stageIndex) {

        tvScore.setText(String.valueOf(score));

        // "$n" is a placeholder replaced with the number; for example, 12 gives "答对12题".
        tvRightCount.setText("答对$n题".replace("$n", String.valueOf(rightCount)));
        tvRightPercent.setText("正确率$n%".replace("$n", String.valueOf(rightPercentage)));
        // duration is in milliseconds and is formatted by TimeUtils2.formatMillisDuration.
        tvUsedTime.setText("耗时" + TimeUtils2.formatMillisDuration(duration));

        if (pass) {
            tvDesc.setText("祝贺你~本次做题正确率高达$n%,闯关成功，小伙伴真棒!"
                    .replace("$n", String.valueOf(rightPercentage)));
            btnLeft.setText("查看错题");
            // A stageIndex of 4 or more shows "退出" instead of "下一关". The listener still receives
            // onNextClick, so the caller decides what to do after the last stage.
            btnRight.setText(stageIndex >= 4 ? "退出" : "下一关");
            btnRight.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismiss();
                            if (listener != null) {
                                listener.onNextClick(view);
                            }
                        }
                    });
        } else {
            // The 80% in this text is fixed wording; pass is decided by the caller, not from
            // rightPercentage.
            tvDesc.setText("很遗憾~因本次正确率未达到80%,闯关失败，小伙伴别气馁，再接再厉哦~");

            btnLeft.setText("查看错题");
            btnRight.setText("再次挑战");
            btnRight.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismiss();
                            if (listener != null) {
                                listener.onRetryClick(view);
                            }
                        }
                    });
        }

        // The left button acts the same for both outcomes, so it is wired after the branch.
        btnLeft.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        if (listener != null) {
                            listener.onViewWrongClick(view);
                        }
                    }
                });
    }

    public void setListener(ScoreDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.power_up_score_dialog);
        // Outside touches and the back key cannot close the dialog, so it closes only through its
        // buttons, the close icon, or a call to dismiss().
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ButterKnife.bind(this);

        ibClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close icon notifies the listener before dismissing, while the other
                        // buttons dismiss first.
                        if (listener != null) listener.onCloseClick(v);
                        dismiss();
                    }
                });
    }

    interface ScoreDialogListener {
        void onCloseClick(View view);

        void onViewWrongClick(View view);

        void onRetryClick(View view);

        void onNextClick(View view);
    }
}
