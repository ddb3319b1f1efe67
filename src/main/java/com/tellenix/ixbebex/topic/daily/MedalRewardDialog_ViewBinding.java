/*
 * Connects a MedalRewardDialog to its layout. The constructor fills the four view fields by id and
 * routes clicks on the close button to onclick() through a debounced listener. unbind() clears the
 * fields and removes that listener.
 */
package com.tellenix.ixbebex.topic.daily;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class MedalRewardDialog_ViewBinding implements Unbinder {
    private MedalRewardDialog target;
    /**
     * Kept so unbind() can remove the click listener even after the dialog's field for the same
     * button is nulled.
     */
    private View closeView;

    @UiThread
    public MedalRewardDialog_ViewBinding(final MedalRewardDialog target, View source) {
        this.target = target;

        target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
        View view;
        // Looked up once as a plain View and then cast, so the same instance serves both the field
        // and the listener.
        view = Utils.findRequiredView(source, R.id.ib_close_dialog, "field 'mIbCloseDialog' and method 'onclick'");
        target.mIbCloseDialog = Utils.castView(view, R.id.ib_close_dialog, "field 'mIbCloseDialog'", ImageButton.class);
        closeView = view;
        // Debounced, so a quick second tap does not start another spin through onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
        target.mIvReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'mIvReward'", ImageView.class);
        target.mTvCongratulate = Utils.findRequiredViewAsType(source, R.id.tv_congratulate, "field 'mTvCongratulate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalRewardDialog target = this.target;
        // Calling unbind twice throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvShare = null;
        target.mIbCloseDialog = null;
        target.mIvReward = null;
        target.mTvCongratulate = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
