/*
 * Gathers the views of the network detection layout (a linear root holding a trace button, a URL
 * input, a scroll view and a result text) into one object with final fields. Callers either go
 * through inflate, which builds the layout and then calls bind, or pass an already inflated root
 * straight to bind. Both paths end in the private constructor, so a binding exists only once every
 * required view has been found.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityNetworkDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btTrace;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvResult;

  /**
   * Only bind calls this, and only after each view has passed its null check.
   */
  private ActivityNetworkDetectionBinding(@NonNull LinearLayout rootView, @NonNull Button btTrace,
      @NonNull EditText etUrl, @NonNull ScrollView scrollView, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btTrace = btTrace;
    this.etUrl = etUrl;
    this.scrollView = scrollView;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params that suit it. Attaching is
    // always false here and done by hand below, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_network_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkDetectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves this block, id still names the
    // view that was missing. For example, if both et_url and tv_result are absent, bt_trace
    // passes, et_url fails first, and et_url is the one reported.
    missingId: {
      id = R.id.bt_trace;
      Button btTrace = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btTrace == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNetworkDetectionBinding((LinearLayout) rootView, btTrace, etUrl,
          scrollView, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
