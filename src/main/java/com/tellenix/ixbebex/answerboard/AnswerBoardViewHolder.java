/*
 * View holder for answer-board rows that binds its annotated click handler to the item view as
 * soon as it is constructed.
 */
package com.tellenix.ixbebex.answerboard;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;

public class AnswerBoardViewHolder extends BaseViewHolder {
  public AnswerBoardViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  @OnClick(3519)
  public void onViewClicked() {
  }
}
