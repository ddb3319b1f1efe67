/*
 * Binds the demo_label_popwindow layout: a LinearLayout root holding cancel and confirm buttons
 * and an EditText. Both inflate overloads create the root and call bind, which checks the three
 * children in order: cancel, confirm, then etContent. If any one is missing, bind throws naming
 * that one; otherwise it builds the binding. The root is kept both as rootView for getRoot and as
 * the public layout field, so both refer to the same LinearLayout.
 */
package com.tellenix.ixbebex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of DemoLabelPopwindowBinding from layouts.
 *
 * This class contains direct FindViewById binds for the Design XML "LinearLayout".
 * The root of the XML must be a Design "LinearLayout".
 */
public final class DemoLabelPopwindowBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layout;

  private DemoLabelPopwindowBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button cancel,
      @NonNull Button confirm,
      @NonNull EditText etContent,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.etContent = etContent;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLabelPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLabelPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root and not parent.
    // attachToParent is handled by the addView step that follows.
    View root = inflater.inflate(R.layout.demo_label_popwindow, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoLabelPopwindowBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id holding that view's ID. For example, if
    // confirm is absent, id is R.id.confirm and etContent is never searched.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // layout is the root itself, cast rather than looked up, so it can never be reported as
      // missing. A non-LinearLayout root fails with ClassCastException instead.
      LinearLayout layout = (LinearLayout) rootView;

      return new DemoLabelPopwindowBinding((LinearLayout) rootView, cancel, confirm, etContent,
          layout);
    }
    // Only reached through a break; the failed ID becomes a readable resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
