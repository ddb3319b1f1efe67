/*
 * Binds the chat_fragment_content layout, a ConstraintLayout root with an announcement TextView
 * and four FrameLayout containers: announcement_parent, dismissed_parent, had_leave and
 * silent_parent. Both inflate methods end in bind, which finds each child by ID in a fixed order
 * and, at the first one missing, throws a NullPointerException naming that ID. All five children
 * are required, so a binding is only built once every one of them has been found.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatFragmentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView announcement;

  @NonNull
  public final FrameLayout announcementParent;

  @NonNull
  public final FrameLayout dismissedParent;

  @NonNull
  public final FrameLayout hadLeave;

  @NonNull
  public final FrameLayout silentParent;

  private ChatFragmentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcement, @NonNull FrameLayout announcementParent,
      @NonNull FrameLayout dismissedParent, @NonNull FrameLayout hadLeave,
      @NonNull FrameLayout silentParent) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.announcementParent = announcementParent;
    this.dismissedParent = dismissedParent;
    this.hadLeave = hadLeave;
    this.silentParent = silentParent;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; with attachToParent true, the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.chat_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was
    // searched for, so the message after the block names it.
    missingId: {
      id = R.id.announcement;
      // findChildViewById searches the descendants of rootView, so these views need not be direct
      // children of the root.
      TextView announcement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.announcement_parent;
      FrameLayout announcementParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (announcementParent == null) {
        break missingId;
      }

      id = R.id.dismissed_parent;
      FrameLayout dismissedParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dismissedParent == null) {
        break missingId;
      }

      id = R.id.had_leave;
      FrameLayout hadLeave = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hadLeave == null) {
        break missingId;
      }

      id = R.id.silent_parent;
      FrameLayout silentParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (silentParent == null) {
        break missingId;
      }

      // The root cast comes only after every lookup has succeeded. A root that is not a
      // ConstraintLayout throws a ClassCastException here instead of the missing-ID exception.
      return new ChatFragmentContentBinding((ConstraintLayout) rootView, announcement,
          announcementParent, dismissedParent, hadLeave, silentParent);
    }
    // id holds the first ID in lookup order whose view was absent. For example, a layout lacking
    // had_leave reports had_leave even if silent_parent is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
