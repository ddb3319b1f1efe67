/*
 * Wraps the exam_compass_content layout: a LinearLayout root that must contain the WebView with id
 * webViewOutline. inflate builds the tree and calls bind. bind returns the binding when the
 * WebView is found and otherwise throws a NullPointerException naming the missing id.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExamCompassContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webViewOutline;

  private ExamCompassContentBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webViewOutline) {
    this.rootView = rootView;
    this.webViewOutline = webViewOutline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamCompassContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamCompassContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only sets layout parameters. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.exam_compass_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamCompassContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webViewOutline;
      WebView webViewOutline = ViewBindings.findChildViewById(rootView, id);
      if (webViewOutline == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ExamCompassContentBinding((LinearLayout) rootView, webViewOutline);
    }
    // Reached only when the WebView lookup returned null, so id is webViewOutline and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
