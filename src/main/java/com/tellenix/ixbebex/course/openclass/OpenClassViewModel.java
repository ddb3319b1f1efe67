/*
 * Loads the open-class catalogue for the current product type and publishes it to the activity
 * through LiveData. loadData sets LOADING and runs the request on the IO scheduler, where each
 * class's id and name are copied into its chapters. Results arrive on the main thread as either
 * the catalogue or an EMPTY state with a message. The subscription is handed to addSubscription.
 */
package com.tellenix.ixbebex.course.openclass;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.AppInfoSource;
import com.tellenix.contract.viewmodel.BaseViewModel;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OpenClassViewModel extends BaseViewModel {
    public final MutableLiveData<OpenClassBean> classLiveData = new MutableLiveData<>();
    public final MutableLiveData<Pair<StateFrameLayout.ViewState, String>> stateLiveData = new MutableLiveData<>();
    /**
     * Left and right selection indexes, which the activity applies on its next showData.
     */
    public final MutableLiveData<Pair<Integer, Integer>> selectionLiveData = new MutableLiveData<>();

    public OpenClassViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Copies classId and className from each class into every one of its chapters. It skips
     * responses that onNext will reject, and passes over any class whose chapters are null.
     */
    private void fillChapterClassInfo(OpenClassBean openClassBean) {
        if (CollectionUtils.isEmpty(openClassBean.classes) || !openClassBean.code.equals("200")) {
            return;
        }

        int classLen = 0;
        List<OpenClassBean.ClassBean> classBeans;
        while (true) {
            classBeans = openClassBean.classes;
            if (classBeans == null || classLen >= classBeans.size()) {
                return;
            }
            List<OpenClassBean.ClassBean.ChaptersBean> chapter = openClassBean.classes.get(classLen).chapters;
            int chapterLen = 0;
            while (chapter != null && chapterLen < chapter.size()) {
                openClassBean.classes.get(classLen).chapters.get(chapterLen).classId = openClassBean.classes.get(classLen).classId;
                openClassBean.classes.get(classLen).chapters.get(chapterLen).className = openClassBean.classes.get(classLen).className;
                chapterLen++;
            }
            classLen++;
        }

    }

    public void loadData(boolean forceRefresh) {
        AppInfoSource appInfoSource = AppComponent.obtain(getApplication()).getAppInfoBridge();
        // setValue must be called on the main thread; the activity's onCreate and reload listener
        // both call from there.
        stateLiveData.setValue(Pair.create(StateFrameLayout.ViewState.LOADING, ""));

        final Subscription subscription = network.CourseApi.getService().getOpenClass(appInfoSource.getAppInfo().getProductType())
                .doOnNext(new Action1<OpenClassBean>() {
                    @Override
                    public void call(OpenClassBean openClassBean) {
                        // Runs on the IO thread before delivery, so the activity never receives
                        // chapters without their class info.
                        fillChapterClassInfo(openClassBean);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OpenClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure shows the empty state with a retry hint,
                        // and the layout's reload listener then calls loadData again.
                        stateLiveData.setValue(Pair.create(StateFrameLayout.ViewState.EMPTY, "服务器异常,点击重试..."));
                    }

                    @Override
                    public void onNext(OpenClassBean openClassBean) {
                        // Only a non-empty class list with code "200" counts as data; anything
                        // else shows the empty state, so showData never gets an empty list.
                        if (CollectionUtils.isEmpty(openClassBean.classes) || !openClassBean.code.equals("200")) {
                            stateLiveData.setValue(Pair.create(StateFrameLayout.ViewState.EMPTY, "课程正在陆续更新中..."));
                        } else {
                            classLiveData.setValue(openClassBean);
                        }
                    }
                });
        addSubscription(subscription);
    }

}
