/*
 * Binds the sh_item_freetopic_children layout, whose root is a LinearLayout, to seven typed child
 * references. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each child by id in a fixed order. Once all are found, it hands them with the root to the
 * private constructor, which is the only place the public final fields are set. The first absent
 * id ends the lookups and becomes a NullPointerException carrying that id's resource name.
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

public final class ShItemFreetopicChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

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

  /**
   * Only bind calls this constructor, so every instance holds views that were already checked as
   * non-null.
   */
  private ShItemFreetopicChildrenBinding(@NonNull LinearLayout rootView,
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
  public static ShItemFreetopicChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root XML element are not turned into layout
    // params, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShItemFreetopicChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. With true, inflate would
    // return the parent instead of the layout root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.sh_item_freetopic_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShItemFreetopicChildrenBinding bind(@NonNull View rootView) {
    // id holds the view id of the last lookup and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ll_left;
      // Lookups run in a fixed order. When several ids are missing, only the first of ll_left,
      // tb_left_bottom, tb_left_center, tb_left_top, tb_right, tv_centre and tv_continue is
      // reported.
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, R.id.ll_left);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tb_left_bottom;
      ImageView tbLeftBottom = ViewBindings.findChildViewById(rootView, R.id.tb_left_bottom);
      if (tbLeftBottom == null) {
        break missingId;
      }

      id = R.id.tb_left_center;
      ImageView tbLeftCenter = ViewBindings.findChildViewById(rootView, R.id.tb_left_center);
      if (tbLeftCenter == null) {
        break missingId;
      }

      id = R.id.tb_left_top;
      ImageView tbLeftTop = ViewBindings.findChildViewById(rootView, R.id.tb_left_top);
      if (tbLeftTop == null) {
        break missingId;
      }

      id = R.id.tb_right;
      ImageView tbRight = ViewBindings.findChildViewById(rootView, R.id.tb_right);
      if (tbRight == null) {
        break missingId;
      }

      id = R.id.tv_centre;
      TextView tvCentre = ViewBindings.findChildViewById(rootView, R.id.tv_centre);
      if (tvCentre == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found. A wrong root
      // type therefore shows up as ClassCastException only for layouts that are otherwise
      // complete.
      return new ShItemFreetopicChildrenBinding((LinearLayout) rootView, llLeft, tbLeftBottom,
          tbLeftCenter, tbLeftTop, tbRight, tvCentre, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
