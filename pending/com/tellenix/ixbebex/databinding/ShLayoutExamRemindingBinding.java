/*
 * Wraps the exam-reminder layout so callers reach its round button and three text views through
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind can also wrap a tree inflated elsewhere. It resolves each child by id and builds
 * the instance only when all four are present. Otherwise it throws an exception naming the first
 * missing id.
 */
package com.tellenix.ixbebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.ixbebex.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShLayoutExamRemindingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnMore;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExamTips;

  @NonNull
  public final TextView tvRemindDays;

  private ShLayoutExamRemindingBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnMore, @NonNull TextView tvDay, @NonNull TextView tvExamTips,
      @NonNull TextView tvRemindDays) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.tvDay = tvDay;
    this.tvExamTips = tvExamTips;
    this.tvRemindDays = tvRemindDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShLayoutExamRemindingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShLayoutExamRemindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards still lets the parent shape the layout
    // params. It also makes inflate return the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.sh_layout_exam_reminding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShLayoutExamRemindingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup leaves this block at the first absent view, in the order btn_more, tv_day,
    // tv_exam_tips, tv_remind_days, so only that first gap is reported.
    missingId: {
      id = R.id.btn_more;
      QMUIRoundButton btnMore = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_exam_tips;
      TextView tvExamTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExamTips == null) {
        break missingId;
      }

      id = R.id.tv_remind_days;
      TextView tvRemindDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemindDays == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-id exception if the root is not
      // a RelativeLayout.
      return new ShLayoutExamRemindingBinding((RelativeLayout) rootView, btnMore, tvDay,
          tvExamTips, tvRemindDays);
    }
    // For example, if btn_more resolves but tv_day does not, id still holds R.id.tv_day and the
    // message ends with a name of the form package:id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
