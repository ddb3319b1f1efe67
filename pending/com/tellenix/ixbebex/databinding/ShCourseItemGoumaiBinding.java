/*
 * Binds the sh_course_item_goumai layout, rooted at a RelativeLayout, to one field per required
 * view. inflate builds the tree without attaching it, optionally adds it to the parent, and then
 * calls bind. bind looks up the nine child ids in turn and stops at the first one missing. It
 * either builds an instance whose fields are all non-null or throws an exception naming that id.
 * The same bind path serves trees inflated by callers, such as recycled list rows.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseItemGoumaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibIshot;

  @NonNull
  public final ImageView ivHasTeachcast;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSendToplic;

  @NonNull
  public final RelativeLayout rlItemVideoFgt;

  @NonNull
  public final TextView tvAudition;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvHowmuchpeopleLearn;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every argument has already passed its null check; rootView and
   * rlItemVideoFgt arrive as the same object.
   */
  private ShCourseItemGoumaiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibIshot,
      @NonNull ImageView ivHasTeachcast, @NonNull ImageView ivImage,
      @NonNull ImageView ivSendToplic, @NonNull RelativeLayout rlItemVideoFgt,
      @NonNull TextView tvAudition, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvHowmuchpeopleLearn, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibIshot = ibIshot;
    this.ivHasTeachcast = ivHasTeachcast;
    this.ivImage = ivImage;
    this.ivSendToplic = ivSendToplic;
    this.rlItemVideoFgt = rlItemVideoFgt;
    this.tvAudition = tvAudition;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvHowmuchpeopleLearn = tvHowmuchpeopleLearn;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemGoumaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemGoumaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root while still using the parent for
    // layout params; attachment happens below on request.
    View root = inflater.inflate(R.layout.sh_course_item_goumai, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since the nullable parameter is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemGoumaiBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the chain. If both iv_image and
      // tv_title are absent, only iv_image is reported.
      ImageView ibIshot = ViewBindings.findChildViewById(rootView, R.id.ib_ishot);
      if (ibIshot == null) {
        id = R.id.ib_ishot;
        break missingId;
      }
      ImageView ivHasTeachcast = ViewBindings.findChildViewById(rootView, R.id.iv_has_teachcast);
      if (ivHasTeachcast == null) {
        id = R.id.iv_has_teachcast;
        break missingId;
      }
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }
      ImageView ivSendToplic = ViewBindings.findChildViewById(rootView, R.id.iv_send_toplic);
      if (ivSendToplic == null) {
        id = R.id.iv_send_toplic;
        break missingId;
      }
      // rlItemVideoFgt is the root itself, not a child lookup, so it needs no null check and is
      // the same view that getRoot returns.
      RelativeLayout rlItemVideoFgt = (RelativeLayout) rootView;
      TextView tvAudition = ViewBindings.findChildViewById(rootView, R.id.tv_audition);
      if (tvAudition == null) {
        id = R.id.tv_audition;
        break missingId;
      }
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, R.id.tv_current_price);
      if (tvCurrentPrice == null) {
        id = R.id.tv_current_price;
        break missingId;
      }
      TextView tvHowmuchpeopleLearn = ViewBindings.findChildViewById(rootView, R.id.tv_howmuchpeople_learn);
      if (tvHowmuchpeopleLearn == null) {
        id = R.id.tv_howmuchpeople_learn;
        break missingId;
      }
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        id = R.id.tv_origin_price;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The cast needs the tree's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ShCourseItemGoumaiBinding((RelativeLayout) rootView, ibIshot, ivHasTeachcast,
          ivImage, ivSendToplic, rlItemVideoFgt, tvAudition, tvCurrentPrice, tvHowmuchpeopleLearn,
          tvOriginPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/tv_title.
    // The thrown message then reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
