/*
 * Gives typed access to the views of the item_freetopic_children layout: a left LinearLayout, a
 * ProgressBar, four ImageViews and a centre TextView, all under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind looks up each of the seven children by id in a
 * fixed order and either builds the binding or throws, naming the first missing view. Instances
 * are immutable and are made only through these factories.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFreetopicChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final ProgressBar progressBar;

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

  /**
   * The constructor is private so every instance comes from bind, which has already checked that
   * none of the arguments is null.
   */
  private ItemFreetopicChildrenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull ProgressBar progressBar,
      @NonNull ImageView tbLeftBottom, @NonNull ImageView tbLeftCenter,
      @NonNull ImageView tbLeftTop, @NonNull ImageView tbRight, @NonNull TextView tvCentre) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.progressBar = progressBar;
    this.tbLeftBottom = tbLeftBottom;
    this.tbLeftCenter = tbLeftCenter;
    this.tbLeftTop = tbLeftTop;
    this.tbRight = tbRight;
    this.tvCentre = tvCentre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreetopicChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreetopicChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; parent is given only so the root gets layout
    // params that fit it, and the root is added by hand when asked. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_freetopic_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreetopicChildrenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so on break it holds exactly the id that was not
    // found. Once one view is missing, later views are not checked.
    missingId: {
      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The cast to ProgressBar throws ClassCastException if a view of another type carries this
      // id.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tb_left_bottom;
      ImageView tbLeftBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbLeftBottom == null) {
        break missingId;
      }

      id = R.id.tb_left_center;
      ImageView tbLeftCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbLeftCenter == null) {
        break missingId;
      }

      id = R.id.tb_left_top;
      ImageView tbLeftTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbLeftTop == null) {
        break missingId;
      }

      id = R.id.tb_right;
      ImageView tbRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tbRight == null) {
        break missingId;
      }

      id = R.id.tv_centre;
      TextView tvCentre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCentre == null) {
        break missingId;
      }

      // The root is not looked up but cast here, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      return new ItemFreetopicChildrenBinding((LinearLayout) rootView, llLeft, progressBar,
          tbLeftBottom, tbLeftCenter, tbLeftTop, tbRight, tvCentre);
    }
    // For example, if tb_left_center is absent, id equals R.id.tb_left_center and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
