/*
 * Binds the tiku_cell_comment_bottom_layout layout: a LinearLayout root with three TextViews, a
 * RecyclerView and a PageStateView. inflate turns the layout into views, and bind resolves each
 * required child by ID into a final field. A created instance therefore always has all five views.
 * No other state is held.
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

public final class TikuCellCommentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friendNote;

  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final TextView lookUpAllNote;

  @NonNull
  public final PageStateView noteStateView;

  @NonNull
  public final TextView tvMyNote;

  private TikuCellCommentBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView friendNote, @NonNull RecyclerView hotRecyclerview,
      @NonNull TextView lookUpAllNote, @NonNull PageStateView noteStateView,
      @NonNull TextView tvMyNote) {
    this.rootView = rootView;
    this.friendNote = friendNote;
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
  public static TikuCellCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuCellCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Attaching happens through addView
    // afterwards, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tiku_cell_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuCellCommentBottomLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so breaking out of the labeled block leaves it naming the
    // first absent view.
    int id;
    missingId: {
      id = R.id.friend_note;
      TextView friendNote = ViewBindings.findChildViewById(rootView, id);
      if (friendNote == null) {
        break missingId;
      }

      id = R.id.hot_recyclerview;
      // findChildViewById is generic, and each result is cast to the type of the variable it is
      // assigned to. A view with a matching ID but another class throws ClassCastException instead
      // of taking the missing-ID path.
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

      // The root is cast to LinearLayout only after every lookup has succeeded.
      return new TikuCellCommentBottomLayoutBinding((LinearLayout) rootView, friendNote,
          hotRecyclerview, lookUpAllNote, noteStateView, tvMyNote);
    }
    // Example: a layout without note_state_view passes the first three checks and breaks at the
    // fourth, so the thrown message ends with note_state_view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
