/*
 * Loads a skill test for one course chapter and submits answers for it, exposing results through
 * LiveData that the screen observes. Both calls run the request on the RxJava io scheduler and
 * deliver results on the main thread. Each subscription is kept in one CompositeDisposable that is
 * disposed when the ViewModel is cleared. setRepository and setIds must be called first, because
 * both requests read the repository and the two ids.
 */
package com.tellenix.ixbebex.course.skillexam;

import io.reactivex.functions.Consumer;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.Code;
import com.tellenix.bean.skilltest.SkillTestBean;

import api.UserApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class SkillExamViewModel extends AndroidViewModel {
    /**
     * Holds the last test that came back with code "200"; a later failed load does not clear it.
     */
    public final MutableLiveData<SkillTestBean> skillTestLiveData = new MutableLiveData<>();
    /**
     * Moves to LOADING, then to CONTENT on success, OTHER_ERROR for a null or non-"200" response,
     * or NET_ERROR when the request itself errors.
     */
    public final MutableLiveData<StateFrameLayout.ViewState> viewStateLiveData = new MutableLiveData<>();
    /**
     * Set to true only when the server answers code 200; any other code and a request error both
     * post false, so observers cannot tell the two failures apart.
     */
    public final MutableLiveData<Boolean> submitResultLiveData = new MutableLiveData<>();


    private UserApi repository;
    private String courseId;
    private String chapterId;

    private CompositeDisposable disposables = new CompositeDisposable();


    public SkillExamViewModel(@NonNull Application application) {
        super(application);
    }

    public void submit(String answers) {
        disposables.add(
                repository.addSkillTest(courseId, chapterId, answers)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Code>() {
                            @Override
                            public void accept(Code code) throws Exception {
                                // Submit compares an integer code, while loadSkillTest compares
                                // the string "200".
                                if (code.code == 200) {
                                    //提交成功
                                    submitResultLiveData.postValue(true);
                                } else {
                                    //提交失败
                                    submitResultLiveData.postValue(false);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                submitResultLiveData.postValue(false);
                            }
                        }));

    }


    public void loadSkillTest() {
        viewStateLiveData.postValue(StateFrameLayout.ViewState.LOADING);
        disposables.add(repository.getSkillTestList(courseId, chapterId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SkillTestBean>() {
                    @Override
                    public void accept(SkillTestBean skillTestBean) throws Exception {
                        // A null bean and any code other than "200" both lead to OTHER_ERROR; the
                        // test data is published only on success.
                        if (skillTestBean != null && skillTestBean.code.equals("200")) {
                            viewStateLiveData.postValue(StateFrameLayout.ViewState.CONTENT);
                            skillTestLiveData.postValue(skillTestBean);
                        } else {
                            viewStateLiveData.postValue(StateFrameLayout.ViewState.OTHER_ERROR);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        viewStateLiveData.postValue(StateFrameLayout.ViewState.NET_ERROR);
                    }
                }));

    }

    public void setIds(String courseId, String chapterId) {
        this.courseId = courseId;
        this.chapterId = chapterId;
    }

    public void setRepository(UserApi userRepository) {
        this.repository = userRepository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing drops any request still in flight, so its callbacks no longer post to the
        // LiveData after the ViewModel is gone.
        disposables.dispose();
    }
}
