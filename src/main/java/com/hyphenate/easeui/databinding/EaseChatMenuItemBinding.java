package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.l0_2;
import b.n0_2;

import com.hyphenate.easeui.R;

import r.b_2;
import r.c_2;

/**
 * Binds the ImageView and TextView of ease_chat_menu_item under a LinearLayout root.
 */
public final class EaseChatMenuItemBinding implements b_2 {
  @l0_2
  private final LinearLayout rootView;

  @l0_2
  public final ImageView image;

  @l0_2
  public final TextView text;

  private EaseChatMenuItemBinding(@l0_2 LinearLayout rootView, @l0_2 ImageView image,
      @l0_2 TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @l0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l0_2
  public static EaseChatMenuItemBinding inflate(@l0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l0_2
  public static EaseChatMenuItemBinding inflate(@l0_2 LayoutInflater inflater,
      @n0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_chat_menu_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l0_2
  public static EaseChatMenuItemBinding bind(@l0_2 View rootView) {
    int id;
    // image is tried before text, so if both are absent the message names image.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) c_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) c_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new EaseChatMenuItemBinding((LinearLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
