/*
 * Loads the chapter-practice topic units off the main thread, marks the chapter or chapters whose
 * record finished most recently, and hands the list to the view on the main thread. loadChapters
 * calls findLatestRecord, then posts the result through the main handler, where the volatile
 * released flag set by setReleased decides whether the view is still updated. onViewCreated
 * subscribes to user and product changes so that each change asks the view to reload.
 */
package com.sytatia.ixbebex.topic.chapterpractice;

import android.content.Context;

import androidx.core.util.Pair;

import com.tellenix.contract.ITopicDataBridge;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.topicentity.TopicUnit;
import com.tellenix.contract.topicentity.topicinfo.TopicRecord;
import com.tellenix.contract.util.AppExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 章节练习 Presenter
 */
public class ChapterPracticePresenter extends ChapterPracticeContract.AbsChapterPracticePresenter {
  @Inject
  ITopicDataBridge topicDataBridge;

  @Inject
  IAppInfoBridge appInfoBridge;

  /**
   * Written through setReleased and read inside the main-thread callback of loadChapters, so
   * volatile makes a write from another thread visible there; when true, a finished load is
   * dropped.
   */
  volatile boolean released;

  @Inject
  public ChapterPracticePresenter(Context context, ChapterPracticeContract.ChapterPracticeView view) {
    super(context, view);
  }

  /**
   * Gathers the non-null records of every chapter in every unit and returns the one with the
   * greatest end time, or null when no chapter has a record; with records ending at 100 and 250,
   * the one ending at 250 is returned.
   */
  private TopicRecord findLatestRecord(List<TopicUnit> groups) {
    List<TopicRecord> records = new ArrayList<>();
    for(int i = 0; i < groups.size(); i++) {
      TopicUnit topicUnit = groups.get(i);
      for(int j =0; j < topicUnit.getSections().size(); j++) {
        // Each section is cast to TopicChapter, so a section of another type throws
        // ClassCastException here.
        TopicUnit.TopicChapter topicChapter = (TopicUnit.TopicChapter) topicUnit.getSections().get(j);
        TopicRecord topicRecord = topicChapter.getDoTopicInfo();
        if(topicRecord != null) {
          records.add(topicRecord);
        }
      }
    }
    TopicRecord latest = records.size() > 0 ? Collections.max(records, new Comparator<TopicRecord>() {
      @Override
      public int compare(TopicRecord o1, TopicRecord o2) {
        return Long.valueOf(o1 == null ? 0L : o1.getEndTime()).compareTo(Long.valueOf(o2 == null ? 0L : o2.getEndTime()));
      }
    }) : null;
    return latest;
  }

  @Override
  void loadChapters() {
    AppExecutors.diskIO().execute(new Runnable() {
      @Override
      public void run() {
        // Runs on the disk executor; the returned list is walked in full below, so a null list
        // would throw at groups.size().
        final List<TopicUnit> groups = topicDataBridge.getTopicUnit(getContext(), appInfoBridge.getUserInfo().getUsername(),
            0,  appInfoBridge.getProductInfo().getProductType());
        final TopicRecord latest = findLatestRecord(groups);
        int _groupPosition = 0;
        int _childPosition = 0;
        boolean _needsExpand = false;

        for(int i = 0; i < groups.size(); i++) {
          for(int j =0; j < groups.get(i).getSections().size(); j++) {
            TopicUnit.TopicChapter topicChapter = (TopicUnit.TopicChapter) groups.get(i).getSections().get(j);
            TopicRecord topicRecord = topicChapter.getDoTopicInfo();
            if(topicRecord == null) {
              continue;
            }
            // latest is null only when no chapter has a record, and then every pass continues
            // above before reaching this line. Every chapter whose end time equals the latest one
            // is flagged, and the positions keep the last match in iteration order, so with ties
            // in units 0 and 2 the view is pointed at unit 2.
            if(latest.getEndTime() == topicRecord.getEndTime()) {
              topicChapter.setLastTopicRecord(true);
              _groupPosition = i;
              _childPosition = j;
              _needsExpand = true;
            }
          }
        }

        // Copied into finals so the anonymous Runnable below can capture them.
        final int groupPosition = _groupPosition;
        final int childPosition = _childPosition;
        final boolean needsExpand = _needsExpand;

        AppExecutors.mainHandler().post(new Runnable() {
          @Override
          public void run() {
            // Skips the view call when the presenter was released while the load ran.
            if (released) return;
            getView().showTopicUnits(groups, needsExpand, groupPosition, childPosition);
          }
        });
      }
    });
  }

  void setReleased(boolean released) {
    this.released = released;
  }

  @Override
  protected void onViewCreated() {
    super.onViewCreated();
    // Each emitted user and product pair triggers a view reload; it is observed on the main thread
    // so reload touches the view there, and the subscription is handed to addSubscription.
    addSubscription(appInfoBridge.observeUserAndProduct()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>>() {
          @Override
          public void call(Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo> pair) {
            getView().reload();
          }
        }));
  }

}
