/*
 * Connects the feedback activity's fields to the views in its layout and wires the submit click to
 * the activity's onclick method. The single-argument constructor uses the window's decor view as
 * the root for the lookups. Each lookup is required, so a missing id or a wrong view type fails at
 * bind time. unbind reverses this by nulling every field and detaching the submit listener. A
 * second call to unbind throws.
 */
package com.tellenix.ixbebex.topic.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class TopicFeedBackActivity_ViewBinding implements Unbinder {
    private TopicFeedBackActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View submitView;

    @UiThread
    public TopicFeedBackActivity_ViewBinding(TopicFeedBackActivity target) {
        // The activity must already have its content view set, since all lookups search under the
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopicFeedBackActivity_ViewBinding(final TopicFeedBackActivity target, View source) {
        this.target = target;

        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onclick'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener ignores rapid repeat taps, which keeps one burst of taps from
        // starting several submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
        // Only the submit view gets a listener here. The checkbox and cancel listeners are set by
        // the activity in onCreate.
        target.mCheckbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'mCheckbox1'", AppCompatCheckBox.class);
        target.mCheckbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'mCheckbox2'", AppCompatCheckBox.class);
        target.mCheckbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'mCheckbox3'", AppCompatCheckBox.class);
        target.mCheckbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'mCheckbox4'", AppCompatCheckBox.class);
        target.mCheckbox5 = Utils.findRequiredViewAsType(source, R.id.checkbox5, "field 'mCheckbox5'", AppCompatCheckBox.class);
        target.mCheckbox6 = Utils.findRequiredViewAsType(source, R.id.checkbox6, "field 'mCheckbox6'", AppCompatCheckBox.class);
        target.mEtAdvice = Utils.findRequiredViewAsType(source, R.id.et_advice, "field 'mEtAdvice'", AppCompatEditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TopicFeedBackActivity target = this.target;
        // Clearing target first makes any later unbind call fail here instead of touching fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCancel = null;
        target.mTvSubmit = null;
        target.mCheckbox1 = null;
        target.mCheckbox2 = null;
        target.mCheckbox3 = null;
        target.mCheckbox4 = null;
        target.mCheckbox5 = null;
        target.mCheckbox6 = null;
        target.mEtAdvice = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
