/*
 * Binds the live-item row layout, exposing its Space anchor, circular icon, six text views and two
 * plain views as final fields. The inflate overloads build the tree and hand it to bind. bind
 * looks every child up by id in field order and fails on the first one absent. When all are found
 * it constructs the binding once with every reference. The LinearLayout root is exposed twice: as
 * rootView through getRoot and as llTeachContainer.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShLiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space anchor;

  /**
   * The same object as rootView, assigned in bind by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llTeachContainer;

  @NonNull
  public final CircleImageView teachIcon;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvTeachDay;

  @NonNull
  public final TextView tvTeachDesc;

  @NonNull
  public final TextView tvTeachRole;

  @NonNull
  public final TextView tvTeachState;

  @NonNull
  public final TextView tvTeachTitle;

  /**
   * Held as a plain View, so bind accepts any view class under this id; the same holds for
   * viewLine.
   */
  @NonNull
  public final View viewItemBottom;

  @NonNull
  public final View viewLine;

  private ShLiveItemBinding(@NonNull LinearLayout rootView, @NonNull Space anchor,
      @NonNull LinearLayout llTeachContainer, @NonNull CircleImageView teachIcon,
      @NonNull TextView tvOrderCount, @NonNull TextView tvTeachDay, @NonNull TextView tvTeachDesc,
      @NonNull TextView tvTeachRole, @NonNull TextView tvTeachState, @NonNull TextView tvTeachTitle,
      @NonNull View viewItemBottom, @NonNull View viewLine) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.llTeachContainer = llTeachContainer;
    this.teachIcon = teachIcon;
    this.tvOrderCount = tvOrderCount;
    this.tvTeachDay = tvTeachDay;
    this.tvTeachDesc = tvTeachDesc;
    this.tvTeachRole = tvTeachRole;
    this.tvTeachState = tvTeachState;
    this.tvTeachTitle = tvTeachTitle;
    this.viewItemBottom = viewItemBottom;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the row is neither attached nor given layout params by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the row itself; adding it afterwards gives
    // the same attachment while keeping the root bind expects.
    View root = inflater.inflate(R.layout.sh_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShLiveItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the code after the block can name the view that was missing.
    int id;
    missingId: {
      id = R.id.anchor;
      // The cast fails with ClassCastException if a view of another class carries this id, which
      // is a different error from the missing-id path.
      Space anchor = (Space) ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never take the missing-id path. The cast still
      // throws if the root is not a LinearLayout.
      LinearLayout llTeachContainer = (LinearLayout) rootView;

      id = R.id.teach_icon;
      // A view found under this id must be a CircleImageView, or the cast throws before the null
      // check runs.
      CircleImageView teachIcon = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (teachIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_teach_day;
      TextView tvTeachDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeachDay == null) {
        break missingId;
      }

      id = R.id.tv_teach_desc;
      TextView tvTeachDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeachDesc == null) {
        break missingId;
      }

      id = R.id.tv_teach_role;
      TextView tvTeachRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeachRole == null) {
        break missingId;
      }

      id = R.id.tv_teach_state;
      TextView tvTeachState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeachState == null) {
        break missingId;
      }

      id = R.id.tv_teach_title;
      TextView tvTeachTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTeachTitle == null) {
        break missingId;
      }

      id = R.id.view_item_bottom;
      // No cast is applied, so only absence, not the view's class, can fail this step.
      View viewItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every field of the new binding is
      // non-null.
      return new ShLiveItemBinding((LinearLayout) rootView, anchor, llTeachContainer, teachIcon,
          tvOrderCount, tvTeachDay, tvTeachDesc, tvTeachRole, tvTeachState, tvTeachTitle,
          viewItemBottom, viewLine);
    }
    // For example, if lookups through tv_teach_role succeed but tv_teach_state is absent, id holds
    // R.id.tv_teach_state and the message ends with package:id/tv_teach_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
