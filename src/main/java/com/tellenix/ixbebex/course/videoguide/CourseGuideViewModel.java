/*
 * Holds the state of the course shopping-guide screen as LiveData for the view to observe.
 * loadGuide fetches the guide for the ids given to setRequestParams, marks audition chapters and
 * publishes loading, error, empty or content states, while selectChapter and playDefaultVideo
 * publish the chapter to play. purchaseCourse claims a free course through the UserApi given to
 * setServices and reports progress and outcome on purchaseData. onCleared cancels both the RxJava
 * 1 load and the RxJava 2 purchase streams.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.app.Application;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.entity.HttpResult;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import network.ApiProvider;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import api.ShopApi;
import api.UserApi;

public class CourseGuideViewModel extends AndroidViewModel {

    private final static String TAG = "CourseGuideViewModel";

    /**
     * courseId holds the productId argument of setRequestParams and, with classId, keys the guide
     * request; userId is sent with free-course claims.
     */
    private String courseId, classId, userId, productId;
    /**
     * Holds the RxJava 2 purchase subscriptions; once disposed in onCleared, anything added later
     * is disposed at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    public final MutableLiveData<CourseShoppingGuideBean> guideData = new MutableLiveData<>();

    /**
     * Every state published here carries a null message.
     */
    public final MutableLiveData<Pair<StateFrameLayout.ViewState, String>> stateData = new MutableLiveData<>();
    //选择的视频
    public final MutableLiveData<CourseShoppingGuideBean.VideoCategory.ChaptersBean> chapterData = new MutableLiveData<>();

    /**
     * First is true while a claim is in flight, and false together with the text to show once it
     * ends.
     */
    public final MutableLiveData<Pair<Boolean, String>> purchaseData = new MutableLiveData<>();

    ShopApi courseService;

    UserApi videoService;

    public CourseGuideViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Both branches end the busy state. Codes 319 and 320 show the server's msg verbatim; any
     * other failure shows the fixed failure text.
     */
    private void handlePurchaseResult(HttpResult result) throws Exception {
        if (result.isSuccess()) {
            //购买成功
            purchaseData.setValue(Pair.create(false, "开通成功"));
        } else {
            switch (result.code) {
                case 319:
                case 320:
                    purchaseData.setValue(Pair.create(false, result.msg));
                    break;
                default:
                    purchaseData.setValue(Pair.create(false, "开通失败"));
                    break;
            }

        }
    }

    /**
     * Errors such as network failures end the busy state with the same fixed failure text and log
     * the cause.
     */
    private void handlePurchaseError(Throwable e) throws Exception {
        purchaseData.setValue(Pair.create(false, "开通失败"));
        Log.e(TAG, "开通免费课程失败--->" + e.getLocalizedMessage());
    }

    void selectChapter(CourseShoppingGuideBean.VideoCategory.ChaptersBean chaptersBean) {
        chapterData.setValue(chaptersBean);
    }

    /**
     * Does nothing until a guide is loaded. Otherwise it publishes a synthetic chapter with id 1
     * whose single video is the guide's default, marked fully auditionable, so the player handles
     * it like a normal chapter; getDetail must be non-null.
     */
    void playDefaultVideo() {
        final CourseShoppingGuideBean value = guideData.getValue();
        if (value != null) {
            CourseShoppingGuideBean.VideoCategory.ChaptersBean.VideoItemBean videoItemBean = new CourseShoppingGuideBean.VideoCategory.ChaptersBean.VideoItemBean();
            videoItemBean.setPlayControl(CourseShoppingGuideBean.VideoCategory.ChaptersBean.VideoItemBean.PLAY_CONTROL_ENABLE_AUDITION);
            videoItemBean.setPolyvId(value.getDefVideo());
            videoItemBean.setTitle(value.getDefVideoName());

            CourseShoppingGuideBean.VideoCategory.ChaptersBean chapters = new CourseShoppingGuideBean.VideoCategory.ChaptersBean();
            chapters.setCharpterId(1);
            final String defVideoName = value.getDefVideoName();
            chapters.setCharpterName(defVideoName);
            chapters.setVideos(Arrays.asList(videoItemBean));
            chapters.setClassName(value.getDetail().getName());
            chapterData.setValue(chapters);
        }
    }

    /**
     * Runs on every loaded guide before it is published. A null category list becomes an empty
     * list. Otherwise each chapter receives its category's parentId and the detail name, and
     * isAudition turns true at the first video that allows audition: play controls [2, 0] set it
     * at the second video, [2, 2] leave it unchanged.
     */
    void markAuditionChapters(CourseShoppingGuideBean guideBean) {
        if (guideBean.getVideos() == null) {
            guideBean.setVideos(new ArrayList<>());
        } else {

            for (CourseShoppingGuideBean.VideoCategory videoCategory : guideBean.getVideos()) {
                for (CourseShoppingGuideBean.VideoCategory.ChaptersBean chaptersBean : videoCategory.getChapters()) {
                    chaptersBean.parentId = videoCategory.getParentId();
                    chaptersBean.setClassName(guideBean.getDetail().getName());
                    List<CourseShoppingGuideBean.VideoCategory.ChaptersBean.VideoItemBean> videos = chaptersBean.getVideos();
                    for (CourseShoppingGuideBean.VideoCategory.ChaptersBean.VideoItemBean video : videos) {
                        if (video.enableAudition()) {
                            chaptersBean.isAudition = true;
                            break;
                        }
                    }
                }
            }

        }
    }


    private Subscription loadSubscription;

    void loadGuide() {
        // LOADING goes out first; the Subscriber then runs on the main thread through observeOn,
        // and the Subscription is kept so onCleared can cancel it.
        stateData.postValue(Pair.create(StateFrameLayout.ViewState.LOADING, null));
        loadSubscription = ApiProvider.getCourseApi().getShoppingGuide(courseId, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CourseShoppingGuideBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        stateData.postValue(Pair.create(StateFrameLayout.ViewState.NET_ERROR, null));
                    }

                    @Override
                    public void onNext(CourseShoppingGuideBean courseGroup) {
                        // A null guide shows EMPTY. A non-null guide is marked first, then CONTENT
                        // is shown before guideData changes, so observers read a fully prepared
                        // bean.
                        if (courseGroup == null) {
                            stateData.postValue(Pair.create(StateFrameLayout.ViewState.EMPTY, null));
                        } else {
                            markAuditionChapters(courseGroup);
                            stateData.setValue(Pair.create(StateFrameLayout.ViewState.CONTENT, null));
                            guideData.setValue(courseGroup);

                        }
                    }
                });
    }

    public void purchaseCourse(String productId, String type) {
        // Shows the busy state before subscribing; setServices must have supplied videoService
        // first.
        purchaseData.setValue(Pair.create(true, ""));
        disposables.add(videoService.receiveFreeCourse(userId, productId, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::handlePurchaseResult, this::handlePurchaseError));
    }

    void setRequestParams(String productId, String classId, String userId) {
        this.courseId = productId;
        this.classId = classId;
        this.userId = userId;
    }

    void setServices(ShopApi courseService, UserApi videoService) {
        this.courseService = courseService;
        this.videoService = videoService;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels a pending load so its callbacks cannot touch the LiveData of a cleared
        // ViewModel.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        disposables.dispose();
    }
}
