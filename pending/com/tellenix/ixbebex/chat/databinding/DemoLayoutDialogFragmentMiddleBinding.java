/*
 * Binds the demo_layout_dialog_fragment_middle layout, a RelativeLayout root with one required
 * TextView, tvContent. The inflate overloads create the root, optionally add it to parent, and
 * call bind. bind searches for tvContent by ID and throws with the ID's resource name when it is
 * absent.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of DemoLayoutDialogFragmentMiddleBinding from layouts.
 *
 * This class contains direct FindViewById binds for the Design XML "RelativeLayout".
 * The root of the XML must be a Design "RelativeLayout".
 */
public final class DemoLayoutDialogFragmentMiddleBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private DemoLayoutDialogFragmentMiddleBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutDialogFragmentMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutDialogFragmentMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; passing true would return parent, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.demo_layout_dialog_fragment_middle, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLayoutDialogFragmentMiddleBinding bind(@NonNull View rootView) {
    int id;
    // If tvContent is missing, the break skips the return and falls through to the exception, with
    // id still set to R.id.tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new DemoLayoutDialogFragmentMiddleBinding((RelativeLayout) rootView, tvContent);
    }
    // The message carries the resolved name of the missing ID, not its raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
