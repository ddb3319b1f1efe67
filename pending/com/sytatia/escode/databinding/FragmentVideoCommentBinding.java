/*
 * Inflates fragment_video_comment and holds typed references to its LinearLayout root and four
 * children: a StateFrameLayout, a CommentEditLayout, a RecyclerView and an ESSwipeRefreshLayout.
 * Both inflate overloads funnel into bind, which checks the ids in a fixed order and calls the
 * private constructor only when all four are present. Any absent view ends in a
 * NullPointerException naming it, so an instance never holds a null field.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.widget.CommentEditLayout;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateFrameLayout changeFaces;

  @NonNull
  public final CommentEditLayout commentEdit;

  @NonNull
  public final RecyclerView rcItemComment;

  @NonNull
  public final ESSwipeRefreshLayout swipeRefresh;

  private FragmentVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull StateFrameLayout changeFaces, @NonNull CommentEditLayout commentEdit,
      @NonNull RecyclerView rcItemComment, @NonNull ESSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.commentEdit = commentEdit;
    this.rcItemComment = rcItemComment;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives correct layout params without attaching, and keeps the
    // returned view the layout root; the manual addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The four lookups run in field order, so at most one missing id is reported even if several
      // are absent.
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

      id = R.id.rc_item_comment;
      RecyclerView rcItemComment = ViewBindings.findChildViewById(rootView, id);
      if (rcItemComment == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // A view under swipe_refresh of another class throws ClassCastException at this assignment,
      // not the missing-view error.
      ESSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All four found; the root cast fails unless the layout root is a LinearLayout.
      return new FragmentVideoCommentBinding((LinearLayout) rootView, changeFaces, commentEdit,
          rcItemComment, swipeRefresh);
    }
    // id keeps the value set just before the failed lookup, so the message names the exact missing
    // view, e.g. rc_item_comment when only the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
