/*
 * Binds a parent row of the chapter selection list to typed fields: a RelativeLayout root with an
 * indicator image, a title text and a LinearLayout line. Whichever inflate overload is used, bind
 * performs the lookups and builds the instance only if all three children are present. A missing
 * child raises a NullPointerException carrying its resource name.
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

public final class AnswerBoardChapterSelectItemParentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewLine;

  private AnswerBoardChapterSelectItemParentItemBinding(@NonNull RelativeLayout rootView,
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
   * If tv_title is missing, iv_indicator has already been found, view_line is never searched, and
   * the exception message names tv_title. A root that is not a RelativeLayout passes every lookup
   * and then fails the cast with ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardChapterSelectItemParentItemBinding bind(@NonNull View rootView) {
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
          return new AnswerBoardChapterSelectItemParentItemBinding((RelativeLayout) rootView,
              ivIndicator, tvTitle, viewLine);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardChapterSelectItemParentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row comes back detached, with no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardChapterSelectItemParentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself. attachToParent true calls
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.answer_board_chapter_select_item_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
