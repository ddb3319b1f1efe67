/*
 * Binds the item_stuff_order layout: a RelativeLayout root with seventeen required descendant
 * views, namely one CheckedTextView, one ImageView, a nested LinearLayout and RelativeLayout, nine
 * TextViews and four plain View lines. inflate builds the view tree and hands its root to bind.
 * bind looks up each id in a fixed order and either returns a holder with every field filled or
 * throws on the first absent view. The holder keeps no state beyond these final references.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemStuffOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is a different object from rlOrder, which is
   * a RelativeLayout found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CheckedTextView, so besides its text it carries a checked state that callers can set or
   * read.
   */
  @NonNull
  public final CheckedTextView ctvRounter;

  @NonNull
  public final ImageView ivImage;

  /**
   * line1, viewLine, viewLine2 and viewLine3 are typed as plain View, so bind casts nothing for
   * them and accepts any view class under those ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llRouterDetail;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final TextView tvDatafrom;

  @NonNull
  public final TextView tvLogisticsName;

  @NonNull
  public final TextView tvLogisticsNumber;

  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiveDetail;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * The argument order must match the call in bind exactly: most parameters share the TextView
   * type, so a swapped pair would still compile but fill the wrong fields.
   */
  private ItemStuffOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvRounter, @NonNull ImageView ivImage, @NonNull View line1,
      @NonNull LinearLayout llRouterDetail, @NonNull RelativeLayout rlOrder,
      @NonNull TextView tvDatafrom, @NonNull TextView tvLogisticsName,
      @NonNull TextView tvLogisticsNumber, @NonNull TextView tvLogisticsStatus,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvReceiveDetail, @NonNull TextView tvStatusDesc, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.ctvRounter = ctvRounter;
    this.ivImage = ivImage;
    this.line1 = line1;
    this.llRouterDetail = llRouterDetail;
    this.rlOrder = rlOrder;
    this.tvDatafrom = tvDatafrom;
    this.tvLogisticsName = tvLogisticsName;
    this.tvLogisticsNumber = tvLogisticsNumber;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvReceiveDetail = tvReceiveDetail;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStuffOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStuffOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With a non-null parent, the root gets layout parameters
    // from it, and addView below attaches it when asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_stuff_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStuffOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if both tv_price
    // and view_line2 are absent, the check at tv_price breaks out first, so the exception names
    // tv_price and the later ids are never searched.
    missingId: {
      id = R.id.ctv_rounter;
      // Each cast relies on the layout: if the view with this id is not a CheckedTextView, a
      // ClassCastException is thrown here instead of the missing-view error below.
      CheckedTextView ctvRounter = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (ctvRounter == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_router_detail;
      LinearLayout llRouterDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRouterDetail == null) {
        break missingId;
      }

      id = R.id.rl_order;
      // findChildViewById searches only beneath rootView and never matches rootView itself, so
      // this returns a nested RelativeLayout even though the root has the same type.
      RelativeLayout rlOrder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.tv_datafrom;
      TextView tvDatafrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDatafrom == null) {
        break missingId;
      }

      id = R.id.tv_logistics_name;
      TextView tvLogisticsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsName == null) {
        break missingId;
      }

      id = R.id.tv_logistics_number;
      TextView tvLogisticsNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.tv_logistics_status;
      TextView tvLogisticsStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_detail;
      TextView tvReceiveDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDetail == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views, which is what makes every
      // public field non-null.
      return new ItemStuffOrderBinding((RelativeLayout) rootView, ctvRounter, ivImage, line1,
          llRouterDetail, rlOrder, tvDatafrom, tvLogisticsName, tvLogisticsNumber, tvLogisticsStatus,
          tvOrderStatus, tvPrice, tvReceiveDetail, tvStatusDesc, tvTitle, viewLine, viewLine2,
          viewLine3);
    }
    // id still holds the value set just before the failed lookup, and getResourceName converts it
    // to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
