/*
 * Binds the item_answer_board layout, a LinearLayout root with two ImageViews and five TextViews,
 * to typed public fields. inflate creates the tree, attaches it to a parent on request, and hands
 * the root to bind. bind checks seven ids in order, from close_tab to tv_title, and passes the
 * found views to the private constructor. The first id not found ends binding with a
 * NullPointerException that names it, so no instance exists with a null view, and the binding
 * keeps no state beyond these references.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAnswerBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeTab;

  @NonNull
  public final ImageView ivJing;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all seven lookups have succeeded.
   */
  private ItemAnswerBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeTab,
      @NonNull ImageView ivJing, @NonNull TextView readCount, @NonNull TextView tvDesc,
      @NonNull TextView tvInfo, @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeTab = closeTab;
    this.ivJing = ivJing;
    this.readCount = readCount;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params. The manual addView below keeps the
    // returned root as the row itself and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_answer_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error below.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. For example, with close_tab present
      // but both read_count and tv_title missing, the message names read_count.
      id = R.id.close_tab;
      ImageView closeTab = ViewBindings.findChildViewById(rootView, id);
      if (closeTab == null) {
        break missingId;
      }

      id = R.id.iv_jing;
      ImageView ivJing = ViewBindings.findChildViewById(rootView, id);
      if (ivJing == null) {
        break missingId;
      }

      id = R.id.read_count;
      TextView readCount = ViewBindings.findChildViewById(rootView, id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAnswerBoardBinding((LinearLayout) rootView, closeTab, ivJing, readCount,
          tvDesc, tvInfo, tvNumber, tvTitle);
    }
    // getResourceName renders the int id as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
