/*
 * Wires and releases LiveItemViewHolder's ten bound views. The constructor looks up each id in the
 * row and stores the view in the holder's matching field. It fails on a missing id or, for the
 * typed fields, on a view of the wrong class; viewItemBottom and viewLine are plain Views and get
 * no type check. unbind clears the target first and then nulls every field, so a second call
 * throws.
 */
package com.sytatia.ixbebex.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytatia.ixbebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveItemViewHolder_ViewBinding implements Unbinder {
  private LiveItemViewHolder target;

  @UiThread
  public LiveItemViewHolder_ViewBinding(LiveItemViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order, and the first missing or mistyped view stops binding with an
    // exception that names its field.
    target.tvTeachDay = Utils.findRequiredViewAsType(source, R.id.tv_teach_day, "field 'tvTeachDay'", TextView.class);
    target.teachIcon = Utils.findRequiredViewAsType(source, R.id.teach_icon, "field 'teachIcon'", CircleImageView.class);
    target.tvTeachTitle = Utils.findRequiredViewAsType(source, R.id.tv_teach_title, "field 'tvTeachTitle'", TextView.class);
    target.tvTeachDesc = Utils.findRequiredViewAsType(source, R.id.tv_teach_desc, "field 'tvTeachDesc'", TextView.class);
    target.viewItemBottom = Utils.findRequiredView(source, R.id.view_item_bottom, "field 'viewItemBottom'");
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.mTvTeachState = Utils.findRequiredViewAsType(source, R.id.tv_teach_state, "field 'mTvTeachState'", TextView.class);
    target.llTeachContainer = Utils.findRequiredViewAsType(source, R.id.ll_teach_container, "field 'llTeachContainer'", LinearLayout.class);
    target.mTvRole = Utils.findRequiredViewAsType(source, R.id.tv_teach_role, "field 'mTvRole'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveItemViewHolder target = this.target;
    // A null target marks an instance that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeachDay = null;
    target.teachIcon = null;
    target.tvTeachTitle = null;
    target.tvTeachDesc = null;
    target.viewItemBottom = null;
    target.tvOrderCount = null;
    target.mTvTeachState = null;
    target.llTeachContainer = null;
    target.mTvRole = null;
    target.viewLine = null;
  }
}
