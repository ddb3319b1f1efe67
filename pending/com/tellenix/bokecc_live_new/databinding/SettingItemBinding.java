/*
 * Binds one setting item layout: a LinearLayout root holding a title TextView and a
 * WarpLinearLayout for the content. bind finds both children by id, content first, and throws a
 * NullPointerException naming the first one missing.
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
import com.tellenix.bokecc_live_new.view.WarpLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WarpLinearLayout llSettingContent;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private SettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull WarpLinearLayout llSettingContent, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.llSettingContent = llSettingContent;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_setting_content;
      // The result type comes from the assignment, so a view with this id but of another class
      // causes a ClassCastException rather than the missing-view error.
      WarpLinearLayout llSettingContent = ViewBindings.findChildViewById(rootView, id);
      if (llSettingContent == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SettingItemBinding((LinearLayout) rootView, llSettingContent, tvSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
