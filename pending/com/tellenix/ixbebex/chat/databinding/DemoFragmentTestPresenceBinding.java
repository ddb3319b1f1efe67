/*
 * Wraps the inflated demo_fragment_test_presence layout in an object that keeps typed references
 * to its root and two child views. inflate loads the layout unattached, adds it to a parent if
 * asked, and hands the root to bind, which finds each child by id and either builds the instance
 * or throws. Fields are final and set once in the private constructor, so getRoot and the view
 * fields return the same objects for the binding's lifetime.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for demo_fragment_test_presence with one button and one EditText under a LinearLayout
 * root.
 */
public final class DemoFragmentTestPresenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPresenceUsername;

  @NonNull
  public final EditText etPresenceUsername;

  private DemoFragmentTestPresenceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPresenceUsername, @NonNull EditText etPresenceUsername) {
    this.rootView = rootView;
    this.btnPresenceUsername = btnPresenceUsername;
    this.etPresenceUsername = etPresenceUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming btn_presence_username or et_presence_username, whichever is
   * missing first, in that order.
   */
  @NonNull
  public static DemoFragmentTestPresenceBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can read whichever id
    // was last assigned; for example, if et_presence_username is absent, id holds
    // R.id.et_presence_username when the block is left.
    int id;
    missingId: {
      id = R.id.btn_presence_username;
      Button btnPresenceUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnPresenceUsername == null) {
        break missingId;
      }

      id = R.id.et_presence_username;
      EditText etPresenceUsername = ViewBindings.findChildViewById(rootView, id);
      if (etPresenceUsername == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout.
      return new DemoFragmentTestPresenceBinding((LinearLayout) rootView, btnPresenceUsername,
          etPresenceUsername);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoFragmentTestPresenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentTestPresenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached so bind runs against it; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_fragment_test_presence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
