/*
 * Gives typed access to the two views of the demo_multi_dev_item layout: a device icon and a
 * device-name text. The inflate overloads feed their root to bind. bind looks up both children,
 * casting each one, and either builds the instance or throws naming the first missing ID.
 * Instances hold only these references.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoMultiDevItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView multiDeviceName;

  private DemoMultiDevItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceIcon,
      @NonNull TextView multiDeviceName) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.multiDeviceName = multiDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up iv_device_icon first, so if both children are absent, the exception names that one. A
   * child with the right ID but the wrong class throws ClassCastException from its cast instead.
   */
  @NonNull
  public static DemoMultiDevItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.multi_device_name;
      TextView multiDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (multiDeviceName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new DemoMultiDevItemBinding((LinearLayout) rootView, ivDeviceIcon, multiDeviceName);
    }
    // getResourceName gives a string of the form package:id/entry for the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoMultiDevItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoMultiDevItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent shape the root's layout params without attaching it, so
    // root stays the item view that bind expects.
    View root = inflater.inflate(R.layout.demo_multi_dev_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
