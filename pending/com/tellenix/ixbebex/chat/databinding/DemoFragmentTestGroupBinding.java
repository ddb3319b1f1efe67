/*
 * Gives typed access to one button and two text fields inside a LinearLayout-rooted layout.
 * inflate creates the view tree and hands it to bind, which checks each required view before
 * calling the private constructor, so the fields of a built instance are never null.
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

public final class DemoFragmentTestGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMuteGroupMember;

  @NonNull
  public final EditText etMuteGroupId;

  @NonNull
  public final EditText etMuteGroupMember;

  private DemoFragmentTestGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMuteGroupMember, @NonNull EditText etMuteGroupId,
      @NonNull EditText etMuteGroupMember) {
    this.rootView = rootView;
    this.btnMuteGroupMember = btnMuteGroupMember;
    this.etMuteGroupId = etMuteGroupId;
    this.etMuteGroupMember = etMuteGroupMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentTestGroupBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in field order; the first null breaks out with id naming that view, so
    // only one missing id is reported per call.
    missingId: {
      id = R.id.btn_mute_group_member;
      Button btnMuteGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteGroupMember == null) {
        break missingId;
      }

      id = R.id.et_mute_group_id;
      EditText etMuteGroupId = ViewBindings.findChildViewById(rootView, id);
      if (etMuteGroupId == null) {
        break missingId;
      }

      id = R.id.et_mute_group_member;
      EditText etMuteGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (etMuteGroupMember == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DemoFragmentTestGroupBinding((LinearLayout) rootView, btnMuteGroupMember,
          etMuteGroupId, etMuteGroupMember);
    }
    // The resource name replaces the bare integer id, so the exception text shows the missing
    // view's readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoFragmentTestGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so bind always receives the layout's own root; when
   * attachToParent is true it is added afterwards, and a null parent then throws
   * NullPointerException at addView.
   */
  @NonNull
  public static DemoFragmentTestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_fragment_test_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
