/*
 * Assigns the seven @BindView fields of NewsFgtBottomViewHolder from the given row view. Clicks on
 * the row container are routed to the holder's onClick through ButterKnife's
 * DebouncingOnClickListener. unbind nulls every field and detaches the click listener, and a
 * second call throws.
 */
package com.tellenix.ixbebex.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class NewsFgtBottomViewHolder_ViewBinding implements Unbinder {
  private NewsFgtBottomViewHolder target;

  private View clickableView;

  @UiThread
  public NewsFgtBottomViewHolder_ViewBinding(final NewsFgtBottomViewHolder target, View source) {
    this.target = target;

    View view;
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    // The container is fetched untyped first so the same view can be cast into the field and also
    // receive the click listener. The message names both uses for ButterKnife's missing-view
    // error.
    view = Utils.findRequiredView(source, R.id.rl_item_news_fgt, "field 'mRlItemNewsFgt' and method 'onClick'");
    target.mRlItemNewsFgt = Utils.castView(view, R.id.rl_item_news_fgt, "field 'mRlItemNewsFgt'", RelativeLayout.class);
    // Kept so that unbind can remove the listener, whose anonymous class holds a reference to the
    // holder.
    clickableView = view;
    // Debouncing ignores taps that follow a previous one in quick succession, so a double tap does
    // not open the detail page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'mTvComments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFgtBottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvDate = null;
    target.mIvType = null;
    target.mRlItemNewsFgt = null;
    target.mTvComments = null;

    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
