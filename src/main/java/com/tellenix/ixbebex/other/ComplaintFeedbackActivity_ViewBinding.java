/*
 * Connects ComplaintFeedbackActivity's annotated fields to views in its layout, wires the submit
 * button to onBtnSubmitClick, and undoes both in unbind. The one-argument constructor looks views
 * up in the activity window's decor view; the two-argument one looks them up under any given root.
 * unbind works once: it clears the target's view fields and the button listener, so the activity's
 * views are no longer referenced from here.
 */
package com.tellenix.ixbebex.other;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.ixbebex.R;

public class ComplaintFeedbackActivity_ViewBinding implements Unbinder {
    private ComplaintFeedbackActivity target;

    private View submitView;

    @UiThread
    public ComplaintFeedbackActivity_ViewBinding(ComplaintFeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintFeedbackActivity_ViewBinding(final ComplaintFeedbackActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id or a wrong view type throws, and the message names
        // the field involved.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.etContactWay = Utils.findRequiredViewAsType(source, R.id.et_contact_way, "field 'etContactWay'", EditText.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onBtnSubmitClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        // Keeps the button so unbind can remove its listener after target has been cleared.
        submitView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap calls onBtnSubmitClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSubmitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintFeedbackActivity target = this.target;
        // target is nulled right after this check, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etContactWay = null;
        target.etContent = null;
        target.btnSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
