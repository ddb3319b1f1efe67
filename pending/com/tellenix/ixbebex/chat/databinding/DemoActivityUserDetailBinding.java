/*
 * Wraps the user-detail layout, whose root is a LinearLayout, and keeps direct references to six
 * of its child views so callers need not look them up again. Either inflate overload builds the
 * view tree and passes it to bind, and bind can also be given a tree inflated elsewhere. bind
 * finds each child by ID, casts the root and stores everything in final fields. A binding is built
 * only after all six children are found, so every public field is non-null for the life of the
 * instance.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemNickname;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final EaseImageView tvHeadImageView;

  @NonNull
  public final TextView tvTitle;

  private DemoActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemNickname, @NonNull LinearLayout layoutPhone,
      @NonNull TextView phoneNumber, @NonNull EaseTitleBar titleBar,
      @NonNull EaseImageView tvHeadImageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemNickname = itemNickname;
    this.layoutPhone = layoutPhone;
    this.phoneNumber = phoneNumber;
    this.titleBar = titleBar;
    this.tvHeadImageView = tvHeadImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes from its XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false and uses parent only to work out layout params.
    // The root is added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.demo_activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityUserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null leaves this block with id still holding that
    // view's ID. For example, if item_nickname is found but layout_phone is not, id is
    // R.id.layout_phone and the error names layout_phone.
    missingId: {
      id = R.id.item_nickname;
      ArrowItemView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_headImage_view;
      EaseImageView tvHeadImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadImageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout, for example
      // when bind is given a child view instead of the layout root.
      return new DemoActivityUserDetailBinding((LinearLayout) rootView, itemNickname, layoutPhone,
          phoneNumber, titleBar, tvHeadImageView, tvTitle);
    }
    // Reached only through a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
