/*
 * Binds the views of the tiku_cell_comment_bottom_layout resource to typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, and callers
 * that already hold an inflated root can call bind directly. bind looks up five child ids in a
 * fixed order and builds the object only when every one is found. The first absent id stops the
 * lookup with a NullPointerException that names it. getRoot returns the root, held as a
 * LinearLayout.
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

/**
 * Holds references only; the views stay owned by the hierarchy under rootView, so the fields are
 * valid as long as that hierarchy is.
 */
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
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuCellCommentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while keeping bind
    // working on a root that is not yet attached; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.tiku_cell_comment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuCellCommentBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // exactly the view that was missing.
    missingId: {
      id = R.id.friend_note;
      TextView friendNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (friendNote == null) {
        break missingId;
      }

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

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException rather than the missing-id error.
      return new TikuCellCommentBottomLayoutBinding((LinearLayout) rootView, friendNote,
          hotRecyclerview, lookUpAllNote, noteStateView, tvMyNote);
    }
    // Reached only by a break, so the message carries the resource name of the first unresolved
    // id, in lookup order friend_note to tv_my_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
