/*
 * Collects the seven child views of the activity_ask_question layout, including a WebView, an
 * image RecyclerView and several text views, under a LinearLayout root. Both inflate overloads
 * inflate the layout and pass the root to bind. Bind looks up each id in declared order and
 * returns a holder only if every one resolves, otherwise throwing with the name of the first
 * missing id. The holder has no behaviour of its own; callers set listeners and content on the
 * exposed views after binding.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fixed after construction: the seven public fields and the private root are final and non-null.
 */
public final class ActivityAskQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameSelectedClass;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelectClass;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final WebView webView;

  private ActivityAskQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameSelectedClass, @NonNull RecyclerView rvImages,
      @NonNull TextView tvCancel, @NonNull TextView tvNumber, @NonNull TextView tvSelectClass,
      @NonNull TextView tvSubmit, @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameSelectedClass = frameSelectedClass;
    this.rvImages = rvImages;
    this.tvCancel = tvCancel;
    this.tvNumber = tvNumber;
    this.tvSelectClass = tvSelectClass;
    this.tvSubmit = tvSubmit;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: with rv_images and webView both absent,
    // frame_selected_class succeeds, the block exits at rv_images, and webView is never queried.
    missingId: {
      id = R.id.frame_selected_class;
      FrameLayout frameSelectedClass = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameSelectedClass == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_class;
      TextView tvSelectClass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClass == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is found by id like any other view; the cast fails with ClassCastException if
      // the id belongs to a different class.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAskQuestionBinding((LinearLayout) rootView, frameSelectedClass, rvImages,
          tvCancel, tvNumber, tvSelectClass, tvSubmit, webView);
    }
    // id still holds the lookup that returned null, so the message names the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added manually below, so the
    // returned binding wraps the root either way.
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
