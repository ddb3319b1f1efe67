/*
 * Binds the layout_complex_test layout. inflate builds the tree from that resource and passes it
 * to bind. bind finds iv_tips, ll_tip_container and textView5 in that order and wraps them with
 * the RelativeLayout root. If any of the three is missing, no binding is made and an exception
 * names the first absent id.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutComplexTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llTipContainer;

  @NonNull
  public final TextView textView5;

  private LayoutComplexTestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTips,
      @NonNull LinearLayout llTipContainer, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.llTipContainer = llTipContainer;
    this.textView5 = textView5;
  }

  @NonNull
  public static LayoutComplexTestBinding bind(@NonNull View rootView) {
    // Each lookup sets viewId before searching, so after a break it names the view that was not
    // found.
    int viewId = R.id.iv_tips;
    // Leaves the block at the first missing view; viewId then holds its id.
    missingId: {
      android.widget.ImageView ivTips = ViewBindings.findChildViewById(rootView, viewId);
      if (ivTips == null) {
        break missingId;
      }

      viewId = R.id.ll_tip_container;
      android.widget.LinearLayout llTipContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (llTipContainer == null) {
        break missingId;
      }

      viewId = R.id.textView5;
      android.widget.TextView textView5 = ViewBindings.findChildViewById(rootView, viewId);
      if (textView5 == null) {
        break missingId;
      }

      // The root cast happens only once all three children exist. A root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new LayoutComplexTestBinding((RelativeLayout) rootView, ivTips, llTipContainer,
        textView5);
    }
    // Only reachable through a break. If ll_tip_container is missing, the message ends with its
    // resource name and textView5 is never searched.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutComplexTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComplexTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens after inflation and
    // requires a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.layout_complex_test, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return LayoutComplexTestBinding.bind(view);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
