package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import b.i0_2;
import b.j0_2;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.topic.R;

import o.b_2;
import o.c_2;

/**
 * Holds the views of R.layout.tiku_note_input_dialog. The root is a LinearLayout, and clTop is a
 * separate child found by id, not the root itself.
 */
public final class TikuNoteInputDialogBinding implements b_2 {
  @i0_2
  private final LinearLayout rootView;

  @i0_2
  public final ConstraintLayout clTop;

  @i0_2
  public final AppCompatEditText etComment;

  @i0_2
  public final QMUIAlphaTextView tvCancel;

  @i0_2
  public final TextView tvCount;

  @i0_2
  public final QMUIAlphaTextView tvSubmit;

  private TikuNoteInputDialogBinding(@i0_2 LinearLayout rootView,
      @i0_2 ConstraintLayout clTop, @i0_2 AppCompatEditText etComment,
      @i0_2 QMUIAlphaTextView tvCancel, @i0_2 TextView tvCount,
      @i0_2 QMUIAlphaTextView tvSubmit) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etComment = etComment;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @i0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @i0_2
  public static TikuNoteInputDialogBinding inflate(@i0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i0_2
  public static TikuNoteInputDialogBinding inflate(@i0_2 LayoutInflater inflater,
      @j0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent only sets the root's layout params. Attaching uses addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tiku_note_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id missing in this order is the one named in the exception. The two
   * QMUIAlphaTextView casts fail with ClassCastException if those ids are on plain TextViews.
   */
  @i0_2
  public static TikuNoteInputDialogBinding bind(@i0_2 View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) c_2.a(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_comment;
      AppCompatEditText etComment = (AppCompatEditText) c_2.a(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      QMUIAlphaTextView tvCancel = (QMUIAlphaTextView) c_2.a(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) c_2.a(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      QMUIAlphaTextView tvSubmit = (QMUIAlphaTextView) c_2.a(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TikuNoteInputDialogBinding((LinearLayout) rootView, clTop, etComment, tvCancel,
          tvCount, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
