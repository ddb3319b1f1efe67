/*
 * Supplies typed views for the fragment_lucybuy_detail_bottom layout. The root is a ChangingFaces2
 * and is exposed both by getRoot and as luckbuyDetailChangeFaces2, while bind finds recyclerview
 * and refresh_layout beneath it. inflate builds the tree and always ends in bind, so both entry
 * points share the same checks and failure messages.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.ChangingFaces2;
import com.tellenix.contract.widget.swipe_refresh.ESSwipeRefreshLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLucybuyDetailBottomBinding implements ViewBinding {
  @NonNull
  private final ChangingFaces2 rootView;

  @NonNull
  public final ChangingFaces2 luckbuyDetailChangeFaces2;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ESSwipeRefreshLayout refreshLayout;

  /**
   * Private; bind is the sole caller and has already confirmed both looked-up views exist.
   */
  private FragmentLucybuyDetailBottomBinding(@NonNull ChangingFaces2 rootView,
      @NonNull ChangingFaces2 luckbuyDetailChangeFaces2, @NonNull RecyclerView recyclerview,
      @NonNull ESSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.luckbuyDetailChangeFaces2 = luckbuyDetailChangeFaces2;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ChangingFaces2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLucybuyDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLucybuyDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; it never receives the view during inflation.
    View root = inflater.inflate(R.layout.fragment_lucybuy_detail_bottom, parent, false);
    // A parent is required when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLucybuyDetailBottomBinding bind(@NonNull View rootView) {
    // The root view is itself the luckbuyDetailChangeFaces2 view.
    ChangingFaces2 luckbuyDetailChangeFaces2 = (ChangingFaces2) rootView;
    // The root's type is checked by the cast above before any lookup. The lookups cover
    // descendants only, which is why the root is not looked up.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ESSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentLucybuyDetailBottomBinding((ChangingFaces2) rootView,
          luckbuyDetailChangeFaces2, recyclerview, refreshLayout);
    }
    // getResourceName returns package:type/entry, for example the name for R.id.refresh_layout
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
