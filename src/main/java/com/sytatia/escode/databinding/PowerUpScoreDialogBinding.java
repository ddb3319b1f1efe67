/*
 * Holds typed references to the nine required views of the power_up_score_dialog layout beneath a
 * FrameLayout root, two of them QMUIRoundButton instances from the QMUI library. Either inflate
 * overload builds the tree and calls bind, which resolves each id in turn and constructs the
 * binding only when all are present; bind can also be called directly on a tree already inflated.
 * A missing view ends the lookup at once and is reported by resource name in a
 * NullPointerException.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PowerUpScoreDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLeft;

  @NonNull
  public final QMUIRoundButton btnRight;

  @NonNull
  public final ImageView ibClose;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUsedTime;

  /**
   * Private, so instances exist only through bind, after every view has been checked non-null.
   */
  private PowerUpScoreDialogBinding(@NonNull FrameLayout rootView, @NonNull QMUIRoundButton btnLeft,
      @NonNull QMUIRoundButton btnRight, @NonNull ImageView ibClose, @NonNull LinearLayout llTop,
      @NonNull TextView tvDesc, @NonNull TextView tvRightCount, @NonNull TextView tvRightPercent,
      @NonNull TextView tvScore, @NonNull TextView tvUsedTime) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ibClose = ibClose;
    this.llTop = llTop;
    this.tvDesc = tvDesc;
    this.tvRightCount = tvRightCount;
    this.tvRightPercent = tvRightPercent;
    this.tvScore = tvScore;
    this.tvUsedTime = tvUsedTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerUpScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerUpScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root; a true
    // attachToParent is honoured below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.power_up_score_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerUpScoreDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step records its id in id first, so if only tv_score were absent the break after its
    // search leaves id holding tv_score.
    missingId: {
      id = R.id.btn_left;
      QMUIRoundButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      QMUIRoundButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageView ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_count;
      TextView tvRightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_used_time;
      TextView tvUsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws a
      // ClassCastException here.
      return new PowerUpScoreDialogBinding((FrameLayout) rootView, btnLeft, btnRight, ibClose,
          llTop, tvDesc, tvRightCount, tvRightPercent, tvScore, tvUsedTime);
    }
    // Converts the integer id to its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
