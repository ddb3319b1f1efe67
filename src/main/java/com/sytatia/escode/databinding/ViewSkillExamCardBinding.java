/*
 * Wraps the view_skill_exam_card layout, a LinearLayout root with five required children: a
 * LinearLayout, a QMUIRoundRelativeLayout and three TextViews. The inflate overloads create the
 * root and pass it to bind, which finds each child by id in order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.sytatia.escode.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ViewSkillExamCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDemo;

  @NonNull
  public final QMUIRoundRelativeLayout rlPlay;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUpload;

  private ViewSkillExamCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDemo,
      @NonNull QMUIRoundRelativeLayout rlPlay, @NonNull TextView tvText, @NonNull TextView tvTips,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.llDemo = llDemo;
    this.rlPlay = rlPlay;
    this.tvText = tvText;
    this.tvTips = tvTips;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkillExamCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkillExamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent can lend layout parameters without adding the view.
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_skill_exam_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkillExamCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ll_demo;
      LinearLayout llDemo = ViewBindings.findChildViewById(rootView, id);
      if (llDemo == null) {
        break missingId;
      }

      id = R.id.rl_play;
      // rl_play is typed as a QMUIRoundRelativeLayout; a view of another type under this id throws
      // ClassCastException at this assignment rather than being reported as missing.
      QMUIRoundRelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and runs only after all five
      // children have resolved.
      return new ViewSkillExamCardBinding((LinearLayout) rootView, llDemo, rlPlay, tvText, tvTips,
          tvUpload);
    }
    // Example: if tv_tips and tv_upload are both missing, the exit happens at tv_tips, so id holds
    // R.id.tv_tips and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
