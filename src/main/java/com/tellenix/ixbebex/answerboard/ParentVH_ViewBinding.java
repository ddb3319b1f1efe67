/*
 * Binds ParentVH's title and indicator from the row view and nulls them in unbind. A missing or
 * wrongly typed view fails at binding, and a second unbind throws because the first cleared
 * target.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class ParentVH_ViewBinding implements Unbinder {
    private ParentVH target;

    @UiThread
    public ParentVH_ViewBinding(ParentVH target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
    }

    @Override
    @UiThread
    public void unbind() {
        ParentVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvTitle = null;
        target.ivIndicator = null;
    }
}
