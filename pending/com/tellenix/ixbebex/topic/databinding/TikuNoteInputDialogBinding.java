/*
 * Binds the view tree of R.layout.tiku_note_input_dialog, whose root is a LinearLayout, to five
 * typed child references. inflate creates the tree and passes it to bind, which is the sole way to
 * reach the private constructor. bind checks each id in sequence and throws on the first one
 * missing. Otherwise it returns an instance whose final fields are all non-null.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All five public fields are set once and are non-null, because construction happens only after
 * bind has found every view.
 */
public final class TikuNoteInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final QMUIAlphaTextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final QMUIAlphaTextView tvSubmit;

  /**
   * Only assigns its arguments; bind has already guaranteed none of them is null.
   */
  private TikuNoteInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatEditText etComment,
      @NonNull QMUIAlphaTextView tvCancel, @NonNull TextView tvCount,
      @NonNull QMUIAlphaTextView tvSubmit) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etComment = etComment;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Typed as LinearLayout, the type bind casts rootView to just before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuNoteInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent fails at addView below, so a parent is
   * required in that case.
   */
  @NonNull
  public static TikuNoteInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; passing parent here only gives the root layout params
    // suited to it.
    View root = inflater.inflate(R.layout.tiku_note_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cl_top, et_comment, tv_cancel, tv_count, tv_submit, and the first one not
   * found ends the search.
   */
  @NonNull
  public static TikuNoteInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_comment;
      AppCompatEditText etComment = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      QMUIAlphaTextView tvCancel = (QMUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      QMUIAlphaTextView tvSubmit = (QMUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets past all five lookups and then fails with
      // ClassCastException at this cast.
      return new TikuNoteInputDialogBinding((LinearLayout) rootView, clTop, etComment, tvCancel,
          tvCount, tvSubmit);
    }
    // Resolves the id of the first failed check to its full resource name. For example, it names
    // tv_cancel when both tv_cancel and tv_submit are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
