/*
 * Fills ChildrenVH's title, indicator and line fields from the row view and clears them again in
 * unbind. Each lookup fails with its description when the id is missing or has another type.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class ChildrenVH_ViewBinding implements Unbinder {
    private ChildrenVH target;

    @UiThread
    public ChildrenVH_ViewBinding(ChildrenVH target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
        target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", LinearLayout.class);
    }

    @Override
    @UiThread
    public void unbind() {
        ChildrenVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling target first makes a repeated unbind throw, since the null check above then
        // fails.
        this.target = null;

        target.tvTitle = null;
        target.ivIndicator = null;
        target.viewLine = null;
    }
}
