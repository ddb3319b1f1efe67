/*
 * Binds the topic_powerup_card_view layout, a QMUIRoundLinearLayout root with seven required
 * children: two round buttons, one image and four text views. inflate builds the tree and
 * optionally attaches it, then calls bind, which finds each child by id in declaration order. bind
 * returns a binding only when all seven are present, and otherwise throws naming the first missing
 * id, so every public field of an instance is non-null.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicPowerupCardViewBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnLeft;

  @NonNull
  public final QMUIRoundButton btnRight;

  @NonNull
  public final ImageView ivPassed;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPassNumberCount;

  @NonNull
  public final TextView tvRightPercentage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, after all seven children are found.
   */
  private TopicPowerupCardViewBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton btnLeft, @NonNull QMUIRoundButton btnRight,
      @NonNull ImageView ivPassed, @NonNull TextView tvDesc, @NonNull TextView tvPassNumberCount,
      @NonNull TextView tvRightPercentage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivPassed = ivPassed;
    this.tvDesc = tvDesc;
    this.tvPassNumberCount = tvPassNumberCount;
    this.tvRightPercentage = tvRightPercentage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicPowerupCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicPowerupCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_powerup_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicPowerupCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block early and reaches the throw, skipping the return; id then holds
    // the id of the lookup that returned null.
    missingId: {
      // Each step sets id before its lookup, so after a break id points at the failing view rather
      // than at an earlier one.
      id = R.id.btn_left;
      QMUIRoundButton btnLeft = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      QMUIRoundButton btnRight = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.iv_passed;
      ImageView ivPassed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPassed == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pass_number_count;
      TextView tvPassNumberCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassNumberCount == null) {
        break missingId;
      }

      id = R.id.tv_right_percentage;
      TextView tvRightPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightPercentage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; casting the root throws ClassCastException if
      // it is not a QMUIRoundLinearLayout.
      return new TopicPowerupCardViewBinding((QMUIRoundLinearLayout) rootView, btnLeft, btnRight, ivPassed, tvDesc, tvPassNumberCount, tvRightPercentage, tvTitle);
    }
    // For example, if btn_left and btn_right are found but iv_passed is not, id is R.id.iv_passed
    // and the message ends with a name of the form package:id/iv_passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
