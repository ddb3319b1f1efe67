/*
 * Loads the user's topic package for the current product on an IO thread and, on the main thread,
 * chooses a view mode based on whether a price and chapters exist and whether the topic is vip8.
 * For a vip8 topic with chapters it fills in per-chapter counts and practice records on the disk
 * executor, finds the most recent record, and posts the chapter list back with the position to
 * expand. The destroyed flag, set from the fragment's onDestroyView, keeps results that arrive
 * after that from touching the view.
 */
package com.sytatia.ixbebex.topic.secretyati;

import android.content.Context;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.ITopicDataBridge;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.topicentity.topicinfo.TopicRecord;
import com.tellenix.contract.util.AppExecutors;
import com.tellenix.contract.util.CommonUtil;
import com.tellenix.shell_basic.bean.AccurateTopic;
import com.tellenix.shell_basic.datasource.ExamRemainingDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class AccuratePresenter extends AccurateContract.AbsAccuratePresenter {

    @Inject
    ExamRemainingDataSource topicRepository;
    @Inject
    IAppInfoBridge appInfoBridge;
    @Inject
    ITopicDataBridge topicDataBridge;

    /**
     * volatile so that the flag set from the fragment is visible to whichever thread checks it.
     */
    private volatile boolean destroyed;
    /**
     * Holds the vip8 topic for loadChapterRecords, whose background runnable reads and mutates it
     * in place; handleTopic sets it just before starting that work.
     */
    AccurateTopic topic;


    @Inject
    public AccuratePresenter(Context context, AccurateContract.AccurateView view) {
        super(context, view);
    }

    /**
     * Runs on the disk executor because it makes two bridge lookups per chapter; every chapter
     * gets its total and its record before the topic reaches the view.
     */
    private void loadChapterRecords() {
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                for (AccurateTopic.Unit unit : topic.getCharpters()) {
                    List<AccurateTopic.Unit.Chapter> list = unit.getList();
                    for (AccurateTopic.Unit.Chapter chapter : list) {
                        //浏览当前章节共有多少题
                        chapter.setTotal(topicDataBridge.getCurrentChapterTopicNum(getContext(), chapter.getCharpterId()));
                        //查做题记录
                        TopicRecord topicRecord = topicDataBridge.getVipCurrtChapterDoTopicInfo(
                                getContext(),
                                appInfoBridge.getUserInfo().getUsername(),
                                String.valueOf(chapter.getCharpterId()));
                        chapter.setDoTopicInfo(topicRecord);
                    }
                }
                //找到最新的那条章节记录
                TopicRecord record = findLatestRecord(topic.getCharpters());
                //展开最近一次做题的章节
                int groupPosition = 0;
                int childPosition = 0;
                boolean isExpand = false;
                // Every chapter whose end time equals the latest one is flagged, and the positions
                // keep the last match in scan order; for example, records ending at 100 in (0,1)
                // and 250 in (2,0) give group 2, child 0, expand true.
                for (int i = 0; i < topic.getCharpters().size(); i++) {
                    for (int j = 0; j < topic.getCharpters().get(i).getList().size(); j++) {
                        TopicRecord childRecord = topic.getCharpters().get(i).getList().get(j).getDoTopicInfo();
                        if (childRecord != null && record.getEndTime() == childRecord.getEndTime()) {
                            topic.getCharpters().get(i).getList().get(j).setLastTopicRocord(true);
                            groupPosition = i;
                            childPosition = j;
                            isExpand = true;
                        }
                    }
                }
                // Copied to final locals for the anonymous runnable.
                final boolean expand = isExpand;
                final int group = groupPosition;
                final int child = childPosition;

                AppExecutors.mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the view if the fragment's view was destroyed while the records
                        // were loading.
                        if (destroyed) {
                            return;
                        }
                        getView().showState(StateFrameLayout.ViewState.CONTENT);
                        getView().showTopics(topic, expand, group, child);
                    }
                });
            }
        });

    }

    /**
     * Substitutes proId into the {id} placeholder of a fixed page address.
     */
    private String buildBookUrl(String proId) {
        return "http://www.bookstore.example/books/jmyt/jmyt.html?id={id}".replace("{id}", proId);
    }


    /**
     * 找到最新的那条章节记录
     */
    private TopicRecord findLatestRecord(List<AccurateTopic.Unit> charpters) {
        // Collects only the non-null records, so the comparator's null branches never run;
        // Collections.max keeps the first record among any with equal end times.
        List<TopicRecord> records = new ArrayList<>();
        for (int i = 0; i < charpters.size(); i++) {
            AccurateTopic.Unit unit = charpters.get(i);
            List<AccurateTopic.Unit.Chapter> chapters = unit.getList();
            for (int j = 0; j < chapters.size(); j++) {
                //这个章节有做题记录
                TopicRecord record = chapters.get(j).getDoTopicInfo();
                if (record != null) {
                    records.add(record);
                }

            }
        }
        // With no records the method returns null, which the caller relies on to leave every group
        // collapsed.
        if (records.size() > 0) {
            //最新做了的那一条
            TopicRecord latestRecord = Collections.max(records, new Comparator<TopicRecord>() {
                @Override
                public int compare(TopicRecord topicRecord, TopicRecord t1) {
                    //结束时间最大那条
                    return Long.valueOf(topicRecord == null ? 0 : topicRecord.getEndTime()).compareTo(t1 == null ? 0 : t1.getEndTime());
                }
            });
            return latestRecord;
        }
        //空的，返回空的
        return null;
    }

    @Override
    public void loadTopic() {
        // Product type and username come from the app info bridge; the query runs on io and
        // results arrive on the main thread, while doOnSubscribe shows LOADING on the thread that
        // subscribes.
        addSubscription(topicRepository.loadAccurateTopic(appInfoBridge.getProductInfo().getProductType(), appInfoBridge.getUserInfo().getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        getView().showState(StateFrameLayout.ViewState.LOADING);
                    }
                })
                .subscribe(new Subscriber<AccurateTopic>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows NET_ERROR, from which the fragment's reload listener
                        // calls loadTopic again.
                        getView().showState(StateFrameLayout.ViewState.NET_ERROR);
                    }

                    @Override
                    public void onNext(AccurateTopic topic) {
                        handleTopic(topic);
                    }
                })
        );
    }


    /**
     * The fragment's onDestroyView calls this with true.
     */
    void setDestroyed(boolean destroyed) {
        this.destroyed = destroyed;
    }

    void handleTopic(AccurateTopic topic) {
        // The result is dropped if the view is already gone.
        if (destroyed) return;
        // The checks are ordered: no price gives empty, no chapters gives preview, not vip8 gives
        // the price offer, and otherwise records load; for example, a price, 3 units and no vip8
        // lead to showPriceInfo.
        if (topic.getPrice() == null) {
            //显示目前考试阶段不显示押题练习，显示考前一个月上架的话
            getView().showEmpty();
        } else {
            //没有章节数据，显示预览页
            if (CommonUtil.isEmpty(topic.getCharpters())) {
                // CONTENT is set before the page is filled, so the state layout reveals it.
                getView().showState(StateFrameLayout.ViewState.CONTENT);
                getView().showPreview(buildBookUrl(topic.getPrice().getId()));
            } else {
                //未购买，显示价格信息
                if (!topic.isIsvip8()) {
                    getView().showState(StateFrameLayout.ViewState.CONTENT);
                    getView().showPriceInfo(buildBookUrl(topic.getPrice().getId()), topic.getPrice());
                } else {
                    //有数据且是已经购买的
                    this.topic = topic;
                    loadChapterRecords();
                }
            }

        }

    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    protected void onViewCreated() {
        super.onViewCreated();

    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    protected void onBeforeViewDestroy() {
        super.onBeforeViewDestroy();

    }
}
