/*
 * Binds the demo_item_search_list layout to typed fields, so callers reach its add button,
 * EaseImageView icon and two TextViews without calling findViewById themselves. Either inflate
 * overload creates the layout and hands the new root to bind. bind looks up each required child by
 * ID in a fixed order and builds the binding only when every lookup succeeds. The ConstraintLayout
 * root is stored twice, as rootView for getRoot and as the public listIteaseLayout, so both fields
 * point at the same view.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseImageView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of DemoItemSearchListBinding from layouts.
 *
 * This class contains direct FindViewById binds for the Design XML "androidx.constraintlayout.widget.ConstraintLayout".
 * The root of the XML must be a Design "androidx.constraintlayout.widget.ConstraintLayout".
 */
public final class DemoItemSearchListBinding implements ViewBinding {

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final Button btnSearchAdd;

  @NonNull
  public final EaseImageView ivSearchUserIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout listIteaseLayout;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvSearchUserId;

  private DemoItemSearchListBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull Button btnSearchAdd,
      @NonNull EaseImageView ivSearchUserIcon,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout listIteaseLayout,
      @NonNull TextView tvSearchName,
      @NonNull TextView tvSearchUserId) {
    this.rootView = rootView;
    this.btnSearchAdd = btnSearchAdd;
    this.ivSearchUserIcon = ivSearchUserIcon;
    this.listIteaseLayout = listIteaseLayout;
    this.tvSearchName = tvSearchName;
    this.tvSearchUserId = tvSearchUserId;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching happens
    // in the next step. Passing true would make inflate return parent instead of the new root, and
    // bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.demo_item_search_list, parent, false);
    // When attachToParent is true, parent must be non-null despite its Nullable annotation, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoItemSearchListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. The code after the block uses it for the message, so only the first missing view in
    // lookup order is reported.
    missingId: {
      id = R.id.btn_search_add;
      Button btnSearchAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAdd == null) {
        break missingId;
      }

      id = R.id.iv_search_user_icon;
      EaseImageView ivSearchUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchUserIcon == null) {
        break missingId;
      }

      // There is no lookup for this field because the root itself is that view, so it is cast
      // rather than searched for. A root of another type throws ClassCastException here.
      androidx.constraintlayout.widget.ConstraintLayout listIteaseLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.tv_search_name;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      id = R.id.tv_search_user_id;
      TextView tvSearchUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchUserId == null) {
        break missingId;
      }

      return new DemoItemSearchListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnSearchAdd,
          ivSearchUserIcon, listIteaseLayout, tvSearchName, tvSearchUserId);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
