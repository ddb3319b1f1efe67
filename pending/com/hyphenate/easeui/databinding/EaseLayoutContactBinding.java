/*
 * Wraps the contact layout's inflated view tree and keeps typed references to its root and four
 * child views, so callers skip repeated id lookups. Callers either call inflate, which sends the
 * new root into bind, or pass an existing root straight to bind. bind looks up each child by id in
 * a fixed order and builds the holder only once every child is found. The first missing child ends
 * the lookup with a NullPointerException that names its resource.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.modules.contact.EaseContactListLayout;
import com.hyphenate.easeui.widget.EaseSidebar;

public final class EaseLayoutContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EaseContactListLayout contactList;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final EaseSidebar sideBarContact;

  @NonNull
  public final SwipeRefreshLayout srlContactRefresh;

  private EaseLayoutContactBinding(@NonNull RelativeLayout rootView,
      @NonNull EaseContactListLayout contactList, @NonNull TextView floatingHeader,
      @NonNull EaseSidebar sideBarContact, @NonNull SwipeRefreshLayout srlContactRefresh) {
    this.rootView = rootView;
    this.contactList = contactList;
    this.floatingHeader = floatingHeader;
    this.sideBarContact = sideBarContact;
    this.srlContactRefresh = srlContactRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A given parent still supplies the layout parameters, and attaching is then done
    // by hand.
    View root = inflater.inflate(R.layout.ease_layout_contact, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the shared error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first missing id in this
      // order; if both contact_list and floating_header are absent, only contact_list is reported.
      id = R.id.contact_list;
      EaseContactListLayout contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      EaseSidebar sideBarContact = ViewBindings.findChildViewById(rootView, id);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.srl_contact_refresh;
      SwipeRefreshLayout srlContactRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlContactRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException,
      // even after all children were found.
      return new EaseLayoutContactBinding((RelativeLayout) rootView, contactList, floatingHeader,
          sideBarContact, srlContactRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
