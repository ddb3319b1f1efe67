/*
 * Binds the tiku_common_comment_bottom_layout resource to typed fields, mirroring the cell variant
 * but adding a hotNote field. Both inflate overloads end in bind, and callers that already hold a
 * view can call bind directly. bind resolves friend_note, hot_recyclerview, look_up_all_note,
 * note_state_view and tv_my_note by id in that order and throws on the first one missing. hotNote
 * is not looked up by id but taken from the root itself. As a result, getRoot and hotNote return
 * the same LinearLayout.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuCommonCommentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friendNote;

  /**
   * Same object as rootView: bind passes the root in this position, so visibility or padding set
   * through hotNote applies to the whole layout.
   */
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
    // Inflation with attach set to false followed by an explicit addView keeps the returned root
    // detached unless the caller asks; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_common_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuCommonCommentBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only five views are searched by id; a break leaves id at the one that failed.
    missingId: {
      id = R.id.friend_note;
      TextView friendNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friendNote == null) {
        break missingId;
      }

      // The root layout is also the hot note container.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // Lookups after the root cast still search from rootView, so the cast above does not change
      // where children are found.
      id = R.id.hot_recyclerview;
      RecyclerView hotRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerview == null) {
        break missingId;
      }

      id = R.id.look_up_all_note;
      TextView lookUpAllNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lookUpAllNote == null) {
        break missingId;
      }

      id = R.id.note_state_view;
      PageStateView noteStateView = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (noteStateView == null) {
        break missingId;
      }

      id = R.id.tv_my_note;
      TextView tvMyNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyNote == null) {
        break missingId;
      }

      // The root is cast twice to LinearLayout, once as the root and once as hotNote, so both
      // fields reference one view; a non-LinearLayout root fails with ClassCastException.
      return new TikuCommonCommentBottomLayoutBinding((LinearLayout) rootView, friendNote, rootView1,
          hotRecyclerview, lookUpAllNote, noteStateView, tvMyNote);
    }
    // Only reachable through a break, so id is the first of the five looked-up ids that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
