/*
 * Binds the fragment_browser layout: a LinearLayout root holding a header RelativeLayout, a
 * FrameLayout container, a bottom LinearLayout and a ProgressBar, all required. inflate builds the
 * tree and hands it to bind. bind finds each view by id in a fixed order and throws a
 * NullPointerException naming the first one absent. Otherwise it returns an immutable binding
 * whose fields all point into the tree from getRoot.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout browserBottom;

  @NonNull
  public final FrameLayout browserContainer;

  @NonNull
  public final RelativeLayout browserHeader;

  @NonNull
  public final ProgressBar loadingProgressbar;

  private FragmentBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout browserBottom, @NonNull FrameLayout browserContainer,
      @NonNull RelativeLayout browserHeader, @NonNull ProgressBar loadingProgressbar) {
    this.rootView = rootView;
    this.browserBottom = browserBottom;
    this.browserContainer = browserContainer;
    this.browserHeader = browserHeader;
    this.loadingProgressbar = loadingProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation, so a given parent only contributes layout
    // parameters. Attaching happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is bottom, container, header, progress bar. With both header and progress bar
      // missing, only browser_header is reported.
      id = R.id.browser_bottom;
      LinearLayout browserBottom = ViewBindings.findChildViewById(rootView, id);
      if (browserBottom == null) {
        break missingId;
      }

      id = R.id.browser_container;
      FrameLayout browserContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserContainer == null) {
        break missingId;
      }

      id = R.id.browser_header;
      RelativeLayout browserHeader = ViewBindings.findChildViewById(rootView, id);
      if (browserHeader == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of a
      // missing-view error.
      return new FragmentBrowserBinding((LinearLayout) rootView, browserBottom, browserContainer,
          browserHeader, loadingProgressbar);
    }
    // id still holds the failed lookup's id, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
