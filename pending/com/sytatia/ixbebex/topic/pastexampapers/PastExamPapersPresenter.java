/*
 * Loads the current user's topic units on a disk thread, flags the test whose answer record ends
 * latest, and posts the list with that test's group and child index to the view on the main
 * thread. The detached flag, set by the owning view, decides whether that posted result is still
 * delivered. Two Rx subscriptions forward permission changes and user or product changes to the
 * view.
 */
package com.sytatia.ixbebex.topic.pastexampapers;

import android.content.Context;

import androidx.core.util.Pair;

import com.tellenix.contract.ITopicDataBridge;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.communicate.IUserPermissionManager;
import com.tellenix.contract.topicentity.TopicUnit;
import com.tellenix.contract.topicentity.topicinfo.TopicRecord;
import com.tellenix.contract.util.AppExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PastExamPapersPresenter extends PastExamPapersContract.AbsPastExamPapersPresenter {
    @Inject
    ITopicDataBridge topicDataBridge;

    @Inject
    IAppInfoBridge appInfoBridge;

    /**
     * Written through setDetached and read inside the main-thread runnable; volatile so a write
     * from any thread is seen there.
     */
    volatile boolean detached;

    @Inject
    public PastExamPapersPresenter(Context context, PastExamPapersContract.PastExamPapersView pastExamPapersView) {
        super(context, pastExamPapersView);
    }

    /**
     * Gathers every non-null record from every test of every unit and returns the one with the
     * greatest end time, or null when no test has a record.
     */
    private TopicRecord findLatestRecord(List<TopicUnit> pastExamPakers) {
        List<TopicRecord> recordList = new ArrayList<>();
        //找出最新的一条答题记录
        for (int i = 0; i < pastExamPakers.size(); i++) {
            TopicUnit topicUnit = pastExamPakers.get(i);
            for (int j = 0; j < topicUnit.getTests().size(); j++) {
                TopicUnit.Test test = topicUnit.getTests().get(j);
                TopicRecord topicRecord = test.getDoTopicInfo();
                if (topicRecord != null) {
                    recordList.add(topicRecord);
                }
            }
        }
        if (recordList.size() <= 0) {
            return null;
        }
        // 获取最新一条记录
        return Collections.max(recordList, new Comparator<TopicRecord>() {
            @Override
            public int compare(TopicRecord o1, TopicRecord o2) {
                // Only non-null records were added above, so the 0 fallbacks never apply;
                // ascending end-time order makes max return the latest.
                Long aLong = o1 == null ? 0 : o1.getEndTime();
                Long aLong2 = o2 == null ? 0 : o2.getEndTime();
                return aLong.compareTo(aLong2);
            }
        });
    }

    @Override
    void loadPapers() {
        AppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Queries units by current user name and product type; the third argument here is
                // 2.
                final List<TopicUnit> pastExamPakers = topicDataBridge.getTopicUnit(getContext(), appInfoBridge.getUserInfo().getUsername(), 2, appInfoBridge.getProductInfo().getProductType());

                TopicRecord latestRecord = findLatestRecord(pastExamPakers);
                int group = 0;
                int child = 0;
                boolean find = false;
                for (int i = 0; i < pastExamPakers.size(); i++) {
                    for (int j = 0; j < pastExamPakers.get(i).getTests().size(); j++) {
                        TopicRecord currRecord = pastExamPakers.get(i).getTests().get(j).getDoTopicInfo();
                        // With no records latestRecord is null, but then every currRecord is null
                        // too, so the short-circuit never dereferences it. Every test sharing the
                        // latest end time is flagged, and group/child keep the last match in list
                        // order: matches at (0,3) and (2,1) yield group 2, child 1.
                        if (currRecord != null && latestRecord.getEndTime() == currRecord.getEndTime()) {
                            pastExamPakers.get(i).getTests().get(j).setLastTopicRecord(true);
                            find = true;
                            group = i;
                            child = j;
                        }
                    }
                }


                final boolean finalFind = find;
                final int finalGroup = group;
                final int finalChild = child;
                AppExecutors.mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the result if setDetached(true) ran before this post executed.
                        if(!detached){
                            getView().showTopicUnits(pastExamPakers, finalFind, finalGroup, finalChild);
                        }
                    }
                });
            }
        });
    }

    void observeVipPermission() {
        // Each emission reaches the view on the main thread with isTopicVip as the argument; every
        // call registers one more subscription.
        Subscription subscription = appInfoBridge.observeUserPermission().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<IUserPermissionManager.IUserPermission>() {
            @Override
            public void call(IUserPermissionManager.IUserPermission iUserPermission) {
                getView().setNotVipTipVisible(iUserPermission.isTopicVip());
            }
        });
        addSubscription(subscription);
    }

    void setDetached(boolean detached) {
        this.detached = detached;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // Listens on an io thread and reacts on the main thread, telling the view through
        // onUserProductChanged.
        Subscription subscription = appInfoBridge.observeUserAndProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>>() {
            @Override
            public void call(Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo> userProductInfo) {
                getView().onUserProductChanged();
            }
        });
        addSubscription(subscription);
    }
}
