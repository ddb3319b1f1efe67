/*
 * Inflates the dalog_medal_get layout and holds its LinearLayout root with one ImageView and two
 * TextViews as final fields. bind checks iv_goto_wall, tv_close and tv_medal_getCount in that
 * order and builds the object only when all three are found. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DalogMedalGetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGotoWall;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMedalGetCount;

  private DalogMedalGetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGotoWall,
      @NonNull TextView tvClose, @NonNull TextView tvMedalGetCount) {
    this.rootView = rootView;
    this.ivGotoWall = ivGotoWall;
    this.tvClose = tvClose;
    this.tvMedalGetCount = tvMedalGetCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalogMedalGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalogMedalGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent shape the root's layout params
    // without adding the view. The attach flag is applied by hand below.
    View root = inflater.inflate(R.layout.dalog_medal_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalogMedalGetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_goto_wall;
      // The search covers views under the root, not the root itself, so this ImageView must be a
      // descendant of the root.
      ImageView ivGotoWall = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoWall == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_medal_getCount;
      TextView tvMedalGetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalGetCount == null) {
        break missingId;
      }

      // The root is cast only here. A root of another type throws ClassCastException even when all
      // three children exist.
      return new DalogMedalGetBinding((LinearLayout) rootView, ivGotoWall, tvClose, tvMedalGetCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has iv_goto_wall but lacks tv_close reports tv_close, and the
    // lookup of tv_medal_getCount is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
