/*
 * Binds the live_subscribe_view layout. inflate builds the view tree, and bind looks up five
 * required children by id and wraps them together with the root, which must be an
 * AutoHeightVideoViewContainer.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tellenix.bokercc.AutoHeightVideoViewContainer;

public final class LiveSubscribeViewBinding implements ViewBinding {
  @NonNull
  private final AutoHeightVideoViewContainer rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView liveTitle;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribeNum;

  @NonNull
  public final TextView tvTime;

  private LiveSubscribeViewBinding(@NonNull AutoHeightVideoViewContainer rootView,
      @NonNull ImageView ivBack, @NonNull TextView liveTitle, @NonNull TextView tvSubscribe,
      @NonNull TextView tvSubscribeNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.liveTitle = liveTitle;
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribeNum = tvSubscribeNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoHeightVideoViewContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSubscribeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSubscribeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without being attached, and the root is added afterwards. With
    // attachToParent true, a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.live_subscribe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSubscribeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a view is missing, the block breaks out
    // with id still naming that view. For example, a layout that lacks tv_time passes the first
    // four lookups and then throws with the resource name of tv_time.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView liveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_num;
      TextView tvSubscribeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is of another type fails here
      // with a ClassCastException.
      return new LiveSubscribeViewBinding((AutoHeightVideoViewContainer) rootView, ivBack,
          liveTitle, tvSubscribe, tvSubscribeNum, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
