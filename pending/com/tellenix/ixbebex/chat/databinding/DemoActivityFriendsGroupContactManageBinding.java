/*
 * Holds typed references to the root and six child views of the
 * demo_activity_friends_group_contact_manage layout, so callers can reach them without repeated id
 * lookups. Both inflate overloads end in bind, and a caller that already has an inflated tree can
 * call bind directly. bind resolves each child by id in a fixed order and throws at the first one
 * that is absent. An instance is built only after all six resolve, and its references are final,
 * so a binding always belongs to exactly one view tree.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoActivityFriendsGroupContactManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final Group groupJoin;

  @NonNull
  public final EaseSearchTextView searchGroup;

  @NonNull
  public final EaseTitleBar titleBarGroupContact;

  @NonNull
  public final TabLayout tlGroupContact;

  @NonNull
  public final ViewPager vpGroupContact;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DemoActivityFriendsGroupContactManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull Group groupJoin,
      @NonNull EaseSearchTextView searchGroup, @NonNull EaseTitleBar titleBarGroupContact,
      @NonNull TabLayout tlGroupContact, @NonNull ViewPager vpGroupContact) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.groupJoin = groupJoin;
    this.searchGroup = searchGroup;
    this.titleBarGroupContact = titleBarGroupContact;
    this.tlGroupContact = tlGroupContact;
    this.vpGroupContact = vpGroupContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityFriendsGroupContactManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityFriendsGroupContactManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false because inflating with attach true would return the parent instead of the root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.demo_activity_friends_group_contact_manage, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityFriendsGroupContactManageBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when the block is left by a break it still holds the
    // id of the view that was not found.
    int id;
    // The labeled block is the single failure exit: any missing child breaks out to the error path
    // below, and only passing all six checks reaches the return.
    missingId: {
      id = R.id.fl_fragment;
      // findChildViewById searches the views beneath rootView and yields null when none carries
      // the id.
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.group_join;
      Group groupJoin = ViewBindings.findChildViewById(rootView, id);
      if (groupJoin == null) {
        break missingId;
      }

      id = R.id.search_group;
      EaseSearchTextView searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.title_bar_group_contact;
      EaseTitleBar titleBarGroupContact = ViewBindings.findChildViewById(rootView, id);
      if (titleBarGroupContact == null) {
        break missingId;
      }

      // The checks run in order and the first failure wins. If both tl_group_contact and
      // vp_group_contact are absent, this check fails first, so the message names only
      // tl_group_contact.
      id = R.id.tl_group_contact;
      TabLayout tlGroupContact = ViewBindings.findChildViewById(rootView, id);
      if (tlGroupContact == null) {
        break missingId;
      }

      id = R.id.vp_group_contact;
      ViewPager vpGroupContact = ViewBindings.findChildViewById(rootView, id);
      if (vpGroupContact == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a tree with any other root type
      // fails here with ClassCastException.
      return new DemoActivityFriendsGroupContactManageBinding((ConstraintLayout) rootView,
          flFragment, groupJoin, searchGroup, titleBarGroupContact, tlGroupContact,
          vpGroupContact);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/fl_fragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
