/*
 * Binds the portrait_intro_layout layout: a LinearLayout root with a nested LinearLayout content
 * layer and a title TextView. inflate builds the hierarchy and delegates to bind. bind resolves
 * content_layer before tv_intro_title and throws on the first id not found, so both fields are
 * non-null on any returned instance.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortraitIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayer;

  @NonNull
  public final TextView tvIntroTitle;

  private PortraitIntroLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayer, @NonNull TextView tvIntroTitle) {
    this.rootView = rootView;
    this.contentLayer = contentLayer;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortraitIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortraitIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the root gets parent's layout params without being added; the explicit
    // addView below is the only attach step.
    View root = inflater.inflate(R.layout.portrait_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortraitIntroLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If content_layer is missing, tv_intro_title is never looked up and the error names
      // content_layer.
      id = R.id.content_layer;
      LinearLayout contentLayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayer == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      return new PortraitIntroLayoutBinding((LinearLayout) rootView, contentLayer, tvIntroTitle);
    }
    // Only the break leads here. getResourceName turns the saved id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
