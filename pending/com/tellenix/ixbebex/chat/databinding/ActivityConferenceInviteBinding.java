/*
 * Holds typed references to the conference invite layout: a RelativeLayout root with a start
 * TextView, a ListView and an EaseTitleBar. The inflate overloads build the view tree and hand its
 * root to bind. bind can also wrap a view that was inflated elsewhere. It looks up each child by
 * id and builds the holder only if all three are found; otherwise it throws.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityConferenceInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ListView listView;

  @NonNull
  public final EaseTitleBar titleBar;

  private ActivityConferenceInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnStart, @NonNull ListView listView, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.listView = listView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConferenceInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferenceInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so bind receives the layout root itself.
    // Attaching happens separately below, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_conference_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConferenceInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the value left in id names the
    // first view that was absent.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type fails with
      // ClassCastException.
      return new ActivityConferenceInviteBinding((RelativeLayout) rootView, btnStart, listView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
