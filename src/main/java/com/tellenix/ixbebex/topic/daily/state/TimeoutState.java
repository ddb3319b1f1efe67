/*
 * Supplies the 已超时 label in light gray with the timeout icon and 0 as its highlight value. Unlike
 * the other states, its action opens nothing directly. It shows a dialog saying the answering
 * timed out and can no longer be submitted. Only the 查看 button opens the review screen by test id,
 * and cancel just dismisses the dialog.
 */
package com.tellenix.ixbebex.topic.daily.state;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.tellenix.ixbebex.topic.daily.DailyTrainingReviewPerformer;
import com.tellenix.ixbebex.topic.daily.TestPaperItemBean;
import com.sytatia.escode.R;

public class TimeoutState implements TestPaperState {
    @Override
    public String getStateText() {
        return "已超时";
    }

    @Override
    public int getTextColor() {
        return R.color.colorLightGray;
    }

    @Override
    public int getIconRes() {
        return R.drawable.join_state_over;
    }

    @Override
    public int getHighlightColor() {
        return 0;
    }

    @Override
    public void onAction(final Context context, final TestPaperItemBean testPaperItembean) {

        // The context must be able to host an AppCompat dialog, such as an activity using an
        // AppCompat theme.
        new AlertDialog.Builder(context).setMessage("答题超时，无法继续提交")
            .setPositiveButton("查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DailyTrainingReviewPerformer.launch(context, testPaperItembean.getTestId());
                }
            })
            .setNegativeButton(android.R.string.cancel, null)
            .show();
    }
}
