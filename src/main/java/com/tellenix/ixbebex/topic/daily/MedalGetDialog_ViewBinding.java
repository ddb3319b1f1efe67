/*
 * Connects a MedalGetDialog to its layout. The constructor looks up the three views by id, writes
 * them into the dialog's fields and routes clicks on the close view to onclick(). unbind() undoes
 * both.
 */
package com.tellenix.ixbebex.topic.daily;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class MedalGetDialog_ViewBinding implements Unbinder {
    private MedalGetDialog target;
    private View closeView;

    @UiThread
    public MedalGetDialog_ViewBinding(final MedalGetDialog target, View source) {
        this.target = target;

        target.mIvGotoWall = Utils.findRequiredViewAsType(source, R.id.iv_goto_wall, "field 'mIvGotoWall'", ImageView.class);
        View view;
        // This is a required lookup. The description names both the field and the method for the
        // error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onclick'");
        target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
		closeView = view;
		// A debounced listener, so a second click in quick succession does not call onclick again.
		view.setOnClickListener(new DebouncingOnClickListener() {
		@Override
		public	void doClick(View p0){
			target.onclick();
		}
		});
        target.mTvMedalGetCount = Utils.findRequiredViewAsType(source, R.id.tv_medal_getCount, "field 'mTvMedalGetCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalGetDialog target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvGotoWall = null;
        target.mTvClose = null;
        target.mTvMedalGetCount = null;

		closeView.setOnClickListener(null);
		closeView = null;
    }
}
