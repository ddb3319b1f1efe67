/*
 * Loads the user's courses for the current product and exposes them as loading, empty, content or
 * network-error states. From the local video history it also marks where study last stopped in
 * each class. loadCourses either fetches from the repository or reuses cachedBean. Its callback
 * stores the bean and runs publishLastPlayInfo, which annotates the chapters in place and posts
 * the latest play record; classesLiveData then receives the classes. A user or product change
 * forces a network load, a change in video play records rebuilds from the cached bean, and
 * onResume reloads whenever the last load did not succeed.
 */
package com.tellenix.shell_basic;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.tellenix.bean.mycourse.MyCourseBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.viewmodel.BaseViewModel;
import com.tellenix.contract.viewmodel.LiveViewData;
import com.tellenix.shell_basic.data.ExamRemainingDataSource;
import com.tellenix.util.AppLogger;
import com.tellenix.util.CollectionUtils;
import com.tellenix.video.db.VideoDBManager;
import com.tellenix.video.model.VideoPlayInfoBean;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MyCourseViewModel extends BaseViewModel {
    public final LiveViewData<List<MyCourseBean.ClassBean>> classesLiveData = new LiveViewData<>();
    //最后一条播放纪录信息
    public final MutableLiveData<VideoPlayInfoBean> lastPlayInfoLiveData = new MutableLiveData<>();
    private static final String TAG = "MyCourseViewModel";
    private final ExamRemainingDataSource repository;
    private final IAppInfoBridge appInfoBridge;
    /**
     * Written in the load callback and read by loadCourses; volatile keeps the latest bean visible
     * to both.
     */
    private volatile MyCourseBean cachedBean;

    public MyCourseViewModel(@NonNull Application application) {
        super(application);
        repository = DataRepositories.getInstance(application).getExamRemainingDataSource();
        appInfoBridge = AppComponent.obtain(getContext()).getAppInfoBridge();
        // The first emission is skipped, so only later user or product changes force a network
        // load; the initial load is left to onResume.
        addSubscription(appInfoBridge.observeUserAndProduct()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo>>() {
            @Override
            public void call(Pair<IUserInfoManager.IUserInfo, IProductInfoManager.IProductInfo> userInfoIProductInfoPair) {
                loadCourses(false);
            }
        }));
        addSubscription(appInfoBridge.obVideoRecorderUnitChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Collection<String>>() {
            @Override
            public void call(Collection<String> s) {
                if (o.a.a.b.i.O(s)) {
                    System.out.println("$id 视频播放记录发生了变化".replace("$id", o.a.a.c.b_2.i(s, ",")));
                    // Reloading from cache re-runs the chapter annotation against the new play
                    // records without a network call.
                    loadCourses(true);
                }
            }
        }));
    }

    private void publishLastPlayInfo(MyCourseBean myCourseBean) {
        VideoPlayInfoBean result = null;
        // Annotation runs only for code "200". In every other case result stays null, and null is
        // posted.
        if (!o.a.a.b.i.K(myCourseBean.classes) && myCourseBean.code.equals("200")) {
            // 首先获得最近一条视频的播放记录信息
            VideoPlayInfoBean lastVideoPlayInfo = VideoDBManager.getInstance(getContext()).getLastVideoPlayInfo();

            //源list
            List<MyCourseBean.ClassBean.ChaptersBean> chapters;
            //每次循环对课程中每个单元的进行处理
            for (int i = 0; i < myCourseBean.classes.size(); i++) {
                // A class whose chapters list is null skips the inner loop.
                chapters = myCourseBean.classes.get(i).chapters;
                for (int j = 0; chapters != null && j < chapters.size(); j++) {
                    //获取每个章节唯一播放信息
                    MyCourseBean.ClassBean.ChaptersBean chaptersBean = myCourseBean.classes.get(i).chapters.get(j);
                    // Class id and name are copied into each chapter so a chapter can be used
                    // without its parent class.
                    chaptersBean.classId = myCourseBean.classes.get(i).classId;
                    chaptersBean.className = myCourseBean.classes.get(i).className;
                    chaptersBean.videoPlayInfoBean =
                            VideoDBManager.getInstance(getContext()).
                                    queryLastVideoPalyInfoByChapterId(String.valueOf(chaptersBean.chapterId));
                    // Reset first because a cached bean is annotated again on every record change;
                    // otherwise an old last-chapter mark would survive.
                    chaptersBean.isLast = false;
                    if (chaptersBean.videoPlayInfoBean != null) {
                        //根据章节中每个视频的polyvId和上次学到视频id进行比对，如果相同，表示该章节的这个视频就是上次学到的视频，也就是第几课时
                        List<MyCourseBean.ClassBean.ChaptersBean.VideosBean> videos = chaptersBean.videos;
                        for (int m = 0; videos != null && m < videos.size(); m++) {
                            if (chaptersBean.videoPlayInfoBean.getVideoId().equals(chaptersBean.videos.get(m).polyvId)) {
                                // One-based: a match at the third video (m = 2) stores 3.
                                chaptersBean.currentRecordIndex = m + 1;
                            }
                            //找到了正在学习的科目classId
                            if (lastVideoPlayInfo != null) {
                                // The latest record is compared against every video of every
                                // chapter that has its own record. It is used only for classes
                                // whose status is true, and if several match, the last one in
                                // iteration order wins. For example, classId 12 sets the unit id
                                // to "12".
                                if (lastVideoPlayInfo.getVideoId().equals(chaptersBean.videos.get(m).polyvId)) {
                                    MyCourseBean.ClassBean classBean = myCourseBean.classes.get(i);
                                    if (classBean.status) {
                                        lastVideoPlayInfo.setUnitId("" + classBean.classId);
                                        result = lastVideoPlayInfo;
                                    }
                                }
                            }

                        }
                    }
                }
                //找到并标记出每个科目下最后学习的那一章节

                if (o.a.a.b.i.O(chapters)) {
                    // Picks the chapter with the newest record update time, counting a chapter
                    // with no record as 0. For times 0, 500 and 300, the second chapter is marked.
                    // If no chapter has a record, all are 0 and the first chapter is marked.
                    MyCourseBean.ClassBean.ChaptersBean max = (MyCourseBean.ClassBean.ChaptersBean) Collections.max(new ArrayList<MyCourseBean.ClassBean.ChaptersBean>(chapters), new Comparator<MyCourseBean.ClassBean.ChaptersBean>() {
                        @Override
                        public int compare(MyCourseBean.ClassBean.ChaptersBean o1, MyCourseBean.ClassBean.ChaptersBean o2) {
                            //按章节最后播放记录的更新时间比较
                            VideoPlayInfoBean videoPlayInfoBean1 = o1.videoPlayInfoBean;
                            Long l1 = videoPlayInfoBean1 == null ? 0L : videoPlayInfoBean1.getUpdateTime();
                            VideoPlayInfoBean videoPlayInfoBean2 = o2.videoPlayInfoBean;
                            Long l2 = videoPlayInfoBean2 == null ? 0L : videoPlayInfoBean2.getUpdateTime();
                            return l1.compareTo(l2);
                        }
                    });
                    max.isLast = true;
                }
            }
        }
        // Posting even when nothing matched clears any earlier last-play value.
        lastPlayInfoLiveData.postValue(result);
    }

    private void loadCourses(boolean fromCache) {
        Single<MyCourseBean> source;
        // fromCache is honoured only when a bean has already been cached; otherwise it loads from
        // the network.
        if (cachedBean == null || !fromCache) {
            source = repository.getMyCourse(appInfoBridge.getProductInfo().getProductType(),
                    appInfoBridge.getUserInfo().getUsername());
        } else {
            source = Single.just(cachedBean);
        }
        source
                .T(new Consumer<MyCourseBean>() {
                    @Override
                    public void accept(MyCourseBean myCourseBean) throws Exception {
                        // The same object is cached and then annotated, so the annotations stay on
                        // the cached bean for later cache reloads.
                        cachedBean = myCourseBean;
                        publishLastPlayInfo(myCourseBean);
                    }
                })
                .E0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .J0()
                .a(new SingleObserver<MyCourseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription ties the request to the view model's
                        // lifetime; the loading state is set before any result arrives.
                        addDisposable(d);
                        classesLiveData.setLoading();
                    }

                    @Override
                    public void onSuccess(MyCourseBean value) {
                        if (CollectionUtils.isEmpty(value.classes)) {
                            classesLiveData.setEmpty();
                        } else {
                            classesLiveData.setContent(value.classes);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppLogger.error(TAG, e);
                        // Any failure sets the network-error state, which leaves loadSuccess false
                        // and so makes onResume retry.
                        classesLiveData.setNetError();
                    }
                });

    }


    public void reload() {
        loadCourses(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the network whenever the last load failed, returned empty, or has not
        // finished.
        if (!classesLiveData.loadSuccess()) {
            reload();
        }
    }
}
