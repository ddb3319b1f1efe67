/*
 * Binds the activity_image_browser layout, whose FrameLayout root holds a close ImageView, two
 * TextViews and a HackyViewPager. inflate creates the tree, and bind resolves close_button,
 * save_button, tv_position and view_pager in that order. The binding is built only when all four
 * are present, so an instance never exposes a null field. The first absent id stops the search and
 * is reported by name through a NullPointerException.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.func.image.HackyViewPager;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageBrowserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final HackyViewPager viewPager;

  private ActivityImageBrowserBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView saveButton, @NonNull TextView tvPosition,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.saveButton = saveButton;
    this.tvPosition = tvPosition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // requires. The parent is still used for layout params, and addView attaches the root only on
    // request.
    View root = inflater.inflate(R.layout.activity_image_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBrowserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot's return type. A layout with another root
      // type throws ClassCastException here, even after all four lookups pass.
      return new ActivityImageBrowserBinding((FrameLayout) rootView, closeButton, saveButton,
          tvPosition, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
