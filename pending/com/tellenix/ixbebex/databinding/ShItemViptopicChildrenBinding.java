/*
 * Binds the sh_item_viptopic_children layout, a LinearLayout root containing a left LinearLayout,
 * four ImageViews and two TextViews, into public final fields. Both inflate overloads hand the
 * inflated root to bind, which performs seven lookups in a fixed order. A missing view stops the
 * sequence at that point and raises NullPointerException naming its resource, so a partially bound
 * instance never exists.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShItemViptopicChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * The tb-prefixed fields here are ImageViews, while ShItemViptopicParentBinding binds its
   * tb_right as a TextView, so the same id maps to different widget types in the two layouts.
   */
  @NonNull
  public final ImageView tbLeftBottom;

  @NonNull
  public final ImageView tbLeftCenter;

  @NonNull
  public final ImageView tbLeftTop;

  @NonNull
  public final ImageView tbRight;

  @NonNull
  public final TextView tvCentre;

  @NonNull
  public final TextView tvContinue;

  private ShItemViptopicChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull ImageView tbLeftBottom,
      @NonNull ImageView tbLeftCenter, @NonNull ImageView tbLeftTop, @NonNull ImageView tbRight,
      @NonNull TextView tvCentre, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.tbLeftBottom = tbLeftBottom;
    this.tbLeftCenter = tbLeftCenter;
    this.tbLeftTop = tbLeftTop;
    this.tbRight = tbRight;
    this.tvCentre = tvCentre;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemViptopicChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the result is detached and must be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemViptopicChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.sh_item_viptopic_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemViptopicChildrenBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing: the
      // earliest one in this sequence wins.
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tb_left_bottom;
      ImageView tbLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftBottom == null) {
        break missingId;
      }

      id = R.id.tb_left_center;
      ImageView tbLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftCenter == null) {
        break missingId;
      }

      id = R.id.tb_left_top;
      ImageView tbLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftTop == null) {
        break missingId;
      }

      id = R.id.tb_right;
      ImageView tbRight = ViewBindings.findChildViewById(rootView, id);
      if (tbRight == null) {
        break missingId;
      }

      id = R.id.tv_centre;
      TextView tvCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The LinearLayout cast applies to the root only after all seven children were found; a
      // different root type gives ClassCastException.
      return new ShItemViptopicChildrenBinding((LinearLayout) rootView, llLeft, tbLeftBottom,
          tbLeftCenter, tbLeftTop, tbRight, tvCentre, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both tb_left_top and tv_continue are absent, id is R.id.tb_left_top at the
    // break, so only that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
