/*
 * Supplies the 已参赛 label in light gray with the joined icon and 0 as its highlight value. Its
 * action opens the review screen with only the paper's test id, the same as the not-joined state.
 */
package com.tellenix.ixbebex.topic.daily.state;

import android.content.Context;

import com.tellenix.ixbebex.topic.daily.DailyTrainingReviewPerformer;
import com.tellenix.ixbebex.topic.daily.TestPaperItemBean;
import com.sytatia.escode.R;

public class JoinedState implements TestPaperState {
    @Override
    public String getStateText() {
        return "已参赛";
    }

    @Override
    public int getTextColor() {
        return R.color.TextColorLightGray;
    }

    @Override
    public int getIconRes() {
        return R.drawable.join_state_join;
    }

    @Override
    public int getHighlightColor() {
        return 0;
    }

    @Override
    public void onAction(Context context, TestPaperItemBean testPaperItembean) {
        DailyTrainingReviewPerformer.launch(context, testPaperItembean.getTestId());
    }
}
