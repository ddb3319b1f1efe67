/*
 * Binds the topic_powerup_stage_indicator_tab layout, a RelativeLayout root with four required
 * children, two images, a text view and a round button. inflate creates the tree and optionally
 * attaches it, and bind then looks up each child by id in a fixed order. The binding is built only
 * when all four are found; otherwise bind throws naming the first missing id.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicPowerupStageIndicatorTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final QMUIRoundButton tvWaitUp;

  /**
   * Private; bind calls it only after every lookup succeeds, so all four child fields are
   * non-null.
   */
  private TopicPowerupStageIndicatorTabBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivMark, @NonNull TextView tvNumber,
      @NonNull QMUIRoundButton tvWaitUp) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivMark = ivMark;
    this.tvNumber = tvNumber;
    this.tvWaitUp = tvWaitUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicPowerupStageIndicatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicPowerupStageIndicatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below decides; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.topic_powerup_stage_indicator_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicPowerupStageIndicatorTabBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id left on the
    // lookup that failed.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_wait_up;
      QMUIRoundButton tvWaitUp = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (tvWaitUp == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
      return new TopicPowerupStageIndicatorTabBinding((RelativeLayout) rootView, ivArrow, ivMark, tvNumber, tvWaitUp);
    }
    // For example, if iv_arrow, iv_mark and tv_number are found but tv_wait_up is not, id is
    // R.id.tv_wait_up and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
