/*
 * Binds the fragment_lucybuy_bottom layout, whose root is a ChangingFaces2 that also serves as the
 * luckyBuyChangeface field. inflate creates the tree and passes it to bind. bind finds
 * recyclerview and then swipe_refresh beneath the root, and only when both exist does it return a
 * binding.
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

public final class FragmentLucybuyBottomBinding implements ViewBinding {
  @NonNull
  private final ChangingFaces2 rootView;

  @NonNull
  public final ChangingFaces2 luckyBuyChangeface;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ESSwipeRefreshLayout swipeRefresh;

  /**
   * Called only by bind, which passes the root both as rootView and as luckyBuyChangeface.
   */
  private FragmentLucybuyBottomBinding(@NonNull ChangingFaces2 rootView,
      @NonNull ChangingFaces2 luckyBuyChangeface, @NonNull RecyclerView recyclerview,
      @NonNull ESSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.luckyBuyChangeface = luckyBuyChangeface;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ChangingFaces2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLucybuyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLucybuyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_lucybuy_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLucybuyBottomBinding bind(@NonNull View rootView) {
    // The root view is itself the luckyBuyChangeface view.
    ChangingFaces2 luckyBuyChangeface = (ChangingFaces2) rootView;
    // Casting first means a root of the wrong type throws ClassCastException before either lookup
    // runs. The root cannot be found by id, since findChildViewById looks only below it.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      ESSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentLucybuyBottomBinding((ChangingFaces2) rootView, luckyBuyChangeface,
          recyclerview, swipeRefresh);
    }
    // Checks run recyclerview first, so with both views missing the message names recyclerview,
    // not swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
