/*
 * Wraps an inflated chapter-selection dialog layout whose root is a LinearLayout, and exposes its
 * child views as typed final fields. Both inflate overloads go through bind, which looks up each
 * required child under the root in a fixed order and calls the private constructor only after all
 * are found, so a returned instance never holds a null view. If any lookup fails, bind throws a
 * NullPointerException naming the resource of the first missing ID.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellenix.ui.view.NoScrollExpandableListView;
import com.tellenix.ui.view.PressAlphaTextView;
import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.pagestate.PageStateView;
import com.sytatia.escode.R;

public final class AnswerBoardChapterSelecteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up as a child: bind casts the root view itself into this field, so it is the same
   * object as rootView.
   */
  @NonNull
  public final LinearLayout changeFace;

  @NonNull
  public final PressScaleImageButton ibClose;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final NoScrollExpandableListView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PressAlphaTextView tvUnselected;

  private AnswerBoardChapterSelecteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeFace, @NonNull PressScaleImageButton ibClose,
      @NonNull PageStateView pageState, @NonNull NoScrollExpandableListView recyclerView,
      @NonNull TextView tvTitle, @NonNull PressAlphaTextView tvUnselected) {
    this.rootView = rootView;
    this.changeFace = changeFace;
    this.ibClose = ibClose;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.tvUnselected = tvUnselected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The nested checks stop at the first null lookup, and viewId still holds that lookup's ID when
   * control falls through to the throw. For example, if tv_title is absent, ib_close, page_state
   * and recycler_view were already found, viewId is R.id.tv_title, and tv_unselected is never
   * searched. A root that is not a LinearLayout fails the first cast with ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardChapterSelecteDialogBinding bind(@NonNull View rootView) {
    LinearLayout changeFace = (LinearLayout) rootView;
    int viewId;
    viewId = R.id.ib_close;
    PressScaleImageButton ibClose = ViewBindings.findChildViewById(rootView, viewId);
    if (ibClose != null) {
      viewId = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, viewId);
      if (pageState != null) {
        viewId = R.id.recycler_view;
        NoScrollExpandableListView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
        if (recyclerView != null) {
          viewId = R.id.tv_title;
          TextView tvTitle = ViewBindings.findChildViewById(rootView, viewId);
          if (tvTitle != null) {
            viewId = R.id.tv_unselected;
            PressAlphaTextView tvUnselected = ViewBindings.findChildViewById(rootView, viewId);
            if (tvUnselected != null) {
              return new AnswerBoardChapterSelecteDialogBinding((LinearLayout) rootView, changeFace,
                  ibClose, pageState, recyclerView, tvTitle, tvUnselected);
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardChapterSelecteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static AnswerBoardChapterSelecteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build parent-specific layout params
    // without adding the view; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.answer_board_chapter_selecte_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
