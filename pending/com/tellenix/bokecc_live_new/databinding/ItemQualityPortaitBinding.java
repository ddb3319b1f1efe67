/*
 * Binds the item_quality_portait layout, which must supply the same two ids, item_quality and
 * v_line, as ItemQualityBinding does, but under its own layout resource. Both inflate methods
 * inflate that resource and delegate to bind. bind returns an instance only when both children are
 * found.
 */
package com.tellenix.bokecc_live_new.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.bokecc_live_new.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQualityPortaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemQuality;

  @NonNull
  public final View vLine;

  private ItemQualityPortaitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemQuality, @NonNull View vLine) {
    this.rootView = rootView;
    this.itemQuality = itemQuality;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQualityPortaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQualityPortaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the parent just provides layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_quality_portait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQualityPortaitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_quality;
      TextView itemQuality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemQuality == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Left uncast, so the field accepts a view of any class with this id.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemQualityPortaitBinding((LinearLayout) rootView, itemQuality, vLine);
    }
    // Reached only after a null lookup; id names that view and its resource name is put in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
