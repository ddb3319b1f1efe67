/*
 * Copies each view of the answer-board question header into the fields of an
 * AnswerBoardDetailActivity.HeaderViewHolder, looking it up by resource id in a source view, and
 * clears those fields again on unbind. The constructor does the binding, so the holder's fields
 * are usable once it returns. unbind is meant to be called once; the stored target is what makes a
 * second call detectable.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenix.ui.view.CircleImageView;
import com.tellenix.ui.view.ContentWebView;
import com.sytatia.escode.R;

public final class AnswerBoardDetailActivity$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null by unbind, which marks the bindings as cleared.
   */
  private AnswerBoardDetailActivity.HeaderViewHolder target;

  @UiThread
  public AnswerBoardDetailActivity$HeaderViewHolder_ViewBinding(AnswerBoardDetailActivity.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is a required one, so a missing id or a view of another type fails here, with
    // the quoted field name, rather than leaving a field null.
    target.ivHeadOwner = Utils.findRequiredViewAsType(source, R.id.iv_head_owner, "field 'ivHeadOwner'", CircleImageView.class);
    target.tvOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvCreateInfo = Utils.findRequiredViewAsType(source, R.id.tv_create_info, "field 'tvCreateInfo'", TextView.class);
    // splitLine is read as a plain View, so no type check is made for it.
    target.splitLine = Utils.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.content_web_view, "field 'contentWebView'", ContentWebView.class);
    target.tvQuestionLocation = Utils.findRequiredViewAsType(source, R.id.tv_question_location, "field 'tvQuestionLocation'", TextView.class);
    target.tvQuestionReadCount = Utils.findRequiredViewAsType(source, R.id.tv_question_read_count, "field 'tvQuestionReadCount'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rlAuthorInfo = Utils.findRequiredViewAsType(source, R.id.rl_author_info, "field 'rlAuthorInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnswerBoardDetailActivity.HeaderViewHolder target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the holder is no longer reachable
    // from this binding.
    this.target = null;

    target.ivHeadOwner = null;
    target.tvOwnerName = null;
    target.tvCreateInfo = null;
    target.splitLine = null;
    target.contentWebView = null;
    target.tvQuestionLocation = null;
    target.tvQuestionReadCount = null;
    target.llTop = null;
    target.rlAuthorInfo = null;
  }
}
