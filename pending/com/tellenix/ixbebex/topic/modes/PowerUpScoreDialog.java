/*
 * Shows the result of a power-up round in a dialog that cannot be cancelled, and turns each button
 * tap into one call on a ResultActionListener. onCreate inflates the layout and binds the views,
 * so showResult can fill them only after the dialog has been created, for example after show().
 * showResult writes the counts and the time, then uses isPass to pick the description text and
 * what the right button does. In both cases the left button opens the wrong-topic list. Each
 * handler reads the listener field at tap time, so setListener may be called before or after
 * showResult.
 */
package com.tellenix.ixbebex.topic.modes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.util.TimeFormatter;
import com.tellenix.ixbebex.topic.R;
import com.tellenix.ixbebex.topic.R2;

/**
 * 闯关成绩对话框
 */
class PowerUpScoreDialog extends AppCompatDialog {

    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.tv_right_count)
    TextView tvRightCount;
    @BindView(R2.id.tv_right_percent)
    TextView tvRightPercent;

    @BindView(R2.id.tv_used_time)
    TextView tvUsedTime;

    @BindView(R2.id.tv_desc)
    TextView tvDesc;

    @BindView(R2.id.btn_left)
    QMUIRoundButton btnLeft;

    @BindView(R2.id.btn_right)
    QMUIRoundButton btnRight;

    @BindView(R2.id.ib_close)
    ImageView ibClose;
    /**
     * Set through setListener and read at each tap; while it is null, every button only dismisses
     * the dialog.
     */
    ResultActionListener listener;

    protected PowerUpScoreDialog(@NonNull Context context) {
        super(context, R.style.Theme_AppCompat_Dialog);
    }

    public void setListener(ResultActionListener listener) {
        this.listener = listener;
    }

    public void showResult(int topicCount, int rightCount, int rightPercent, long usedTime, boolean isPass, int powerUpLevel) {
        // The large number shows the topic count passed in, not a computed score.
        tvScore.setText(String.valueOf(topicCount));
        tvRightCount.setText("答对$n题".replace("$n", String.valueOf(rightCount)));
        // rightPercent is printed as given, so 85 gives 正确率85%; no rounding or clamping happens
        // here.
        tvRightPercent.setText("正确率$n%".replace("$n", String.valueOf(rightPercent)));
        tvUsedTime.setText("耗时" + TimeFormatter.formatDuration(usedTime));
        if (isPass) {
            tvDesc.setText("祝贺你~本次做题正确率高达$n%,闯关成功，小伙伴真棒!".replace("$n", String.valueOf(rightPercent)));
            String leftText = "查看错题";
            btnLeft.setText(leftText);
            String rightText;
            // Levels 4 and above get an exit label instead of a next-level label, but both labels
            // lead to onPrimaryAction.
            if (powerUpLevel >= 4) {
                rightText = "退出";
            } else {
                rightText = "下一关";
            }
            btnRight.setText(rightText);
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The buttons dismiss first and then notify, so the listener can open another
                    // dialog or page without this one still showing.
                    dismiss();
                    ResultActionListener self = listener;
                    if (self != null) {
                        self.onPrimaryAction(view);
                    }
                }
            });
        } else {
            // The 80% threshold appears only in this text; whether the round passed is decided by
            // the caller through isPass.
            String desc = "很遗憾~因本次正确率未达到80%,闯关失败，小伙伴别气馁，再接再厉哦~";
            tvDesc.setText(desc);
            String leftText = "查看错题";
            btnLeft.setText(leftText);
            String rightText = "再次挑战";
            btnRight.setText(rightText);
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    ResultActionListener self = listener;
                    if (self != null) {
                        self.onRetry(view);
                    }
                }
            });
        }
        // Set after both branches, so the wrong-topic callback works whether the level passed or
        // failed.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                ResultActionListener self = listener;
                if (self != null) {
                    self.onViewWrongTopics(view);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.power_up_score_dialog);
        setCanceledOnTouchOutside(false);
        // With both cancel paths turned off, the back key and taps outside do nothing, and the
        // buttons and the close icon are the only ways out.
        setCancelable(false);
        ButterKnife.bind(this);

        ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the buttons, the close icon notifies the listener before it dismisses.
                ResultActionListener self = listener;
                if (self != null) {
                    self.onClose(view);
                }
                dismiss();
            }
        });
    }

    interface ResultActionListener {
        void onPrimaryAction(View view);

        void onRetry(View view);

        void onViewWrongTopics(View view);

        void onClose(View view);
    }
}
