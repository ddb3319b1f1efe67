/*
 * Wraps the view_news_ad layout and exposes four of its child views as typed final fields
 * alongside the LinearLayout root. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and builds the binding only when all four are found; otherwise it
 * throws, naming the first missing id.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewNewsAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdTitle;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final LinearLayout rlAdArea;

  @NonNull
  public final TextView tvAdTitle;

  private ViewNewsAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdTitle,
      @NonNull RelativeLayout rlAd, @NonNull LinearLayout rlAdArea, @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.llAdTitle = llAdTitle;
    this.rlAd = rlAd;
    this.rlAdArea = rlAdArea;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply the root's layout parameters without
    // adding it; the addView below does any attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.view_news_ad, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsAdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ll_ad_title;
      LinearLayout llAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAdTitle == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_ad_area;
      LinearLayout rlAdArea = ViewBindings.findChildViewById(rootView, id);
      if (rlAdArea == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewNewsAdBinding((LinearLayout) rootView, llAdTitle, rlAd, rlAdArea, tvAdTitle);
    }
    // Example: if both rl_ad and tv_ad_title are absent, the block exits at the rl_ad check. id
    // still holds R.id.rl_ad, so the message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
