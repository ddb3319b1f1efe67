/*
 * Finds the two views of WatchWithStudyChildrenHolder by id in a source view, assigns them to the
 * holder's fields, and nulls them again on unbind. ButterKnife.bind locates this class by its name
 * to bind that holder.
 */
package com.tellenix.ixbebex.course.mycourse.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class WatchWithStudyChildrenHolder_ViewBinding implements Unbinder {
    private WatchWithStudyChildrenHolder target;

    @UiThread
    public WatchWithStudyChildrenHolder_ViewBinding(WatchWithStudyChildrenHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WatchWithStudyChildrenHolder target = this.target;
        // A second unbind throws, because target is nulled on the first call before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlLayout = null;
    }
}
