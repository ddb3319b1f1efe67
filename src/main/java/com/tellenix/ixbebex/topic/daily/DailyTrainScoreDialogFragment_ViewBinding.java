/*
 * ButterKnife binder for DailyTrainScoreDialogFragment. The constructor looks up each annotated
 * view in the inflated layout, assigns it to the fragment's field, and then wires the two buttons
 * to their click methods. findRequiredView fails at once if an id is missing from the layout.
 * unbind reverses all of this and may be called only once.
 */
package com.tellenix.ixbebex.topic.daily;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.ixbebex.topic.R;

public class DailyTrainScoreDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private DailyTrainScoreDialogFragment target;

    private View tvLookWrongView;
    private View scoreSureView;

    @UiThread
    public DailyTrainScoreDialogFragment_ViewBinding(final DailyTrainScoreDialogFragment target, View source) {
        this.target = target;

        target.scoreBar = Utils.findRequiredViewAsType(source, R.id.scoreBar, "field 'scoreBar'", ScoreBar.class);
        target.scoreBar2 = Utils.findRequiredViewAsType(source, R.id.scoreBar2, "field 'scoreBar2'", ScoreBar.class);
        target.rightTotalNum = Utils.findRequiredViewAsType(source, R.id.right_total_num, "field 'rightTotalNum'", TextView.class);
        target.tvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_wrong_count, "field 'tvWrongCount'", TextView.class);
        target.usedtime = Utils.findRequiredViewAsType(source, R.id.usedtime, "field 'usedtime'", TextView.class);

        View view;
        // The description string is used only in the error message when the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_look_wrong, "method 'onTvLookWrongsClicked'");
        tvLookWrongView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap can't run
        // dismiss and finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvLookWrongsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.score_sure_btn, "method 'onIbCloseClicked'");
        scoreSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIbCloseClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DailyTrainScoreDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated call throws.
        this.target = null;

        target.scoreBar = null;
        target.scoreBar2 = null;
        target.rightTotalNum = null;
        target.tvWrongCount = null;
        target.usedtime = null;

        // Removing the listeners drops the references to the target that the views held.
        tvLookWrongView.setOnClickListener(null);
        tvLookWrongView = null;
        scoreSureView.setOnClickListener(null);
        scoreSureView = null;
    }
}
