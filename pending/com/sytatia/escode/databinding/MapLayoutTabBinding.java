/*
 * Binds a tab layout: a RelativeLayout root holding two ImageViews, a LinearLayout container and a
 * title TextView, each required. bind resolves them in the order lock image, segment image,
 * container, title. It fails fast on the first id it cannot find, and builds the binding only when
 * all four are present. The inflate overloads produce the root first, attaching it to parent only
 * when asked, and then hand it to bind.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapLayoutTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMapTabLock;

  @NonNull
  public final ImageView ivTabSegment;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvMapTabTitle;

  private MapLayoutTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMapTabLock,
      @NonNull ImageView ivTabSegment, @NonNull LinearLayout tabContainer,
      @NonNull TextView tvMapTabTitle) {
    this.rootView = rootView;
    this.ivMapTabLock = ivMapTabLock;
    this.ivTabSegment = ivTabSegment;
    this.tabContainer = tabContainer;
    this.tvMapTabTitle = tvMapTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLayoutTabBinding bind(@NonNull View rootView) {

    // Shared between the lookups and the throw, so the error message reflects the lookup that
    // failed.
    int id;
    missingId: {
      // Lookups run in this fixed order. If iv_map_tab_lock is absent, the method throws at once,
      // naming iv_map_tab_lock, even when later views are missing too.
      id = R.id.iv_map_tab_lock;
      ImageView ivMapTabLock = ViewBindings.findChildViewById(rootView, id);
      if (ivMapTabLock == null) {
        break missingId;
      }

      id = R.id.iv_tab_segment;
      ImageView ivTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSegment == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      // The container is looked up by id like any other child; its own children are not bound
      // here.
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tv_map_tab_title;
      TextView tvMapTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTabTitle == null) {
        break missingId;
      }

      // Only reached after four successful lookups; the root must be a RelativeLayout for the cast
      // to succeed.
      return new MapLayoutTabBinding((RelativeLayout) rootView, ivMapTabLock, ivTabSegment,
          tabContainer, tvMapTabTitle);
    }
    // getResourceName converts the integer id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MapLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated tab root is returned directly because attachment is deferred to the addView
    // below.
    View root = inflater. inflate(R.layout.map_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
