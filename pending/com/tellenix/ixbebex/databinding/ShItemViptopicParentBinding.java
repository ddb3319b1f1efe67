/*
 * Binds the sh_item_viptopic_parent layout, whose root is a FrameLayout, exposing two ImageViews,
 * a LinearLayout and four TextViews as public final fields. inflate builds the view tree, and bind
 * resolves each child by id in a fixed order before calling the private constructor. A failed
 * lookup ends the sequence and throws NullPointerException with the missing id's resource name; no
 * instance is created in that case.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShItemViptopicParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * Bound as a TextView here, while the children binding types tb_right as an ImageView; code
   * shared between the two bindings cannot treat this field as the same type.
   */
  @NonNull
  public final TextView tbRight;

  @NonNull
  public final TextView tvCentre;

  @NonNull
  public final TextView tvHardness;

  @NonNull
  public final TextView tvTotalScore;

  private ShItemViptopicParentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLeftBottom, @NonNull ImageView ivLeftTop, @NonNull LinearLayout llLeft,
      @NonNull TextView tbRight, @NonNull TextView tvCentre, @NonNull TextView tvHardness,
      @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftTop = ivLeftTop;
    this.llLeft = llLeft;
    this.tbRight = tbRight;
    this.tvCentre = tvCentre;
    this.tvHardness = tvHardness;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShItemViptopicParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemViptopicParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; with a non-null parent, layout params still come
    // from that parent.
    View root = inflater.inflate(R.layout.sh_item_viptopic_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemViptopicParentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_left_bottom;
      ImageView ivLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.iv_left_top;
      ImageView ivLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTop == null) {
        break missingId;
      }

      // The ll_left, tb_right and tv_centre ids are also used by the children binding; each bind
      // call searches only under the root it is given.
      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tb_right;
      TextView tbRight = ViewBindings.findChildViewById(rootView, id);
      if (tbRight == null) {
        break missingId;
      }

      id = R.id.tv_centre;
      TextView tvCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      id = R.id.tv_hardness;
      TextView tvHardness = ViewBindings.findChildViewById(rootView, id);
      if (tvHardness == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // The root cast happens last; a layout whose root is not a FrameLayout passes every lookup
      // and then fails with ClassCastException.
      return new ShItemViptopicParentBinding((FrameLayout) rootView, ivLeftBottom, ivLeftTop,
          llLeft, tbRight, tvCentre, tvHardness, tvTotalScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with only tv_total_score missing, six lookups succeed, the seventh breaks with id
    // set to R.id.tv_total_score, and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
