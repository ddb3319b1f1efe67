/*
 * Binds the chat_group_anno_edit_activity layout and keeps typed references to its LinearLayout
 * root and five child views, so callers don't need repeated lookups. Both inflate overloads end in
 * bind, and bind is the only place an instance is built. bind either returns a binding with every
 * view found or throws, so no field is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.chat.R;

public final class ChatGroupAnnoEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final QMUIRoundButton lookButton;

  @NonNull
  public final TextView readMembers;

  @NonNull
  public final LinearLayout readMembersParent;

  @NonNull
  public final TextView saveButton;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private ChatGroupAnnoEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull QMUIRoundButton lookButton,
      @NonNull TextView readMembers, @NonNull LinearLayout readMembersParent,
      @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.lookButton = lookButton;
    this.readMembers = readMembers;
    this.readMembersParent = readMembersParent;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupAnnoEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupAnnoEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false still lets it build layout parameters
    // for that parent. The root is added separately, so bind receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.chat_group_anno_edit_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupAnnoEditActivityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Views are checked in a fixed order, so only the first absent one is reported. For example,
    // if read_members is missing, the lookup stops there and save_button is never checked.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.look_button;
      QMUIRoundButton lookButton = ViewBindings.findChildViewById(rootView, id);
      if (lookButton == null) {
        break missingId;
      }

      id = R.id.read_members;
      TextView readMembers = ViewBindings.findChildViewById(rootView, id);
      if (readMembers == null) {
        break missingId;
      }

      id = R.id.read_members_parent;
      LinearLayout readMembersParent = ViewBindings.findChildViewById(rootView, id);
      if (readMembersParent == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails here with a
      // ClassCastException, not a missing-view error.
      return new ChatGroupAnnoEditActivityBinding((LinearLayout) rootView, editText, lookButton,
          readMembers, readMembersParent, saveButton);
    }
    // getResourceName turns the numeric id into its resource name, so the error message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
