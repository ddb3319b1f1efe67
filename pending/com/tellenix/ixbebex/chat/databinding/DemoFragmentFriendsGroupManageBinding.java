/*
 * Binds the demo_fragment_friends_group_manage layout: a ConstraintLayout root with a floating
 * header TextView, an EaseRecyclerView and an EaseSidebar. inflate turns the layout resource into
 * a tree and passes its root to bind. bind finds the three children by id in a fixed order; the
 * first one that is absent aborts with a NullPointerException naming its resource id, otherwise
 * the views go to the private constructor.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoFragmentFriendsGroupManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final EaseRecyclerView rvGroupList;

  @NonNull
  public final EaseSidebar sideBarGroup;

  /**
   * Private, so instances come only from bind, after each lookup has returned a view.
   */
  private DemoFragmentFriendsGroupManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull EaseRecyclerView rvGroupList,
      @NonNull EaseSidebar sideBarGroup) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.rvGroupList = rvGroupList;
    this.sideBarGroup = sideBarGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentFriendsGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentFriendsGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but not attached to; the add happens in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_fragment_friends_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentFriendsGroupManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.rv_group_list;
      // The cast requires the view with rv_group_list to be an EaseRecyclerView; another class
      // throws ClassCastException, not the missing-view error.
      EaseRecyclerView rvGroupList = (EaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.side_bar_group;
      EaseSidebar sideBarGroup = (EaseSidebar) ViewBindings.findChildViewById(rootView, id);
      if (sideBarGroup == null) {
        break missingId;
      }

      return new DemoFragmentFriendsGroupManageBinding((ConstraintLayout) rootView, floatingHeader,
          rvGroupList, sideBarGroup);
    }
    // Only a break reaches here, with id set to the lookup that failed, such as side_bar_group
    // when the sidebar alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
