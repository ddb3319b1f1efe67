/*
 * Four page kinds, each tied to a string resource id that getStr turns into text through the given
 * Context's resources on every call.
 */
package com.tellenix.ixbebex.topic.collection;

import android.content.Context;

import com.sytatia.escode.R;

enum PageSet {
  //章节练习的标题
  FREE_TOPIC(R.string.chapter_practice),

  //模拟考试的标题
  MOCK_EXAM(R.string.practice_exams),

  //历年真题的标题
  HISTORY_TOPIC(R.string.calendar_years_exams),

  FORECAST_TOPIC(R.string.forecase_exams);  //考前预测的标题


  private final int stringId;

  PageSet(int stringId) {
    this.stringId = stringId;
  }

  public String getStr(Context context) {
    return context.getResources().getString(stringId);
  }

}
