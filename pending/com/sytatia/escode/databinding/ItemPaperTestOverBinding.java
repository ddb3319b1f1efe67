/*
 * Binds the item_paper_test_over layout to typed view references. The inflate overloads build the
 * view tree from that layout and hand its root to bind. bind resolves each child by id and passes
 * the views to the private constructor. The root LinearLayout is kept for getRoot and is also
 * exposed as container, so both refer to one object. A binding is either complete or not made,
 * because bind throws rather than return one with a view missing.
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

public final class ItemPaperTestOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivSmallMedal;

  @NonNull
  public final RelativeLayout rlPaperTestOver;

  @NonNull
  public final TextView tvJoinRank;

  @NonNull
  public final TextView tvLookTopic;

  @NonNull
  public final TextView tvRightRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvUseTime;

  private ItemPaperTestOverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView ivSmallMedal, @NonNull RelativeLayout rlPaperTestOver,
      @NonNull TextView tvJoinRank, @NonNull TextView tvLookTopic, @NonNull TextView tvRightRate,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDate, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivSmallMedal = ivSmallMedal;
    this.rlPaperTestOver = rlPaperTestOver;
    this.tvJoinRank = tvJoinRank;
    this.tvLookTopic = tvLookTopic;
    this.tvRightRate = tvRightRate;
    this.tvTitle = tvTitle;
    this.tvTitleDate = tvTitleDate;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ItemPaperTestOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperTestOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root and not the
    // parent. The parent only supplies layout params, and attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_paper_test_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperTestOverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root view itself, so it is taken by a cast and not by a lookup. A
      // root of another type fails here with ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_small_medal;
      // findChildViewById searches below rootView, so it would not match a view carrying this id
      // on the root itself.
      ImageView ivSmallMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallMedal == null) {
        break missingId;
      }

      id = R.id.rl_paper_test_over;
      RelativeLayout rlPaperTestOver = ViewBindings.findChildViewById(rootView, id);
      if (rlPaperTestOver == null) {
        break missingId;
      }

      id = R.id.tv_join_rank;
      TextView tvJoinRank = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRank == null) {
        break missingId;
      }

      id = R.id.tv_look_topic;
      TextView tvLookTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvLookTopic == null) {
        break missingId;
      }

      id = R.id.tv_right_rate;
      TextView tvRightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      return new ItemPaperTestOverBinding((LinearLayout) rootView, container, ivSmallMedal,
          rlPaperTestOver, tvJoinRank, tvLookTopic, tvRightRate, tvTitle, tvTitleDate, tvUseTime);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // tv_title and tv_use_time are both absent, the message names tv_title, since it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
