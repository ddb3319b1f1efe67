/*
 * Writes the holder's tvSubs field from the tv_subs view, and unbind() clears it.
 */
package com.tellenix.ixbebex.topic.daily;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class MedalRewardViewHolder_ViewBinding implements Unbinder {
    private MedalRewardViewHolder target;

    @UiThread
    public MedalRewardViewHolder_ViewBinding(MedalRewardViewHolder target, View source) {
        this.target = target;

        // This is a required lookup, so a layout without a tv_subs TextView makes it fail.
        target.tvSubs = Utils.findRequiredViewAsType(source, R.id.tv_subs, "field 'tvSubs'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalRewardViewHolder target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSubs = null;
    }
}
