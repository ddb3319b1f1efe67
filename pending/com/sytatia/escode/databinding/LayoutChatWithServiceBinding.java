/*
 * Binds the layout_chat_with_service layout to twelve typed child views plus its LinearLayout
 * root. inflate builds the view tree and passes it to bind. bind looks the children up one by one
 * in a fixed order and builds the binding only when every one of them is found. If any lookup
 * fails, bind throws with that view's resource name, so no instance ever carries a null field.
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

import com.oblelio.views.StateFrameLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and the children found below it. The fields are final and set once in the private
 * constructor, so they keep pointing at the views that were present at bind time.
 */
public final class LayoutChatWithServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateFrameLayout changeFaces2;

  @NonNull
  public final View lineAboveAgent;

  @NonNull
  public final RelativeLayout rlLocalAgent;

  @NonNull
  public final RelativeLayout rlQqConsult;

  @NonNull
  public final RelativeLayout rlTelConsult;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvLocalAgent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQqNum;

  @NonNull
  public final TextView tvTitle;

  private LayoutChatWithServiceBinding(@NonNull LinearLayout rootView,
      @NonNull StateFrameLayout changeFaces2, @NonNull View lineAboveAgent,
      @NonNull RelativeLayout rlLocalAgent, @NonNull RelativeLayout rlQqConsult,
      @NonNull RelativeLayout rlTelConsult, @NonNull TextView tvCall, @NonNull TextView tvLocalAgent,
      @NonNull TextView tvNumber, @NonNull TextView tvPhoneNum, @NonNull TextView tvQq,
      @NonNull TextView tvQqNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.changeFaces2 = changeFaces2;
    this.lineAboveAgent = lineAboveAgent;
    this.rlLocalAgent = rlLocalAgent;
    this.rlQqConsult = rlQqConsult;
    this.rlTelConsult = rlTelConsult;
    this.tvCall = tvCall;
    this.tvLocalAgent = tvLocalAgent;
    this.tvNumber = tvNumber;
    this.tvPhoneNum = tvPhoneNum;
    this.tvQq = tvQq;
    this.tvQqNum = tvQqNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutChatWithServiceBinding bind(@NonNull View rootView) {
    // Lookups run in this order, and the first null ends the search. For example, if rl_qq_consult
    // is absent, the error names rl_qq_consult even when tv_call is also absent, because tv_call
    // is never looked up.
    int viewId = R.id.changeFaces2;
    // Leaves the block at the first missing view; viewId then holds its id.
    missingId: {
      // StateFrameLayout is a library view type. findChildViewById returns it with an unchecked
      // cast, so a view with this id but of another type would fail at this assignment rather than
      // return null.
      com.oblelio.views.StateFrameLayout changeFaces2 = ViewBindings.findChildViewById(rootView, viewId);
      if (changeFaces2 == null) {
        break missingId;
      }

      viewId = R.id.line_above_agent;
      android.view.View lineAboveAgent = ViewBindings.findChildViewById(rootView, viewId);
      if (lineAboveAgent == null) {
        break missingId;
      }

      viewId = R.id.rl_local_agent;
      android.widget.RelativeLayout rlLocalAgent = ViewBindings.findChildViewById(rootView, viewId);
      if (rlLocalAgent == null) {
        break missingId;
      }

      viewId = R.id.rl_qq_consult;
      android.widget.RelativeLayout rlQqConsult = ViewBindings.findChildViewById(rootView, viewId);
      if (rlQqConsult == null) {
        break missingId;
      }

      viewId = R.id.rl_tel_consult;
      android.widget.RelativeLayout rlTelConsult = ViewBindings.findChildViewById(rootView, viewId);
      if (rlTelConsult == null) {
        break missingId;
      }

      viewId = R.id.tv_call;
      android.widget.TextView tvCall = ViewBindings.findChildViewById(rootView, viewId);
      if (tvCall == null) {
        break missingId;
      }

      viewId = R.id.tv_local_agent;
      android.widget.TextView tvLocalAgent = ViewBindings.findChildViewById(rootView, viewId);
      if (tvLocalAgent == null) {
        break missingId;
      }

      viewId = R.id.tv_number;
      android.widget.TextView tvNumber = ViewBindings.findChildViewById(rootView, viewId);
      if (tvNumber == null) {
        break missingId;
      }

      viewId = R.id.tv_phone_num;
      android.widget.TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, viewId);
      if (tvPhoneNum == null) {
        break missingId;
      }

      viewId = R.id.tv_qq;
      android.widget.TextView tvQq = ViewBindings.findChildViewById(rootView, viewId);
      if (tvQq == null) {
        break missingId;
      }

      viewId = R.id.tv_qq_num;
      android.widget.TextView tvQqNum = ViewBindings.findChildViewById(rootView, viewId);
      if (tvQqNum == null) {
        break missingId;
      }

      viewId = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new LayoutChatWithServiceBinding((LinearLayout) rootView, changeFaces2, lineAboveAgent,
        rlLocalAgent, rlQqConsult, rlTelConsult, tvCall, tvLocalAgent, tvNumber, tvPhoneNum, tvQq,
        tvQqNum, tvTitle);
    }
    // viewId still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutChatWithServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root then gets no parent-derived layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatWithServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only shapes the root's layout parameters. When attachToParent
    // is true, addView below needs a non-null parent.
    View view = inflater.inflate(R.layout.layout_chat_with_service, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }

    return LayoutChatWithServiceBinding.bind(view);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returns the LinearLayout given at construction, which is the same view that was passed to
    // bind.
    return rootView;
  }
}
