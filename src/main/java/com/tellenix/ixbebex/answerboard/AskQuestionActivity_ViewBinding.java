/*
 * Connects AskQuestionActivity's annotated view fields and its click handler to the inflated
 * layout, and undoes that in unbind. The one-argument constructor searches the window's decor
 * view. The two-argument one looks up each id and, for submit, cancel and the chapter label, also
 * keeps the view and sets a listener that forwards to onViewClicked. unbind clears the target, the
 * fields and the listeners, and a second call throws.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class AskQuestionActivity_ViewBinding implements Unbinder {
    private AskQuestionActivity target;

    /**
     * Kept only so unbind can detach its listener.
     */
    private View submitView;

    private View cancelView;

    private View selectClassView;

    @UiThread
    public AskQuestionActivity_ViewBinding(AskQuestionActivity target) {
        // Searches the whole window, so setContentView must have run first, as it does in onCreate
        // before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @UiThread
    public void unbind() {
        AskQuestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mWebView = null;
        target.mRvImages = null;
        target.mTvSubmit = null;
        target.mTvCancel = null;
        target.mTvSelectedClass = null;
        target.mFrameSelectedClass = null;
        target.mTextCount = null;

        submitView.setOnClickListener(null);
        submitView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        selectClassView.setOnClickListener(null);
        selectClassView = null;
    }

    @UiThread
    public AskQuestionActivity_ViewBinding(final AskQuestionActivity target, View source) {
        this.target = target;

        // Fails with the quoted description if the id is missing or the view is of another type.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
        target.mRvImages = Utils.findRequiredViewAsType(source, R.id.rv_images, "field 'mRvImages'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // Debounced listener: after one click, further debounced clicks are dropped until the main
        // thread's next pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The chapter label is both the mTvSelectedClass field and a click target that opens the
        // chapter dialog.
        view = Utils.findRequiredView(source, R.id.tv_select_class, "field 'mTvSelectedClass' and method 'onViewClicked'");
        target.mTvSelectedClass = Utils.castView(view, R.id.tv_select_class, "field 'mTvSelectedClass'", TextView.class);
        selectClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFrameSelectedClass = Utils.findRequiredViewAsType(source, R.id.frame_selected_class, "field 'mFrameSelectedClass'", FrameLayout.class);
        target.mTextCount = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTextCount'", TextView.class);
    }
}
