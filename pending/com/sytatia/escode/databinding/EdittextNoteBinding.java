/*
 * Wraps the LinearLayout inflated from edittext_note and exposes its single EditText. Both inflate
 * overloads pass the new root to bind. bind either finds edit_text and builds the binding, or
 * throws with that id's resource name. Because the field is final and is checked once in bind, it
 * stays non-null for the life of the binding.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EdittextNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Only bind calls this, and only after edit_text has been found.
   */
  private EdittextNoteBinding(@NonNull LinearLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_text;
      // The lookup searches below rootView, so a rootView that is itself the EditText, with no
      // children, is reported as missing.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new EdittextNoteBinding((LinearLayout) rootView, editText);
    }
    // With only one lookup, reaching this line always means edit_text was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EdittextNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the flag check below rather than left to the inflater.
    View root = inflater.inflate(R.layout.edittext_note, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
