/*
 * Gives typed access to two text fields and a status TextView in a LinearLayout-rooted layout.
 * inflate produces the view tree, bind checks that each required child exists beneath the root,
 * and only then does the private constructor run, so a built instance has non-null fields.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DemoFragmentTestInputListenerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInputUsername;

  @NonNull
  public final TextView tvStatus;

  private DemoFragmentTestInputListenerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull EditText etInputUsername, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etInputUsername = etInputUsername;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Works on any already inflated view, not only ones from inflate, provided the root is a
   * LinearLayout and all three ids are found beneath it.
   */
  @NonNull
  public static DemoFragmentTestInputListenerBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup leaves this block early with id holding that view's id; for example,
    // a missing et_input_username stops the search before tv_status is checked.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_input_username;
      EditText etInputUsername = ViewBindings.findChildViewById(rootView, id);
      if (etInputUsername == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new DemoFragmentTestInputListenerBinding((LinearLayout) rootView, etInput,
          etInputUsername, tvStatus);
    }
    // Thrown as NullPointerException carrying the readable resource name, so the failing id shows
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoFragmentTestInputListenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentTestInputListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so bind sees the layout root, not parent.
    View root = inflater.inflate(R.layout.demo_fragment_test_input_listener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
