/*
 * Binds tiku_common_comment_bottom_layout: a LinearLayout root with three TextViews, a
 * RecyclerView and a PageStateView. The root is also exposed as the public hotNote field, so
 * hotNote and getRoot return the same view. inflate hands the inflated root to bind. bind resolves
 * five children by ID in a fixed order and only then builds the instance.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuCommonCommentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friendNote;

  @NonNull
  public final LinearLayout hotNote;

  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final TextView lookUpAllNote;

  @NonNull
  public final PageStateView noteStateView;

  @NonNull
  public final TextView tvMyNote;

  private TikuCommonCommentBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView friendNote, @NonNull LinearLayout hotNote,
      @NonNull RecyclerView hotRecyclerview, @NonNull TextView lookUpAllNote,
      @NonNull PageStateView noteStateView, @NonNull TextView tvMyNote) {
    this.rootView = rootView;
    this.friendNote = friendNote;
    this.hotNote = hotNote;
    this.hotRecyclerview = hotRecyclerview;
    this.lookUpAllNote = lookUpAllNote;
    this.noteStateView = noteStateView;
    this.tvMyNote = tvMyNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuCommonCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuCommonCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters but is not attached by the inflater. When attachToParent
    // is true the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_common_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuCommonCommentBottomLayoutBinding bind(@NonNull View rootView) {
    // id marks the lookup being attempted, so the single exit after the labeled block can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.friend_note;
      TextView friendNote = ViewBindings.findChildViewById(rootView, id);
      if (friendNote == null) {
        break missingId;
      }

      // hotNote comes from casting the root, not from a lookup, so it can never trigger the
      // missing-ID path. Because it comes after friend_note, a missing friend_note is reported
      // before the root's type is checked. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout hotNote = (LinearLayout) rootView;

      id = R.id.hot_recyclerview;
      RecyclerView hotRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerview == null) {
        break missingId;
      }

      id = R.id.look_up_all_note;
      TextView lookUpAllNote = ViewBindings.findChildViewById(rootView, id);
      if (lookUpAllNote == null) {
        break missingId;
      }

      id = R.id.note_state_view;
      PageStateView noteStateView = ViewBindings.findChildViewById(rootView, id);
      if (noteStateView == null) {
        break missingId;
      }

      id = R.id.tv_my_note;
      TextView tvMyNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNote == null) {
        break missingId;
      }

      // rootView and hotNote are the same object, cast twice.
      return new TikuCommonCommentBottomLayoutBinding((LinearLayout) rootView, friendNote, hotNote,
          hotRecyclerview, lookUpAllNote, noteStateView, tvMyNote);
    }
    // Example: if only tv_my_note is absent, the first four lookups and the hotNote cast succeed,
    // and the message names tv_my_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
