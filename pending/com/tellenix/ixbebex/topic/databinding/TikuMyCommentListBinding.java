/*
 * Binds the view tree of R.layout.tiku_my_comment_list, whose root is a FrameLayout, to six typed
 * child references. The inflate overloads build the tree and then defer to bind, the only route to
 * the private constructor. bind resolves the ids in a fixed order and returns a fully populated
 * instance. If any id is missing, it throws, naming the first absent one. Fields are final and set
 * once.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.view.PressScaleImageButton;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Once constructed, every public field is non-null and holds a view already cast to its declared
 * type.
 */
public final class TikuMyCommentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView inputNote;

  @NonNull
  public final PressScaleImageButton ivClose;

  @NonNull
  public final TextView noteDetails;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private and does no checking of its own; bind makes sure each argument is a found view.
   */
  private TikuMyCommentListBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull TextView inputNote, @NonNull PressScaleImageButton ivClose,
      @NonNull TextView noteDetails, @NonNull PageStateView pageState,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.inputNote = inputNote;
    this.ivClose = ivClose;
    this.noteDetails = noteDetails;
    this.pageState = pageState;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the root typed as FrameLayout, matching the cast bind applies before constructing.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, so no parent layout params are
   * applied to the root.
   */
  @NonNull
  public static TikuMyCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * without a check.
   */
  @NonNull
  public static TikuMyCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent is passed only so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.tiku_my_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in declaration order, so the first missing id in that order is the one
   * reported.
   */
  @NonNull
  public static TikuMyCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.input_note;
      TextView inputNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputNote == null) {
        break missingId;
      }

      id = R.id.iv_close;
      PressScaleImageButton ivClose = (PressScaleImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.note_details;
      TextView noteDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteDetails == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every lookup has succeeded. A root of another type
      // therefore fails here with ClassCastException, not with the missing-view exception.
      return new TikuMyCommentListBinding((FrameLayout) rootView, bottomLine, inputNote, ivClose,
          noteDetails, pageState, recyclerView);
    }
    // Maps the recorded int id back to its full resource name. For example, if page_state and
    // recycler_view are both absent, page_state is reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying the fixed prefix and that name, instead of returning an
    // incomplete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
