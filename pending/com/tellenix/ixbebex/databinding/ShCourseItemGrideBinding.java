/*
 * Binds the sh_course_item_gride layout, rooted at a RelativeLayout, to typed fields. inflate
 * creates the tree and hands it to bind. bind fetches ten required child views in a fixed order,
 * including a SpecialHeightImageView and an inner LinearLayout, and treats the root itself as
 * rlItemVideoFgt. A missing id ends binding with an exception naming the first absent view.
 * Otherwise every public field is non-null for the life of the instance.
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

import com.tellenix.contract.widget.SpecialHeightImageView;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShCourseItemGrideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibIshot;

  @NonNull
  public final ImageView ivHasTeachcast;

  @NonNull
  public final SpecialHeightImageView ivImage;

  @NonNull
  public final ImageView ivSendToplic;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlItemVideoFgt;

  @NonNull
  public final TextView tvBuyNumber;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once each lookup has returned a view; the parameter order matches the
   * field order.
   */
  private ShCourseItemGrideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibIshot,
      @NonNull ImageView ivHasTeachcast, @NonNull SpecialHeightImageView ivImage,
      @NonNull ImageView ivSendToplic, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlItemVideoFgt, @NonNull TextView tvBuyNumber,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibIshot = ibIshot;
    this.ivHasTeachcast = ivHasTeachcast;
    this.ivImage = ivImage;
    this.ivSendToplic = ivSendToplic;
    this.llContent = llContent;
    this.rlItemVideoFgt = rlItemVideoFgt;
    this.tvBuyNumber = tvBuyNumber;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShCourseItemGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShCourseItemGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the root, not parent, is returned; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.sh_course_item_gride, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShCourseItemGrideBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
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
      // The generic lookup takes its type from this variable. A view with id iv_image that is not
      // a SpecialHeightImageView throws ClassCastException on assignment instead of yielding null.
      SpecialHeightImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }
      ImageView ivSendToplic = ViewBindings.findChildViewById(rootView, R.id.iv_send_toplic);
      if (ivSendToplic == null) {
        id = R.id.iv_send_toplic;
        break missingId;
      }
      // ll_content is a separate required child, so a layout variant without it fails binding even
      // though the root itself was found.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }
      // The root doubles as rlItemVideoFgt, so no lookup or null check is needed for it.
      RelativeLayout rlItemVideoFgt = (RelativeLayout) rootView;
      TextView tvBuyNumber = ViewBindings.findChildViewById(rootView, R.id.tv_buy_number);
      if (tvBuyNumber == null) {
        id = R.id.tv_buy_number;
        break missingId;
      }
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, R.id.tv_current_price);
      if (tvCurrentPrice == null) {
        id = R.id.tv_current_price;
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
      // The root must be a RelativeLayout for this cast to succeed.
      return new ShCourseItemGrideBinding((RelativeLayout) rootView, ibIshot, ivHasTeachcast,
          ivImage, ivSendToplic, llContent, rlItemVideoFgt, tvBuyNumber, tvCurrentPrice,
          tvOriginPrice, tvTitle);
    }
    // The id resolves to a name of the form package:id/entry. If tv_buy_number were the first one
    // absent, the message would end in id/tv_buy_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
