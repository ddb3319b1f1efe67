/*
 * Binds the browser_bottom_navigation layout, a LinearLayout holding four ImageView controls named
 * back, forward, refresh and system browser. Either inflate overload routes the new tree into
 * bind, which resolves all four children by id in one pass. The constructor stores them as final
 * fields, so a binding instance never changes after creation.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrowserBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView browserBack;

  @NonNull
  public final ImageView browserForward;

  @NonNull
  public final ImageView browserRefresh;

  @NonNull
  public final ImageView browserSystemBrowser;

  private BrowserBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView browserBack, @NonNull ImageView browserForward,
      @NonNull ImageView browserRefresh, @NonNull ImageView browserSystemBrowser) {
    this.rootView = rootView;
    this.browserBack = browserBack;
    this.browserForward = browserForward;
    this.browserRefresh = browserRefresh;
    this.browserSystemBrowser = browserSystemBrowser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves the four icons in declaration order and stops at the first missing one. id is
   * reassigned before each lookup, so the path after the block can turn the last attempted id into
   * a readable resource name for the NullPointerException message.
   */
  @NonNull
  public static BrowserBottomNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browser_back;
      ImageView browserBack = ViewBindings.findChildViewById(rootView, id);
      if (browserBack == null) {
        break missingId;
      }

      id = R.id.browser_forward;
      ImageView browserForward = ViewBindings.findChildViewById(rootView, id);
      if (browserForward == null) {
        break missingId;
      }

      id = R.id.browser_refresh;
      ImageView browserRefresh = ViewBindings.findChildViewById(rootView, id);
      if (browserRefresh == null) {
        break missingId;
      }

      id = R.id.browser_system_browser;
      ImageView browserSystemBrowser = ViewBindings.findChildViewById(rootView, id);
      if (browserSystemBrowser == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root to be that type; the same object
      // becomes getRoot's return value.
      return new BrowserBottomNavigationBinding((LinearLayout) rootView, browserBack, browserForward, browserRefresh, browserSystemBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BrowserBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
