/*
 * Binds the tiku_topic_wrong_exit layout, whose ConstraintLayout root holds five required
 * children: a check box, a button, an image and two text views. inflate creates the tree and
 * passes its root to bind. bind finds each child by id in a fixed order and builds the binding
 * only when all five are present; otherwise it throws, naming the first absent id.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuTopicWrongExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id acb_agree must be an AppCompatCheckBox or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox acbAgree;

  @NonNull
  public final Button iKnow;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotal;

  private TikuTopicWrongExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox acbAgree, @NonNull Button iKnow, @NonNull ImageView ivCenter,
      @NonNull TextView tvTips, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.acbAgree = acbAgree;
    this.iKnow = iKnow;
    this.ivCenter = ivCenter;
    this.tvTips = tvTips;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuTopicWrongExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuTopicWrongExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens below so that bind
    // receives the inflated root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.tiku_topic_wrong_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuTopicWrongExitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If a tree lacks both iv_center and tv_total, bind breaks at iv_center, the third lookup,
      // and the message names only that id.
      id = R.id.acb_agree;
      AppCompatCheckBox acbAgree = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (acbAgree == null) {
        break missingId;
      }

      id = R.id.i_know;
      Button iKnow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (iKnow == null) {
        break missingId;
      }

      id = R.id.iv_center;
      ImageView ivCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // All five children are non-null here. The root cast comes last, so a root that is not a
      // ConstraintLayout is only detected once every child has been found.
      return new TikuTopicWrongExitBinding((ConstraintLayout) rootView, acbAgree, iKnow, ivCenter,
          tvTips, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
