/*
 * Gives typed access to the fragment_luck_buy_bond_joined layout, whose root is a ChangingFaces2.
 * bind exposes that root twice, as getRoot and as changeFaces, and looks up one descendant,
 * recyclerview. inflate creates the tree and defers to bind.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblelio.views.ChangingFaces2;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLuckBuyBondJoinedBinding implements ViewBinding {
  @NonNull
  private final ChangingFaces2 rootView;

  @NonNull
  public final ChangingFaces2 changeFaces;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * rootView and changeFaces receive the same object from bind.
   */
  private FragmentLuckBuyBondJoinedBinding(@NonNull ChangingFaces2 rootView,
      @NonNull ChangingFaces2 changeFaces, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.changeFaces = changeFaces;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ChangingFaces2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckBuyBondJoinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckBuyBondJoinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the ChangingFaces2 root, not the parent.
    View root = inflater.inflate(R.layout.fragment_luck_buy_bond_joined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckBuyBondJoinedBinding bind(@NonNull View rootView) {
    // The root view is itself the changeFaces view.
    ChangingFaces2 changeFaces = (ChangingFaces2) rootView;
    // The root is taken by cast rather than lookup because findChildViewById skips the root. A
    // root of another type fails with ClassCastException before any lookup.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentLuckBuyBondJoinedBinding((ChangingFaces2) rootView, changeFaces,
          recyclerview);
    }
    // Only recyclerview is checked, so any failure reported here names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
