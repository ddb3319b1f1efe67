/*
 * Inflates or wraps the item_mycourse_parent layout, a LinearLayout root with eleven required
 * children: a divider View, an ImageView, an inner LinearLayout, two RelativeLayouts
 * (rl_has_record and rl_hasnot_record) and six TextViews. The inflate overloads create the tree
 * and pass it to bind. bind looks up all eleven children by ID in a fixed order and constructs the
 * binding only when every one is present. Any missing child ends the lookup early and produces a
 * NullPointerException naming that child's resource.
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

public final class ItemMycourseParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llItem;

  /**
   * rlHasRecord and rlHasnotRecord are separate required children, so both must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlHasRecord;

  @NonNull
  public final RelativeLayout rlHasnotRecord;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHourCount;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Instances come only from bind, which passes views that were each found under the root and
   * checked for null.
   */
  private ItemMycourseParentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivImage, @NonNull LinearLayout llItem, @NonNull RelativeLayout rlHasRecord,
      @NonNull RelativeLayout rlHasnotRecord, @NonNull TextView tvContinue,
      @NonNull TextView tvHourCount, @NonNull TextView tvProfile, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivImage = ivImage;
    this.llItem = llItem;
    this.rlHasRecord = rlHasRecord;
    this.rlHasnotRecord = rlHasnotRecord;
    this.tvContinue = tvContinue;
    this.tvHourCount = tvHourCount;
    this.tvProfile = tvProfile;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycourseParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycourseParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without adding it; the explicit addView below attaches it when requested and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_mycourse_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycourseParentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor parameters, and id is reassigned before every
    // search, so on a break it identifies the first absent view; for example, if iv_image is
    // missing, the remaining nine lookups are skipped.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_has_record;
      RelativeLayout rlHasRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlHasRecord == null) {
        break missingId;
      }

      id = R.id.rl_hasnot_record;
      RelativeLayout rlHasnotRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlHasnotRecord == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_hour_count;
      TextView tvHourCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHourCount == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException, and only after all eleven children were found.
      return new ItemMycourseParentBinding((LinearLayout) rootView, divider, ivImage, llItem,
          rlHasRecord, rlHasnotRecord, tvContinue, tvHourCount, tvProfile, tvRecordTime,
          tvRecordTitle, tvTitle);
    }
    // getResourceName yields the package:type/name form of id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
