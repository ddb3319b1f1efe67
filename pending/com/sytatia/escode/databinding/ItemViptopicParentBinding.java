/*
 * Binds the item_viptopic_parent layout, rooted at a FrameLayout, to a holder with two image
 * views, a LinearLayout and four text views. bind looks up each child id in a fixed order and
 * stops at the first miss with an exception naming that id. The inflate overloads only create the
 * tree and pass it to bind.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemViptopicParentBinding implements ViewBinding {
  /**
   * The only way to reach the root; unlike the thisItem field of ItemVideolistFgtParentBinding,
   * this holder has no public alias for it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeftBottom;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * A TextView in this layout, while the field of the same name in ItemVideolistFgtParentBinding
   * is an ImageView. A view of the wrong type under tb_right makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView tbRight;

  @NonNull
  public final TextView tvCentre;

  @NonNull
  public final TextView tvHardness;

  @NonNull
  public final TextView tvTotalScore;

  private ItemViptopicParentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLeftBottom,
      @NonNull ImageView ivLeftTop, @NonNull LinearLayout llLeft, @NonNull TextView tbRight,
      @NonNull TextView tvCentre, @NonNull TextView tvHardness, @NonNull TextView tvTotalScore) {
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
  public static ItemViptopicParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViptopicParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the explicit addView below runs only for attachToParent true,
    // which needs a non-null parent.
    View view = inflater.inflate(R.layout.item_viptopic_parent, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemViptopicParentBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path below knows which id was missing.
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

      // The root cast happens last; a root that is not a FrameLayout fails with ClassCastException
      // only after all lookups pass.
      return new ItemViptopicParentBinding((FrameLayout) rootView, ivLeftBottom, ivLeftTop, llLeft,
          tbRight, tvCentre, tvHardness, tvTotalScore);
    }
    // For example, with tv_hardness and tv_total_score both missing, the break at tv_hardness
    // fires first, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
