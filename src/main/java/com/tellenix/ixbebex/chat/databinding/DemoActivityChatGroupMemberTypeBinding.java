/*
 * Gives typed access to a layout rooted in a LinearLayout with five required children: three
 * ArrowItemViews, a PageStateView and a title bar. Either inflate method builds the layout and
 * hands its root to bind. bind looks up the children by id in a fixed order and returns a binding
 * only when all five are present; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.chat.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoActivityChatGroupMemberTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemAdmin;

  @NonNull
  public final ArrowItemView itemMember;

  @NonNull
  public final ArrowItemView itemObserver;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Three ArrowItemView parameters sit side by side, so swapping itemAdmin, itemMember or
   * itemObserver still compiles but binds a field to the wrong row. The order must match the call
   * in bind.
   */
  private DemoActivityChatGroupMemberTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemAdmin, @NonNull ArrowItemView itemMember,
      @NonNull ArrowItemView itemObserver, @NonNull PageStateView pageState,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemAdmin = itemAdmin;
    this.itemMember = itemMember;
    this.itemObserver = itemObserver;
    this.pageState = pageState;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatGroupMemberTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, for the error message.
    int id;
    // Each lookup assigns id first, so a break out of this labelled block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.item_admin;
      ArrowItemView itemAdmin = (ArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemAdmin == null) {
        break missingId;
      }

      id = R.id.item_member;
      ArrowItemView itemMember = (ArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemMember == null) {
        break missingId;
      }

      id = R.id.item_observer;
      ArrowItemView itemObserver = (ArrowItemView) ViewBindings.findChildViewById(rootView, id);
      if (itemObserver == null) {
        break missingId;
      }

      id = R.id.page_state;
      // The cast ties R.id.page_state to PageStateView; a view of another class there throws
      // ClassCastException instead of the missing-view error.
      PageStateView pageState = (PageStateView) ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = (EaseTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed, so every field is non-null. The root cast throws
      // ClassCastException if the view given to bind is not a LinearLayout.
      return new DemoActivityChatGroupMemberTypeBinding((LinearLayout) rootView, itemAdmin,
          itemMember, itemObserver, pageState, titleBar);
    }
    // For example, if item_admin and item_member are found but item_observer is not, the message
    // names item_observer, and page_state and title_bar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoActivityChatGroupMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not resolved against a parent
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatGroupMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent, which bind
    // expects. Attaching is done by hand afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.demo_activity_chat_group_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
