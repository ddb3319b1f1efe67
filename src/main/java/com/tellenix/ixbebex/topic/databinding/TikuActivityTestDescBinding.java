/*
 * Binds the views of the tiku_activity_test_desc layout to eighteen typed fields under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves each child id in a fixed order and builds a single instance holding final
 * references to all of them. The first missing id aborts binding with a NullPointerException
 * naming that id, so a layout change that drops or renames a view fails at bind time rather than
 * at first use.
 */
package com.tellenix.ixbebex.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.view.pagestate.PageStateView;
import com.tellenix.ixbebex.topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TikuActivityTestDescBinding implements ViewBinding {
  /**
   * The root is stored privately and returned by getRoot. It is typed as ConstraintLayout to match
   * the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnStart;

  /**
   * A Guideline is a real child view of ConstraintLayout, so bind looks it up and requires it just
   * like the visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llTopicType;

  @NonNull
  public final PageStateView pageState;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicType;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final View viewLineCenter;

  @NonNull
  public final View viewLineDivide;

  /**
   * All arguments are positional and most are TextView, so swapping two of them still compiles but
   * binds the wrong views. The argument order must match the call at the end of bind.
   */
  private TikuActivityTestDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnStart, @NonNull Guideline guideline, @NonNull ImageView ivLeft,
      @NonNull LinearLayout llTopicType, @NonNull PageStateView pageState, @NonNull Toolbar toolBar,
      @NonNull TextView tvChapterName, @NonNull TextView tvDesc, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvDesc3, @NonNull TextView tvRoomName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTopicType,
      @NonNull TextView tvTotalScore, @NonNull View viewLineCenter, @NonNull View viewLineDivide) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.guideline = guideline;
    this.ivLeft = ivLeft;
    this.llTopicType = llTopicType;
    this.pageState = pageState;
    this.toolBar = toolBar;
    this.tvChapterName = tvChapterName;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvRoomName = tvRoomName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopicType = tvTopicType;
    this.tvTotalScore = tvTotalScore;
    this.viewLineCenter = viewLineCenter;
    this.viewLineDivide = viewLineDivide;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root has no layout params from a
   * container until someone adds it.
   */
  @NonNull
  public static TikuActivityTestDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TikuActivityTestDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The real attach
    // happens in the next step, and only when requested.
    View root = inflater.inflate(R.layout.tiku_activity_test_desc, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TikuActivityTestDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before searching, so at any break, id holds the id that was just
    // searched for and not found.
    missingId: {
      id = R.id.btn_start;
      // findChildViewById returns null when nothing matches. That null is what routes control to
      // the shared error path instead of throwing from the lookup itself.
      QMUIRoundButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_topic_type;
      LinearLayout llTopicType = ViewBindings.findChildViewById(rootView, id);
      if (llTopicType == null) {
        break missingId;
      }

      id = R.id.page_state;
      PageStateView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The three numbered description views are separate ids and each one is required. A layout
      // that has tv_desc but lacks tv_desc_2 still fails binding.
      id = R.id.tv_desc_1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_type;
      TextView tvTopicType = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicType == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.view_line_center;
      View viewLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCenter == null) {
        break missingId;
      }

      id = R.id.view_line_divide;
      View viewLineDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDivide == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The cast then requires the
      // layout's root element to be a ConstraintLayout, or a ClassCastException follows.
      return new TikuActivityTestDescBinding((ConstraintLayout) rootView, btnStart, guideline,
          ivLeft, llTopicType, pageState, toolBar, tvChapterName, tvDesc, tvDesc1, tvDesc2, tvDesc3,
          tvRoomName, tvTime, tvTitle, tvTopicType, tvTotalScore, viewLineCenter, viewLineDivide);
    }
    // Only the first missing id is reported. For example, if tv_desc_1 and tv_time are both
    // absent, the message names tv_desc_1, because it is checked earlier and the block exits
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
