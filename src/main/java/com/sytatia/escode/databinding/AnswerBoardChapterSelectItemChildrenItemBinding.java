/*
 * Binds one child row of the chapter selection list to typed fields: a RelativeLayout root holding
 * an indicator image, a title and a LinearLayout line. The inflate overloads create the row and
 * pass it to bind, which checks the three children. bind returns the binding only when all three
 * exist and otherwise throws a NullPointerException with the missing resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytatia.escode.R;

public final class AnswerBoardChapterSelectItemChildrenItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a LinearLayout, so the layout's view_line element must be one for the assignment
   * in bind to succeed without a ClassCastException.
   */
  @NonNull
  public final LinearLayout viewLine;

  private AnswerBoardChapterSelectItemChildrenItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull TextView tvTitle, @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order iv_indicator, tv_title, view_line. A miss on iv_indicator ends the
   * search at once, with viewId still R.id.iv_indicator for the message.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardChapterSelectItemChildrenItemBinding bind(@NonNull View rootView) {
    int viewId;
    viewId = R.id.iv_indicator;
    ImageView ivIndicator = ViewBindings.findChildViewById(rootView, viewId);
    if (ivIndicator != null) {
      viewId = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (tvTitle != null) {
        viewId = R.id.view_line;
        LinearLayout viewLine = ViewBindings.findChildViewById(rootView, viewId);
        if (viewLine != null) {
          return new AnswerBoardChapterSelectItemChildrenItemBinding((RelativeLayout) rootView,
              ivIndicator, tvTitle, viewLine);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardChapterSelectItemChildrenItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardChapterSelectItemChildrenItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.answer_board_chapter_select_item_children_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
