/*
 * Binds the demo_layout_friends_empty_list layout: a LinearLayout root with one required TextView,
 * tvEmptyContent. Both inflate overloads end in bind, which finds the TextView by ID under the
 * root. bind returns the binding when the TextView is found and throws naming the ID when it is
 * not.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of DemoLayoutFriendsEmptyListBinding from layouts.
 *
 * This class contains direct FindViewById binds for the Design XML "LinearLayout".
 * The root of the XML must be a Design "LinearLayout".
 */
public final class DemoLayoutFriendsEmptyListBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  private DemoLayoutFriendsEmptyListBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutFriendsEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutFriendsEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the LinearLayout root; the optional attach
    // happens in the addView step.
    View root = inflater.inflate(R.layout.demo_layout_friends_empty_list, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutFriendsEmptyListBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null, the break exits with id set to R.id.tv_empty_content and the
    // constructor is skipped.
    missingId: {
      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DemoLayoutFriendsEmptyListBinding((LinearLayout) rootView, tvEmptyContent);
    }
    // Turns the failed int ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
