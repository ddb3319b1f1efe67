/*
 * Wires MedalWallDialog's view fields and click handling to a given view tree, and undoes that
 * wiring on unbind. The constructor looks up each required view and casts it into the dialog's
 * field. For the close, share and get-medal views it also installs a debouncing listener that
 * forwards to the dialog's onClick. Those three views are kept so unbind can detach their
 * listeners; unbind then nulls every field it set.
 */
package com.tellenix.ixbebex.topic.daily;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class MedalWallDialog_ViewBinding implements Unbinder {
  private MedalWallDialog target;

  private View closeButtonView;

  private View shareButtonView;

  private View getMedalButtonView;

  @UiThread
  public MedalWallDialog_ViewBinding(final MedalWallDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or has the wrong type, using the
    // quoted description in the message.
    target.mTvMedalCount = Utils.findRequiredViewAsType(source, R.id.tv_medal_count, "field 'mTvMedalCount'", TextView.class);
    target.mLlGetMedal = Utils.findRequiredViewAsType(source, R.id.ll_get_medal, "field 'mLlGetMedal'", LinearLayout.class);
    target.mRvMedalList = Utils.findRequiredViewAsType(source, R.id.rv_medal_list, "field 'mRvMedalList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_close_dialog, "field 'mIbCloseDialog' and method 'onClick'");
    target.mIbCloseDialog = Utils.castView(view, R.id.ib_close_dialog, "field 'mIbCloseDialog'", ImageButton.class);
    closeButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, which keeps a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvMedalNone = Utils.findRequiredViewAsType(source, R.id.iv_medal_none, "field 'mIvMedalNone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_medal_share, "field 'tvshare' and method 'onClick'");
    target.tvshare = Utils.castView(view, R.id.tv_medal_share, "field 'tvshare'", TextView.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The get-medal view has no field, only a listener, so it is held solely in
    // getMedalButtonView.
    view = Utils.findRequiredView(source, R.id.tv_get_medal, "method 'onClick'");
    getMedalButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @UiThread
  public void unbind() {
    MedalWallDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMedalCount = null;
    target.mLlGetMedal = null;
    target.mRvMedalList = null;
    target.mIbCloseDialog = null;
    target.mIvMedalNone = null;
    target.tvshare = null;

    // Detaching the listeners drops their references to the dialog along with the views.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    getMedalButtonView.setOnClickListener(null);
    getMedalButtonView = null;
  }
}
