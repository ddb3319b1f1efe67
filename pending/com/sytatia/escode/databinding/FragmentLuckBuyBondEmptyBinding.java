/*
 * Wraps the fragment_luck_buy_bond_empty layout. inflate builds a LinearLayout root, and bind
 * finds its btn_try button and returns a binding holding both, or throws if the button is absent.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLuckBuyBondEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTry;

  /**
   * Private; bind creates instances only after btnTry was found.
   */
  private FragmentLuckBuyBondEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnTry) {
    this.rootView = rootView;
    this.btnTry = btnTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckBuyBondEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckBuyBondEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the new view even when a parent is passed; attaching is
    // left to addView.
    View root = inflater.inflate(R.layout.fragment_luck_buy_bond_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckBuyBondEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_try;
      // Searched among the root's descendants only; a root whose own id is btn_try does not count.
      Button btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      return new FragmentLuckBuyBondEmptyBinding((LinearLayout) rootView, btnTry);
    }
    // With a single check, reaching here always means btn_try was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
