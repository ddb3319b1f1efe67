/*
 * Loads the practice-test topic units off the main thread, flags the answered test with the latest
 * end time, and posts the list with its position to the view unless the view has been detached.
 * Permission changes reach the view through setNotVipTipVisible, and any user or product change
 * triggers a full reload through the view. All main-thread work goes through AndroidSchedulers or
 * mainHandler.
 */
package com.sytatia.ixbebex.topic.practicetest;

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

public class PracticeTestPresenter extends PracticeTestContract.AbsPracticeTestPresenter {
    @Inject
    ITopicDataBridge topicDataBridge;

    @Inject
    IAppInfoBridge appInfoBridge;

    /**
     * Read in the main-thread runnable to drop results for a destroyed view; volatile makes writes
     * from other threads visible.
     */
    volatile boolean detached;

    @Inject
    public PracticeTestPresenter(Context context, PracticeTestContract.PracticeTestView pastExamPapersView) {

        super(context, pastExamPapersView);
    }

    /**
     * Returns the latest-ending record across all tests of all units, or null if no test has a
     * record.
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
        // No records: the caller's scan then finds no match and reports isFinish false.
        if (recordList.size() <= 0) {
            return null;
        }
        // 获取最新一条记录
        return Collections.max(recordList, new Comparator<TopicRecord>() {
            @Override
            public int compare(TopicRecord o1, TopicRecord o2) {
                // These fallbacks never apply, because null records were skipped above; ordering
                // by end time makes max pick the newest.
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
                // Third argument is 1 here; user name and product type come from the app info
                // bridge at call time.
                final List<TopicUnit> pastExamPakers = topicDataBridge.getTopicUnit(getContext(), appInfoBridge.getUserInfo().getUsername(), 1, appInfoBridge.getProductInfo().getProductType());

                TopicRecord latestRecord = findLatestRecord(pastExamPakers);
                int group = 0;
                int child = 0;
                boolean find = false;
                for (int i = 0; i < pastExamPakers.size(); i++) {
                    for (int j = 0; j < pastExamPakers.get(i).getTests().size(); j++) {
                        TopicRecord currRecord = pastExamPakers.get(i).getTests().get(j).getDoTopicInfo();
                        // The null check on currRecord short-circuits first, so a null
                        // latestRecord is never read. All ties on end time get flagged, and the
                        // last one in iteration order sets group and child, e.g. ties at (1,0) and
                        // (1,4) give child 4.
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
                        // setDetached(true) from onDestroyView makes this skip the view call.
                        if(!detached){
                            getView().showTopicUnits(pastExamPakers, finalFind, finalGroup, finalChild);
                        }
                    }
                });
            }
        });
    }

    void observeVipPermission() {
        Subscription subscription = appInfoBridge.observeUserPermission().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<IUserPermissionManager.IUserPermission>() {
            @Override
            public void call(IUserPermissionManager.IUserPermission iUserPermission) {
                // Passes isTopicVip; the view hides the banner when it is true.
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

        // Any user or product emission reloads the list, since the query depends on both user name
        // and product type.
        Subscription subscription = appInfoBridge.observeUserAndProduct()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>>() {
            @Override
            public void call(Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo> userProductInfo) {
                getView().reloadData();
            }
        });
        addSubscription(subscription);
    }
}
