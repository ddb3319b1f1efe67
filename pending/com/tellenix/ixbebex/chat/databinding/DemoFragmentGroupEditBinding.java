/*
 * Binds the demo_fragment_group_edit layout to its LinearLayout root and three children: an
 * EditText, a TextView and a title bar. inflate creates the tree and defers to bind. bind looks up
 * edit_text, text_view and title_bar in order, stops at the first missing one with a
 * NullPointerException naming it, and otherwise builds the binding.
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

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.tellenix.ixbebex.chat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DemoFragmentGroupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoFragmentGroupEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView textView, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.editText = editText;
    this.textView = textView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.demo_fragment_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentGroupEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // title_bar is also the id used in demo_fragment_full_edit. The lookup searches only under
      // rootView, so a title bar from another tree is never picked up.
      id = R.id.title_bar;
      EaseTitleBar titleBar = (EaseTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, after all three
      // children were found.
      return new DemoFragmentGroupEditBinding((LinearLayout) rootView, editText, textView, titleBar);
    }
    // getResourceName gives the full resource name of the failing id, for example the title_bar
    // entry if that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
