/*
 * Binds R.layout.tab_class_upgrade, a RelativeLayout root with an ImageView hint and a TextView
 * tab, both required. inflate produces the tree and bind resolves hint first, then tab, building
 * the binding only if both exist.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabClassUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hint;

  @NonNull
  public final TextView tab;

  private TabClassUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hint,
      @NonNull TextView tab) {
    this.rootView = rootView;
    this.hint = hint;
    this.tab = tab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabClassUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabClassUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_class_upgrade, parent, false);
    // Inflation never attaches, so this manual addView is the only attach step and requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabClassUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // If hint is absent the block exits before tab is searched, so the error reports hint even
    // when both views are missing.
    missingId: {
      id = R.id.hint;
      ImageView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.tab;
      TextView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new TabClassUpgradeBinding((RelativeLayout) rootView, hint, tab);
    }
    // getResourceName turns the saved int id into its package-qualified resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
