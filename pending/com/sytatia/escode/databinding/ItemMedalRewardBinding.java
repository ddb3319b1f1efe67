/*
 * Inflates or wraps the item_medal_reward layout, a RelativeLayout root holding an ImageView and a
 * TextView, and exposes those two children as final fields. The inflate overloads create the view
 * tree and hand it to bind, which looks up each child by ID in a fixed order and throws an
 * exception naming the first one that is absent.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMedalRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlueIcon;

  @NonNull
  public final TextView tvSubs;

  private ItemMedalRewardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBlueIcon,
      @NonNull TextView tvSubs) {
    this.rootView = rootView;
    this.ivBlueIcon = ivBlueIcon;
    this.tvSubs = tvSubs;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_medal_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first missing view; for example, if iv_blue_icon is found but tv_subs is not,
    // the message names tv_subs.
    missingId: {
      id = R.id.iv_blue_icon;
      ImageView ivBlueIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueIcon == null) {
        break missingId;
      }

      id = R.id.tv_subs;
      TextView tvSubs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubs == null) {
        break missingId;
      }

      return new ItemMedalRewardBinding((RelativeLayout) rootView, ivBlueIcon, tvSubs);
    }
    // getResourceName gives the package:type/name form of id, so the message names the view
    // instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
