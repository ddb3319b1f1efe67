/*
 * Binds the sh_course_item_mycourse layout, rooted at a LinearLayout, to eleven typed fields.
 * These include a Material TabLayout, a QMUIRoundButton stored as tvContinue, and the two
 * containers rlHasRecord and rlHasnotRecord. inflate builds the tree and calls bind. bind requires
 * every one of these ids to be present below the root, checking them in field order. The first
 * absent one stops binding with an exception naming that id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseItemMycourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlHasRecord;

  @NonNull
  public final RelativeLayout rlHasnotRecord;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final QMUIRoundButton tvContinue;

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
   * Private and called only from bind, so no field can be null. Callers get the views only through
   * these final public fields and getRoot.
   */
  private ShCourseItemMycourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llItem, @NonNull RelativeLayout rlHasRecord,
      @NonNull RelativeLayout rlHasnotRecord, @NonNull TabLayout tabLayout,
      @NonNull QMUIRoundButton tvContinue, @NonNull TextView tvHourCount,
      @NonNull TextView tvProfile, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llItem = llItem;
    this.rlHasRecord = rlHasRecord;
    this.rlHasnotRecord = rlHasnotRecord;
    this.tabLayout = tabLayout;
    this.tvContinue = tvContinue;
    this.tvHourCount = tvHourCount;
    this.tvProfile = tvProfile;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemMycourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back, with parent used only for layout params;
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.sh_course_item_mycourse, parent, false);
    if (attachToParent) {
      // With attachToParent true this needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemMycourseBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Checks run in field order. If both tab_layout and tv_title are absent, tab_layout is
      // reported because its check comes first.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, R.id.ll_item);
      if (llItem == null) {
        id = R.id.ll_item;
        break missingId;
      }
      // Both rl_has_record and rl_hasnot_record must exist in the tree. Binding requires the pair,
      // not just one of them.
      RelativeLayout rlHasRecord = ViewBindings.findChildViewById(rootView, R.id.rl_has_record);
      if (rlHasRecord == null) {
        id = R.id.rl_has_record;
        break missingId;
      }
      RelativeLayout rlHasnotRecord = ViewBindings.findChildViewById(rootView, R.id.rl_hasnot_record);
      if (rlHasnotRecord == null) {
        id = R.id.rl_hasnot_record;
        break missingId;
      }
      // The lookup takes its type from this variable, so a view with id tab_layout of another
      // class throws ClassCastException instead of returning null.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }
      // tv_continue is read as a QMUIRoundButton. A layout that places a plain view under this id
      // fails on the assignment.
      QMUIRoundButton tvContinue = ViewBindings.findChildViewById(rootView, R.id.tv_continue);
      if (tvContinue == null) {
        id = R.id.tv_continue;
        break missingId;
      }
      TextView tvHourCount = ViewBindings.findChildViewById(rootView, R.id.tv_hour_count);
      if (tvHourCount == null) {
        id = R.id.tv_hour_count;
        break missingId;
      }
      TextView tvProfile = ViewBindings.findChildViewById(rootView, R.id.tv_profile);
      if (tvProfile == null) {
        id = R.id.tv_profile;
        break missingId;
      }
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, R.id.tv_record_time);
      if (tvRecordTime == null) {
        id = R.id.tv_record_time;
        break missingId;
      }
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, R.id.tv_record_title);
      if (tvRecordTitle == null) {
        id = R.id.tv_record_title;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Unlike the lookups above, the root is not searched for; it is cast directly, so it must be
      // a LinearLayout.
      return new ShCourseItemMycourseBinding((LinearLayout) rootView, ivImage, llItem, rlHasRecord,
          rlHasnotRecord, tabLayout, tvContinue, tvHourCount, tvProfile, tvRecordTime,
          tvRecordTitle, tvTitle);
    }
    // getResourceName gives the full id name. A missing tv_record_time ends the message with
    // id/tv_record_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
