/*
 * Binds the four views that OpenClassActivity declares with @BindView, and unbinds them again. The
 * constructor looks up each view by id inside the given root, which defaults to the window's decor
 * view, and assigns it to the activity field; unbind sets those fields back to null.
 */
package com.tellenix.ixbebex.course.openclass;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

public class OpenClassActivity_ViewBinding implements Unbinder {
    private OpenClassActivity target;

    @UiThread
    public OpenClassActivity_ViewBinding(OpenClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenClassActivity_ViewBinding(OpenClassActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view is not of the named type,
        // and the quoted field name appears in that error.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateFrameLayout.class);
        target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recyclerView, "field 'mLeftRecyclerView'", RecyclerView.class);
        target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recyclerView, "field 'mRightRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OpenClassActivity target = this.target;
        // A second unbind call fails here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mStateLayout = null;
        target.mLeftRecyclerView = null;
        target.mRightRecyclerView = null;
    }
}
