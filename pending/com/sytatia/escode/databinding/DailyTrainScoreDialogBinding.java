/*
 * Gives typed access to the views of the daily_train_score_dialog layout: four ImageViews and a
 * LinearLayout under a FrameLayout root. Callers inflate the layout through either overload or
 * pass an existing tree to bind. bind resolves every child by id and throws rather than return a
 * binding with a missing view.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DailyTrainScoreDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final ImageView ivAnimator1;

  @NonNull
  public final ImageView ivAnimator2;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llAnimator;

  /**
   * Private: only bind constructs instances, after confirming each view is non-null.
   */
  private DailyTrainScoreDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ibClose,
      @NonNull ImageView ivAnimator1, @NonNull ImageView ivAnimator2, @NonNull ImageView ivMedal,
      @NonNull LinearLayout llAnimator) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ivAnimator1 = ivAnimator1;
    this.ivAnimator2 = ivAnimator2;
    this.ivMedal = ivMedal;
    this.llAnimator = llAnimator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyTrainScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. A true attachToParent adds it with addView
   * afterwards and needs a non-null parent, while false leaves the caller to place the root.
   */
  @NonNull
  public static DailyTrainScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_train_score_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyTrainScoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of each lookup, so a break leaves it naming the missing view. If ib_close
    // and iv_animator1 resolve but iv_animator2 does not, the exception names iv_animator2, and
    // iv_medal and ll_animator are not searched.
    missingId: {
      id = R.id.ib_close;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_animator1;
      ImageView ivAnimator1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimator1 == null) {
        break missingId;
      }

      id = R.id.iv_animator2;
      ImageView ivAnimator2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimator2 == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ll_animator;
      LinearLayout llAnimator = ViewBindings.findChildViewById(rootView, id);
      if (llAnimator == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException after all
      // children were found.
      return new DailyTrainScoreDialogBinding((FrameLayout) rootView, ibClose, ivAnimator1,
          ivAnimator2, ivMedal, llAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
