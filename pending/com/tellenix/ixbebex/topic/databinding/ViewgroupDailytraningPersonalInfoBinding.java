/*
 * Binds a LinearLayout-rooted layout by finding six child views by ID: three anchor text views and
 * the count, rate and test-time text views. It keeps them with the root in final fields. inflate
 * turns the layout resource into a view and passes it to bind, which looks up each required child
 * in a fixed order and builds the binding only when every lookup succeeds. If any lookup returns
 * null, bind stops at that view and throws with its resource name, so a layout that drops an ID
 * fails at once instead of leaving a null field.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewgroupDailytraningPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorLayout1;

  @NonNull
  public final TextView anchorLayout2;

  @NonNull
  public final TextView anchorLayout3;

  /**
   * Same object as rootView. bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llUserDetail;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvTestTime;

  private ViewgroupDailytraningPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorLayout1, @NonNull TextView anchorLayout2,
      @NonNull TextView anchorLayout3, @NonNull LinearLayout llUserDetail,
      @NonNull TextView tvRightCount, @NonNull TextView tvRightRate, @NonNull TextView tvTestTime) {
    this.rootView = rootView;
    this.anchorLayout1 = anchorLayout1;
    this.anchorLayout2 = anchorLayout2;
    this.anchorLayout3 = anchorLayout3;
    this.llUserDetail = llUserDetail;
    this.tvRightCount = tvRightCount;
    this.tvRightRate = tvRightRate;
    this.tvTestTime = tvTestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupDailytraningPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewgroupDailytraningPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only contributes layout parameters. addView then
    // attaches the view when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.viewgroup_dailytraning_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewgroupDailytraningPersonalInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup the code past the labeled block knows which
    // view was missing.
    int id;
    // Any break out of this block skips the constructor and lands on the error path below, so only
    // a complete set of views reaches the return. For example, if anchor_layout1 and
    // anchor_layout2 are found but anchor_layout3 is not, id is left at R.id.anchor_layout3 and
    // the exception names that resource.
    missingId: {
      id = R.id.anchor_layout1;
      TextView anchorLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout1 == null) {
        break missingId;
      }

      id = R.id.anchor_layout2;
      TextView anchorLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout2 == null) {
        break missingId;
      }

      id = R.id.anchor_layout3;
      TextView anchorLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout3 == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-ID error.
      LinearLayout llUserDetail = (LinearLayout) rootView;

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_rate;
      TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTime == null) {
        break missingId;
      }

      return new ViewgroupDailytraningPersonalInfoBinding((LinearLayout) rootView, anchorLayout1, anchorLayout2, anchorLayout3, llUserDetail, tvRightCount, tvRightRate, tvTestTime);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
