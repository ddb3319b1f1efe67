/*
 * Binds a layout with a LinearLayout root and five required views: a ConstraintLayout, an
 * AppCompatEditText, two QMUIAlphaTextViews and a TextView. Inflation goes through bind, which
 * resolves each view by id in order and returns a binding only when every one is present. A
 * missing view stops the lookup and produces a NullPointerException carrying that view's resource
 * name.
 */
package com.tellenix.ixbebex.topic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.tellenix.ixbebex.topic.core.R;

public final class TikuNoteInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root like the other fields; its own children are not bound here.
   */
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TikuNoteInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuNoteInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; parent, when given, only lends layout params.
    View root = inflater.inflate(R.layout.tiku_note_input_dialog, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuNoteInputDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order; if both et_comment and tv_count are absent, only et_comment is
      // reported, because the first break ends the block.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_comment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      QMUIAlphaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      // Last lookup in the block; a null here still leaves id set to R.id.tv_submit for the
      // message.
      QMUIAlphaTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All five views were found; the cast fails if rootView is not a LinearLayout.
      return new TikuNoteInputDialogBinding((LinearLayout) rootView, clTop, etComment, tvCancel,
          tvCount, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
