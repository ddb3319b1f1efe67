/*
 * Binds a picture row holder to its image and delete views and sends clicks on both to the
 * holder's onViewClicked. Listeners are debounced, so repeated quick taps count once. unbind
 * clears the holder's fields and both listeners and may be called only once.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

public class PicSelectedViewHolder_ViewBinding implements Unbinder {
  private PicSelectedViewHolder target;

  private View srcView;

  private View deleteView;

  @UiThread
  public PicSelectedViewHolder_ViewBinding(final PicSelectedViewHolder viewHolder, View source) {
    this.target = viewHolder;

    View view;
    // Throws if the layout has no view with this id, so the row layout must contain both ids.
    view = Utils.findRequiredView(source, R.id.iv_src, "field 'ivSrc' and method 'onViewClicked'");
    viewHolder.ivSrc = Utils.castView(view, R.id.iv_src, "field 'ivSrc'", ImageView.class);
    srcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        viewHolder.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    viewHolder.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        viewHolder.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PicSelectedViewHolder viewHolder = this.target;
    // A second unbind fails here because target was nulled on the first.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    viewHolder.ivSrc = null;
    viewHolder.ivDelete = null;

    // The listeners are removed so the views no longer keep the holder reachable.
    srcView.setOnClickListener(null);
    srcView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
