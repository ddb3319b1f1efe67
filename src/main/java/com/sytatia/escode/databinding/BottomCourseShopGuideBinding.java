/*
 * Binds the bottom_course_shop_guide layout, whose LinearLayout root is itself the ll_bottom view
 * and contains three TextViews: buy text, chat to service, and money. Both inflate paths end in
 * bind, which casts the root instead of searching for ll_bottom, then resolves the three text
 * views. The resulting binding holds rootView and llBottom as the same object.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomCourseShopGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvBuyText;

  @NonNull
  public final TextView tvChat2Service;

  @NonNull
  public final TextView tvMoney;

  private BottomCourseShopGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvBuyText,
      @NonNull TextView tvChat2Service, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvBuyText = tvBuyText;
    this.tvChat2Service = tvChat2Service;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCourseShopGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for ll_bottom since it is the root; this cast also enforces that the
      // root is a LinearLayout.
      LinearLayout llBottom = (LinearLayout) rootView;

      // The three text views are searched in the order buy text, chat, money, and the first absent
      // one decides the reported id. For example, missing both tv_chat_2_service and tv_money
      // reports only tv_chat_2_service.
      id = R.id.tv_buy_text;
      TextView tvBuyText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyText == null) {
        break missingId;
      }

      id = R.id.tv_chat_2_service;
      TextView tvChat2Service = ViewBindings.findChildViewById(rootView, id);
      if (tvChat2Service == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new BottomCourseShopGuideBinding(llBottom, llBottom, tvBuyText, tvChat2Service,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BottomCourseShopGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomCourseShopGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so inflation uses the parent only for layout
    // params and attachment happens through addView below.
    View root = inflater.inflate(R.layout.bottom_course_shop_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
