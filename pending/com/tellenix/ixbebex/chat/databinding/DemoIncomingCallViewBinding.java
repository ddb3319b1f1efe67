/*
 * Gives typed access to the views of the demo_incoming_call_view layout: a RelativeLayout root
 * containing a bottom LinearLayout, pickup and reject image buttons, an animation image and an
 * inviter name text. Control runs from inflate to bind, which finds each child by id, and then to
 * the constructor, which only stores the references. Callers then attach listeners or set content
 * through the public fields.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoIncomingCallViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageButton btnPickup;

  @NonNull
  public final ImageButton btnReject;

  @NonNull
  public final ImageView ivCallAnim;

  @NonNull
  public final TextView tvInviterName;

  private DemoIncomingCallViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ImageButton btnPickup, @NonNull ImageButton btnReject,
      @NonNull ImageView ivCallAnim, @NonNull TextView tvInviterName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnPickup = btnPickup;
    this.btnReject = btnReject;
    this.ivCallAnim = ivCallAnim;
    this.tvInviterName = tvInviterName;
  }

  /**
   * The five lookups run in the order bottom, btn_pickup, btn_reject, iv_call_anim,
   * tv_inviter_name, and the first null skips the rest and falls through to the throw. For
   * example, if only btn_reject were absent, viewId would still be R.id.btn_reject when the
   * message is built.
   */
  @NonNull
  public static DemoIncomingCallViewBinding bind(@NonNull View __rootView) {
    int viewId = R.id.bottom;
    LinearLayout bottom = ViewBindings.findChildViewById(__rootView, viewId);
    if (bottom != null) {
      viewId = R.id.btn_pickup;
      ImageButton btnPickup = ViewBindings.findChildViewById(__rootView, viewId);
      if (btnPickup != null) {
        viewId = R.id.btn_reject;
        ImageButton btnReject = ViewBindings.findChildViewById(__rootView, viewId);
        if (btnReject != null) {
          viewId = R.id.iv_call_anim;
          ImageView ivCallAnim = ViewBindings.findChildViewById(__rootView, viewId);
          if (ivCallAnim != null) {
            viewId = R.id.tv_inviter_name;
            TextView tvInviterName = ViewBindings.findChildViewById(__rootView, viewId);
            if (tvInviterName != null) {
              return new DemoIncomingCallViewBinding((RelativeLayout) __rootView, bottom, btnPickup, btnReject, ivCallAnim, tvInviterName);
            }
          }
        }
      }
    }

    String missingId = __rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  @NonNull
  public static DemoIncomingCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes attachToRoot false to the inflater and handles attachment itself. The inflater
   * then returns the inflated RelativeLayout rather than the parent, so bind receives the right
   * root.
   */
  @NonNull
  public static DemoIncomingCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    final View rootView = inflater.inflate(R.layout.demo_incoming_call_view, parent, false);
    if (root) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
