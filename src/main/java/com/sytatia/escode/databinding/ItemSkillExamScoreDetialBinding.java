/*
 * Binds the item_skill_exam_score_detial layout, whose LinearLayout root is exposed both through
 * getRoot and as llLayout, plus three TextViews found by id. inflate produces the tree, and bind
 * resolves tv_content, tv_remark and tv_score in that order, throwing on the first that is
 * missing.
 */
package com.sytatia.escode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytatia.escode.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemSkillExamScoreDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through llLayout, such as padding or
   * visibility, apply to the whole item.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScore;

  private ItemSkillExamScoreDetialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull TextView tvContent, @NonNull TextView tvRemark,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.tvContent = tvContent;
    this.tvRemark = tvRemark;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillExamScoreDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillExamScoreDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_exam_score_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * llLayout gets no lookup by id because findChildViewById searches only beneath the root and
   * would never return the root itself; the cast throws ClassCastException if the root is not a
   * LinearLayout.
   */
  @NonNull
  public static ItemSkillExamScoreDetialBinding bind(@NonNull View rootView) {
    // The root layout itself serves as llLayout.
    LinearLayout llLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as llLayout, both after the
      // same cast.
      return new ItemSkillExamScoreDetialBinding((LinearLayout) rootView, llLayout, tvContent,
          tvRemark, tvScore);
    }
    // Reachable only through a break, so id is one of the three text view ids and never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
