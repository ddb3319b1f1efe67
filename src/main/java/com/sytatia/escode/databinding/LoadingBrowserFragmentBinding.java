/*
 * Binds a layout whose FrameLayout root holds an inner FrameLayout container and a ProgressBar,
 * both required. Callers either inflate the layout, which then passes its root to bind, or bind an
 * existing root. bind looks up the container first and the progress bar second, and throws naming
 * the first id it cannot resolve. The binding is created only after both lookups succeed.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoadingBrowserFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout browserContainer;

  @NonNull
  public final ProgressBar loadingProgressbar;

  private LoadingBrowserFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout browserContainer, @NonNull ProgressBar loadingProgressbar) {
    this.rootView = rootView;
    this.browserContainer = browserContainer;
    this.loadingProgressbar = loadingProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBrowserFragmentBinding bind(@NonNull View rootView) {

    // id keeps the value of the last lookup attempted, which the throw after the block relies on.
    int id;
    missingId: {
      // The container is checked first, so if both views are absent the message names
      // browser_container.
      id = R.id.browser_container;
      FrameLayout browserContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserContainer == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      // An absent progress bar exits the block with id equal to R.id.loading_progressbar.
      if (loadingProgressbar == null) {
        break missingId;
      }

      // Both children were found, so the root is cast to FrameLayout and wrapped; any other root
      // type throws ClassCastException.
      return new LoadingBrowserFragmentBinding((FrameLayout) rootView, browserContainer,
          loadingProgressbar);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LoadingBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBrowserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new FrameLayout root, not parent, so bind wraps the right
    // view.
    View root = inflater. inflate(R.layout.loading_browser_fragment, parent, false);
    // Attaching afterwards keeps the return value unchanged; a null parent here would make addView
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
