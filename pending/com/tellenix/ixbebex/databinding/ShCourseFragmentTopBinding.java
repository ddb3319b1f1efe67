/*
 * Binds the sh_course_fragment_top layout, whose root is a LinearLayout. inflate builds the tree
 * and optionally adds it to a parent, then calls bind. bind looks up fifteen children by id in a
 * fixed order, stops at the first one not found, and throws with that view's resource name. The
 * root is stored twice, as the root view and as llVideofgtTop, so both fields refer to the same
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.R;

public final class ShCourseFragmentTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icRecord;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivRightArrwow;

  @NonNull
  public final ImageView ivRightArrwow2;

  /**
   * Same object as rootView: bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llVideofgtTop;

  @NonNull
  public final RelativeLayout rlMyCourse;

  @NonNull
  public final RelativeLayout rlRecordHistory;

  @NonNull
  public final RelativeLayout rlSkillExam;

  @NonNull
  public final RelativeLayout rlWatchWithStudy;

  @NonNull
  public final TextView tv;

  /**
   * bind expects the view under tv_continue to be a QMUIRoundButton. A view of another type there
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final QMUIRoundButton tvContinue;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTitle;

  /**
   * Private, so bind is the only way to create a binding, and it passes only views it has found.
   */
  private ShCourseFragmentTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView icRecord,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivRightArrwow, @NonNull ImageView ivRightArrwow2,
      @NonNull LinearLayout llVideofgtTop, @NonNull RelativeLayout rlMyCourse,
      @NonNull RelativeLayout rlRecordHistory, @NonNull RelativeLayout rlSkillExam,
      @NonNull RelativeLayout rlWatchWithStudy, @NonNull TextView tv,
      @NonNull QMUIRoundButton tvContinue, @NonNull TextView tvCourse, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.icRecord = icRecord;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivRightArrwow = ivRightArrwow;
    this.ivRightArrwow2 = ivRightArrwow2;
    this.llVideofgtTop = llVideofgtTop;
    this.rlMyCourse = rlMyCourse;
    this.rlRecordHistory = rlRecordHistory;
    this.rlSkillExam = rlSkillExam;
    this.rlWatchWithStudy = rlWatchWithStudy;
    this.tv = tv;
    this.tvContinue = tvContinue;
    this.tvCourse = tvCourse;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when asked. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.sh_course_fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseFragmentTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view. For
    // example, if ic_record is found but iv_icon is not, the exception names iv_icon and the later
    // ids are never checked.
    missingId: {
      id = R.id.ic_record;
      ImageView icRecord = ViewBindings.findChildViewById(rootView, id);
      if (icRecord == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_right_arrwow;
      ImageView ivRightArrwow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrwow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrwow2;
      ImageView ivRightArrwow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrwow2 == null) {
        break missingId;
      }

      // The root layout itself is the llVideofgtTop view.
      LinearLayout llVideofgtTop = (LinearLayout) rootView;

      // Lookups resume here after the root assignment. That assignment has no id step, so it can
      // never cause a break.
      id = R.id.rl_my_course;
      RelativeLayout rlMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCourse == null) {
        break missingId;
      }

      id = R.id.rl_record_history;
      RelativeLayout rlRecordHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordHistory == null) {
        break missingId;
      }

      id = R.id.rl_skill_exam;
      RelativeLayout rlSkillExam = ViewBindings.findChildViewById(rootView, id);
      if (rlSkillExam == null) {
        break missingId;
      }

      id = R.id.rl_watch_with_study;
      RelativeLayout rlWatchWithStudy = ViewBindings.findChildViewById(rootView, id);
      if (rlWatchWithStudy == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      QMUIRoundButton tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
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

      // rootView is cast again here for the root field, and the same instance is passed as
      // llVideofgtTop.
      return new ShCourseFragmentTopBinding((LinearLayout) rootView, icRecord, ivIcon, ivIcon2,
          ivIcon3, ivRightArrwow, ivRightArrwow2, llVideofgtTop, rlMyCourse, rlRecordHistory,
          rlSkillExam, rlWatchWithStudy, tv, tvContinue, tvCourse, tvRecordTime, tvRecordTitle);
    }
    // Reached only through a break, and the message names the id held at that moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
