/*
 * Inflates the dialog_first_tips layout, a ConstraintLayout root with two QMUIRoundButton children
 * and one TextView, and exposes them as final fields. bind resolves btn_agree, btn_dis_agree and
 * tv_content in that order and returns an instance only when all are present. A missing child ends
 * binding with a NullPointerException naming that child's id.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFirstTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnAgree;

  @NonNull
  public final QMUIRoundButton btnDisAgree;

  @NonNull
  public final TextView tvContent;

  private DialogFirstTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnAgree, @NonNull QMUIRoundButton btnDisAgree,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisAgree = btnDisAgree;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_tips, parent, false);
    // A true flag requires a non-null parent. Adding the view here, rather than in inflate, keeps
    // root as the layout itself for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_agree;
      // The view with this id must be a QMUIRoundButton or a subclass. Any other view type fails
      // with ClassCastException rather than the missing-view exception.
      QMUIRoundButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_dis_agree;
      QMUIRoundButton btnDisAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnDisAgree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root's ConstraintLayout type is checked only by this cast, after all children have
      // been found.
      return new DialogFirstTipsBinding((ConstraintLayout) rootView, btnAgree, btnDisAgree,
          tvContent);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
