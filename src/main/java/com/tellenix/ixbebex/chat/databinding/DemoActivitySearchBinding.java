/*
 * Binds the demo_activity_search layout to an object exposing its ConstraintLayout root, the query
 * EditText, a list, a clear button, the title bar and a cancel text view. inflate creates the tree
 * and passes it to bind. bind looks up all five children by id in a fixed order and builds the
 * binding only if every one is found.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText query;

  @NonNull
  public final EaseRecyclerView rvList;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  private DemoActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText query,
      @NonNull EaseRecyclerView rvList, @NonNull ImageButton searchClear,
      @NonNull EaseTitleBar titleBar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.query = query;
    this.rvList = rvList;
    this.searchClear = searchClear;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, so inflate returns the layout root and
    // the addView below does the attaching; parent must then be non-null.
    View root = inflater.inflate(R.layout.demo_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that yields null breaks to the throw with id still set. For example, a
    // layout without search_clear reports search_clear, and title_bar and tv_cancel are never
    // searched.
    missingId: {
      id = R.id.query;
      EditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageButton searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DemoActivitySearchBinding((ConstraintLayout) rootView, query, rvList, searchClear,
          titleBar, tvCancel);
    }
    // Reached only after a break; the exception is a NullPointerException carrying the resource
    // name of the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
