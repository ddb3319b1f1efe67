/*
 * Holds typed references to the views of the tiku_activity_edit_note layout: a Button, an
 * EditText, an ImageView, a nested ConstraintLayout and three TextViews under a ConstraintLayout
 * root. Callers get an instance from inflate, which inflates the layout and delegates to bind, or
 * from bind called directly on a tree that is already inflated. bind must find every listed ID,
 * otherwise no instance is created.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.topic.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuActivityEditNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private TikuActivityEditNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button delete,
      @NonNull EditText etContent, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvProgress, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.delete = delete;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.tvProgress = tvProgress;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the root take layout parameters from parent. The addView
    // call below attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.tiku_activity_edit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuActivityEditNoteBinding bind(@NonNull View rootView) {
    // The labeled block has a single exit path. Each failed lookup breaks out with id still set to
    // the missing view, and only a complete set reaches the constructor.
    int id;
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // title_bar is looked up as a separate ConstraintLayout inside the tree, distinct from the
      // root, which is also a ConstraintLayout.
      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups succeeded. The cast of the root to
      // ConstraintLayout is the last step that can fail.
      return new TikuActivityEditNoteBinding((ConstraintLayout) rootView, delete, etContent,
          ivBack, titleBar, tvProgress, tvSave, tvTitle);
    }
    // If delete were missing, id would still be R.id.delete and the message would end with that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
