/*
 * Wraps one inflated item_routemessage layout, whose root is a LinearLayout, and keeps direct
 * references to eight of its descendant views so callers need no repeated lookups. Both inflate
 * overloads end in bind, which resolves every required id under the root and either builds the
 * holder or throws when a view is absent. The constructor is private, so bind is the only way an
 * instance is made, and each public field is therefore non-null once an instance exists.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemRoutemessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final View tbLeftBottom;

  @NonNull
  public final View tbLeftCenter;

  @NonNull
  public final View tbLeftTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final View viewLine3;

  /**
   * Only bind calls this, after every lookup has succeeded; rootView is the same object bind
   * received, cast to LinearLayout.
   */
  private ItemRoutemessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLeft, @NonNull View tbLeftBottom, @NonNull View tbLeftCenter,
      @NonNull View tbLeftTop, @NonNull TextView tvDesc, @NonNull TextView tvTimestamp,
      @NonNull View viewLine3) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llLeft = llLeft;
    this.tbLeftBottom = tbLeftBottom;
    this.tbLeftCenter = tbLeftCenter;
    this.tbLeftTop = tbLeftTop;
    this.tvDesc = tvDesc;
    this.tvTimestamp = tvTimestamp;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoutemessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its XML layout parameters have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoutemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters;
    // attaching happens separately below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_routemessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoutemessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break the variable holds the first view
    // not found; the order of these lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tb_left_bottom;
      View tbLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftBottom == null) {
        break missingId;
      }

      id = R.id.tb_left_center;
      View tbLeftCenter = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftCenter == null) {
        break missingId;
      }

      id = R.id.tb_left_top;
      View tbLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tbLeftTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      return new ItemRoutemessageBinding((LinearLayout) rootView, llContent, llLeft, tbLeftBottom,
          tbLeftCenter, tbLeftTop, tvDesc, tvTimestamp, viewLine3);
    }
    // getResourceName turns the int id into its full package:type/name form for the message, so a
    // missing tv_desc gives a name ending in id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
