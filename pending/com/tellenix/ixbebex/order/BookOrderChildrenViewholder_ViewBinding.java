/*
 * Connects a BookOrderChildrenViewholder to the views of its row. The constructor looks up each
 * required id in the source view and assigns the result to the matching field. unbind clears the
 * same fields and drops the target reference, so each instance can be unbound only once.
 */
package com.tellenix.ixbebex.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class BookOrderChildrenViewholder_ViewBinding implements Unbinder {
    private BookOrderChildrenViewholder target;

    @UiThread
    public BookOrderChildrenViewholder_ViewBinding(BookOrderChildrenViewholder target, View source) {
        this.target = target;

        // The string names the field in the error raised when the id is missing or, for typed
        // lookups, when the view has a different class.
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'mTvTimestamp'", TextView.class);
        target.mTbLeftTop = Utils.findRequiredView(source, R.id.tb_left_top, "field 'mTbLeftTop'");
        target.mTbLeftCenter = Utils.findRequiredView(source, R.id.tb_left_center, "field 'mTbLeftCenter'");
        target.mTbLeftBottom = Utils.findRequiredView(source, R.id.tb_left_bottom, "field 'mTbLeftBottom'");
        target.mLlLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'mLlLeft'", LinearLayout.class);
        target.mViewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'mViewLine3'");
    }

    @CallSuper
    @Override
    public void unbind() {
        BookOrderChildrenViewholder target = this.target;
        // A second call finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what makes any later call fail the check
        // above.
        this.target = null;

        target.mTvDesc = null;
        target.mTvTimestamp = null;
        target.mTbLeftTop = null;
        target.mTbLeftCenter = null;
        target.mTbLeftBottom = null;
        target.mLlLeft = null;
        target.mViewLine3 = null;
    }
}
