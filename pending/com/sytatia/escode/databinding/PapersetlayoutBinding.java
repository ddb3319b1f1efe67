/*
 * Holds typed references to the ten views of the papersetlayout layout, under a LinearLayout root,
 * so callers reach them without repeated lookups. The inflate overloads build the view tree and
 * hand it to bind, which finds every required child by id in a fixed order and builds the instance
 * through the private constructor. A caller may instead pass an already inflated tree straight to
 * bind. All fields are final, so the references stay fixed for the instance's life.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PapersetlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final LinearLayout llRightButton;

  @NonNull
  public final TextView paperTopMaster;

  @NonNull
  public final TextView paperTopSub;

  @NonNull
  public final TextView sort;

  @NonNull
  public final LinearLayout textAndlist;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView wacountText;

  @NonNull
  public final ListView walist;

  @NonNull
  public final Button wasetClearallBtn;

  /**
   * Private, so every instance comes from bind and so has every reference checked non-null.
   */
  private PapersetlayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backBtn,
      @NonNull LinearLayout llRightButton, @NonNull TextView paperTopMaster,
      @NonNull TextView paperTopSub, @NonNull TextView sort, @NonNull LinearLayout textAndlist,
      @NonNull TextView tvFlag, @NonNull TextView wacountText, @NonNull ListView walist,
      @NonNull Button wasetClearallBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.llRightButton = llRightButton;
    this.paperTopMaster = paperTopMaster;
    this.paperTopSub = paperTopSub;
    this.sort = sort;
    this.textAndlist = textAndlist;
    this.tvFlag = tvFlag;
    this.wacountText = wacountText;
    this.walist = walist;
    this.wasetClearallBtn = wasetClearallBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PapersetlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout_ attributes get no
    // container to apply to; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PapersetlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still supplies layout parameters for it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.papersetlayout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PapersetlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was absent; reaching the return means all ten were found.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.ll_right_button;
      LinearLayout llRightButton = ViewBindings.findChildViewById(rootView, id);
      if (llRightButton == null) {
        break missingId;
      }

      id = R.id.paper_top_master;
      TextView paperTopMaster = ViewBindings.findChildViewById(rootView, id);
      if (paperTopMaster == null) {
        break missingId;
      }

      id = R.id.paper_top_sub;
      TextView paperTopSub = ViewBindings.findChildViewById(rootView, id);
      if (paperTopSub == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.textAndlist;
      LinearLayout textAndlist = ViewBindings.findChildViewById(rootView, id);
      if (textAndlist == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.wacount_text;
      TextView wacountText = ViewBindings.findChildViewById(rootView, id);
      if (wacountText == null) {
        break missingId;
      }

      id = R.id.walist;
      ListView walist = ViewBindings.findChildViewById(rootView, id);
      if (walist == null) {
        break missingId;
      }

      id = R.id.waset_clearall_btn;
      Button wasetClearallBtn = ViewBindings.findChildViewById(rootView, id);
      if (wasetClearallBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose top view is another type fails here with
      // a ClassCastException.
      return new PapersetlayoutBinding((LinearLayout) rootView, backBtn, llRightButton,
          paperTopMaster, paperTopSub, sort, textAndlist, tvFlag, wacountText, walist,
          wasetClearallBtn);
    }
    // Turns the numeric id into its full resource name so the exception says which view the layout
    // lacks; a layout without tv_flag gives a message ending in id/tv_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
