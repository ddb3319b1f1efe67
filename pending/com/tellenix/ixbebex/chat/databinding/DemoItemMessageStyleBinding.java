/*
 * Gives typed access to the demo_item_message_style layout: a LinearLayout with a style CheckBox
 * and a name TextView. Callers inflate the layout or bind an existing view, then use cbStyle and
 * tvName directly. getRoot returns the LinearLayout that contains them.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoItemMessageStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStyle;

  @NonNull
  public final TextView tvName;

  private DemoItemMessageStyleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbStyle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbStyle = cbStyle;
    this.tvName = tvName;
  }

  /**
   * Resolves cb_style and then tv_name, keeping the last attempted id in viewId so the thrown
   * message names the missing one. For example, a layout lacking tv_name yields a message ending
   * with that id's resource name.
   */
  @NonNull
  public static DemoItemMessageStyleBinding bind(@NonNull View __rootView) {
    int viewId = R.id.cb_style;
    CheckBox cbStyle = ViewBindings.findChildViewById(__rootView, viewId);
    if (cbStyle != null) {
      viewId = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(__rootView, viewId);
      if (tvName != null) {
        return new DemoItemMessageStyleBinding((LinearLayout) __rootView, cbStyle, tvName);
      }
    }

    String missingId = __rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }

  @NonNull
  public static DemoItemMessageStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added to parent only if root is true, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static DemoItemMessageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean root) {
    final View rootView = inflater.inflate(R.layout.demo_item_message_style, parent, false);
    if (root) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
