/*
 * Binds the layout_luck_user_live layout. inflate builds the tree, and bind collects an image,
 * three LinearLayouts, a progress bar, a text view and a MyViewFlipper from beneath the root. The
 * root LinearLayout itself fills llHandline as well as rootView. bind checks each child in a fixed
 * order and throws on the first one that is missing, so a built binding has every field set.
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

import com.tellenix.ui.view.MyViewFlipper;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLuckUserLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHandline;

  @NonNull
  public final LinearLayout llHandline;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llLoadingEmpty;

  @NonNull
  public final LinearLayout llLoadingError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadingDesc;

  @NonNull
  public final MyViewFlipper viewFlipper;

  private LayoutLuckUserLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHandline,
      @NonNull LinearLayout llHandline, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llLoadingEmpty, @NonNull LinearLayout llLoadingError,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoadingDesc,
      @NonNull MyViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivHandline = ivHandline;
    this.llHandline = llHandline;
    this.llLoading = llLoading;
    this.llLoadingEmpty = llLoadingEmpty;
    this.llLoadingError = llLoadingError;
    this.progressBar = progressBar;
    this.tvLoadingDesc = tvLoadingDesc;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static LayoutLuckUserLiveBinding bind(@NonNull View rootView) {
    // Searches start with iv_handline. Each step updates viewId first, so a failed lookup leaves
    // viewId naming the absent view.
    int viewId = R.id.iv_handline;
    // Leaves the block at the first missing view; viewId then holds its id.
    missingId: {
      android.widget.ImageView ivHandline = ViewBindings.findChildViewById(rootView, viewId);
      if (ivHandline == null) {
        break missingId;
      }

      // This is not a lookup. llHandline is the root cast to LinearLayout, so it equals getRoot().
      // The cast runs only after iv_handline is found, and a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout llHandline = (LinearLayout) rootView;

      viewId = R.id.ll_loading;
      android.widget.LinearLayout llLoading = ViewBindings.findChildViewById(rootView, viewId);
      if (llLoading == null) {
        break missingId;
      }

      viewId = R.id.ll_loading_empty;
      android.widget.LinearLayout llLoadingEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (llLoadingEmpty == null) {
        break missingId;
      }

      viewId = R.id.ll_loading_error;
      android.widget.LinearLayout llLoadingError = ViewBindings.findChildViewById(rootView, viewId);
      if (llLoadingError == null) {
        break missingId;
      }

      viewId = R.id.progress_bar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, viewId);
      if (progressBar == null) {
        break missingId;
      }

      viewId = R.id.tv_loading_desc;
      android.widget.TextView tvLoadingDesc = ViewBindings.findChildViewById(rootView, viewId);
      if (tvLoadingDesc == null) {
        break missingId;
      }

      viewId = R.id.view_flipper;
      // MyViewFlipper is a library view type. A view with this id but of another type fails the
      // assignment's cast instead of producing null.
      com.tellenix.ui.view.MyViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, viewId);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and llHandline refer to the same
      // view.
      return new LayoutLuckUserLiveBinding((LinearLayout) rootView, ivHandline, llHandline, llLoading,
        llLoadingEmpty, llLoadingError, progressBar, tvLoadingDesc, viewFlipper);
    }
    // Example: if progress_bar is absent, viewId is R.id.progress_bar here, and tv_loading_desc
    // and view_flipper are never searched.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutLuckUserLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckUserLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. When attachToParent is true, a
    // non-null parent is needed for addView.
    View view = inflater.inflate(R.layout.layout_luck_user_live, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return LayoutLuckUserLiveBinding.bind(view);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
