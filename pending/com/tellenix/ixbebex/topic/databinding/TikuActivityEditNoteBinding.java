/*
 * Binds the tiku_activity_edit_note layout: a ConstraintLayout root holding a Button, an EditText,
 * an ImageView, a nested ConstraintLayout and three TextViews. inflate creates the tree and passes
 * it to bind, which fetches each child by id below the root. It stops at the first missing child
 * and throws a NullPointerException naming it; otherwise it returns a binding whose fields all
 * refer to views in that one tree.
 */
package com.tellenix.ixbebex.topic.databinding;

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

import com.tellenix.ixbebex.topic.R;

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

  /**
   * Typed as a plain ConstraintLayout and found by R.id.title_bar.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes it views already checked for null.
   */
  private TikuActivityEditNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button delete,
      @NonNull EditText etContent, @NonNull ImageView ivBack, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvProgress, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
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
    // Detached inflation keeps attaching in one place, the addView below; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.tiku_activity_edit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuActivityEditNoteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // Lookups go in field order, delete first; that order decides which id the error reports
      // when several are missing.
      id = R.id.delete;
      Button delete = (Button) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The EditText cast also accepts its subclasses; a view of an unrelated class under this id
      // throws ClassCastException.
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TikuActivityEditNoteBinding((ConstraintLayout) rootView, delete, etContent, ivBack,
          titleBar, tvProgress, tvSave, tvTitle);
    }
    // Example: with delete, et_content and iv_back present but title_bar absent, id is
    // R.id.title_bar here. The message ends with that resource's name, and tv_progress, tv_save
    // and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
