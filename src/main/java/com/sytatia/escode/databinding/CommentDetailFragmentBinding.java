/*
 * Binds the comment_detail_fragment layout, rooted in a HideInputMethodFrameLayout that is also
 * exposed as hideInputMethod. Below it sit a StateFrameLayout, a CommentEditLayout, a RecyclerView
 * and an ESSwipeRefreshLayout. bind resolves the four children in a fixed order and casts the root
 * once for both the root field and hideInputMethod, so the two always refer to one instance.
 * inflate only creates the tree and leaves all checking to bind.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.HideInputMethodFrameLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommentDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final HideInputMethodFrameLayout rootView;

  @NonNull
  public final StateFrameLayout changeFaces;

  @NonNull
  public final CommentEditLayout commentEdit;

  @NonNull
  public final HideInputMethodFrameLayout hideInputMethod;

  @NonNull
  public final RecyclerView rcItemComment;

  @NonNull
  public final ESSwipeRefreshLayout swipeRefresh;

  private CommentDetailFragmentBinding(@NonNull HideInputMethodFrameLayout rootView,
      @NonNull StateFrameLayout changeFaces, @NonNull CommentEditLayout commentEdit,
      @NonNull HideInputMethodFrameLayout hideInputMethod, @NonNull RecyclerView rcItemComment,
      @NonNull ESSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.commentEdit = commentEdit;
    this.hideInputMethod = hideInputMethod;
    this.rcItemComment = rcItemComment;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public HideInputMethodFrameLayout getRoot() {
    return rootView;
  }

  /**
   * The search order is changeFaces, comment_edit, rc_item_comment, swipe_refresh. A failure at
   * any step abandons the rest and reports that id; for example, an absent rc_item_comment yields
   * an exception naming it even if swipe_refresh is also absent.
   */
  @NonNull
  public static CommentDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changeFaces;
      StateFrameLayout changeFaces = ViewBindings.findChildViewById(rootView, id);
      if (changeFaces == null) {
        break missingId;
      }

      id = R.id.comment_edit;
      CommentEditLayout commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      // hideInputMethod is the root itself, so it is cast rather than looked up. This step never
      // breaks out of the block, and a root of another type throws ClassCastException rather than
      // the missing-id NullPointerException.
      HideInputMethodFrameLayout hideInputMethod = (HideInputMethodFrameLayout) rootView;

      id = R.id.rc_item_comment;
      RecyclerView rcItemComment = ViewBindings.findChildViewById(rootView, id);
      if (rcItemComment == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      ESSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new CommentDetailFragmentBinding((HideInputMethodFrameLayout) rootView, changeFaces,
          commentEdit, hideInputMethod, rcItemComment, swipeRefresh);
    }
    // getResourceName turns the failing numeric id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
