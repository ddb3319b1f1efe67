package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b.l0_2;
import b.n0_2;

import com.hyphenate.easeui.R;

import r.b_2;
import r.c_2;

/**
 * Holds the single icon view of the ease_scroll_tab_item layout, found once in bind.
 */
public final class EaseScrollTabItemBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView ivIcon;

  private EaseScrollTabItemBinding(@l0_2 LinearLayout rootView, @l0_2 ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static EaseScrollTabItemBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static EaseScrollTabItemBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned and attached by hand. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.ease_scroll_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static EaseScrollTabItemBinding bind(@l0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = c_2.a(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root cast runs only after the icon is found. A non-LinearLayout root throws
      // ClassCastException here.
      return new EaseScrollTabItemBinding((LinearLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
