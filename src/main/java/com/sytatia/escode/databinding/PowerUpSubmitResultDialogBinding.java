/*
 * Binds the power_up_submit_result_dialog layout, exposing its nine required views under a
 * FrameLayout root through final fields. It looks up the same ids, in the same order, as
 * PowerUpScoreDialogBinding, but inflates its own layout and yields its own type. inflate creates
 * the tree and delegates to bind; bind resolves every id, builds the instance once all are found,
 * and otherwise throws naming the first absent view.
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

public final class PowerUpSubmitResultDialogBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; bind obtains it by casting the passed root, not by an id
   * lookup.
   */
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
   * Reachable only from bind, so each argument has passed a null check before being stored.
   */
  private PowerUpSubmitResultDialogBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnLeft, @NonNull QMUIRoundButton btnRight,
      @NonNull ImageView ibClose, @NonNull LinearLayout llTop, @NonNull TextView tvDesc,
      @NonNull TextView tvRightCount, @NonNull TextView tvRightPercent, @NonNull TextView tvScore,
      @NonNull TextView tvUsedTime) {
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
  public static PowerUpSubmitResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag return an unattached root with no parent layout
    // parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerUpSubmitResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: inflate returns the layout root for bind, and
    // attaching happens next, which requires parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.power_up_submit_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerUpSubmitResultDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every search, so after a break it holds the id that failed; a layout with
    // btn_left but lacking btn_right stops at the second lookup with id equal to btn_right.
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

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new PowerUpSubmitResultDialogBinding((FrameLayout) rootView, btnLeft, btnRight, ibClose,
          llTop, tvDesc, tvRightCount, tvRightPercent, tvScore, tvUsedTime);
    }
    // The id is turned into its resource name, ending in id/ plus the entry name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
