/*
 * Loads one recorded class over the network, checks it and fills in each video, then exposes it to
 * the UI through LiveData: the load state, the class data and the chapter to play. setParams must
 * run before loadClass, which reads the stored ids. After a good response, selectChapter picks the
 * requested chapter or falls back to the first one. Each subscription goes into one
 * CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package com.tellenix.ixbebex.course.chapterdetail;

import android.app.Application;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import api.ApiFactory;
import api.StudyApiFactory;
import api.VideoClassApi;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.ixbebex.course.comment.VideoChapterComment;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

public class VideoClassViewModel extends AndroidViewModel {

    private static final String TAG = "录播课";
    public oblelio.android.cvplayer.PlayerController player;
    public final MutableLiveData<VideoClass.Chapter> currentChapter = new MutableLiveData<>();
    public final MutableLiveData<VideoClass> classData = new MutableLiveData<>();
    /**
     * Pairs a StateFrameLayout state with an optional message. The message is filled only for
     * OTHER_ERROR, where it carries the text of a VideoClassException.
     */
    public final MutableLiveData<Pair<StateFrameLayout.ViewState, String>> viewState = new MutableLiveData<>();
    private final VideoClassApi api = ApiFactory.create();
    private String classId;
    private String subjectId;
    private String courseType;
    private String chapterId;
    private int playMode;

    final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public final MutableLiveData<VideoChapterComment.ChapterComment> chapterComment = new MutableLiveData<>();

    public VideoClassViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Needs classData to be set, so it is called from onSuccess only after the value is stored. A
     * chapter is published only if it differs by reference from the current one, which avoids a
     * repeated observer notification. If chapterId matches nothing, a chapter already chosen
     * stays. Only when none is chosen yet is chapter 0 used, and it exists because loadClass
     * rejects empty chapter lists.
     */
    private void selectChapter(String chapterId) {
        VideoClass videoClass = this.classData.getValue();
        if (videoClass == null) {
            return;
        }
        VideoClass.Chapter chapterToPlay = null;
        for (VideoClass.Chapter chapter : videoClass.classBean.chapters) {
            if (TextUtils.equals(chapterId, chapter.chapterId)) {
                chapterToPlay = chapter;
                if (this.currentChapter.getValue() != chapterToPlay) {
                    this.currentChapter.setValue(chapterToPlay);
                }
                break;
            }
        }

        // 当前章节仍为空，则取第一章节
        if (this.currentChapter.getValue() == null) {
            chapterToPlay = videoClass.classBean.chapters.get(0);
            if (this.currentChapter.getValue() != chapterToPlay) {
                this.currentChapter.setValue(chapterToPlay);
            }
        }
    }


    void loadClass() {
        // doOnSuccess works as a validator: throwing inside it turns the success into an error.
        // onSuccess therefore only sees responses that passed every check.
        api.getVideoClass(classId, subjectId, courseType, playMode, chapterId).doOnSuccess(new Consumer<VideoClass>() {
            @Override
            public void accept(VideoClass videoClass) throws Exception {
                int code = videoClass.code;
                VideoClass.ClassBean classBean = videoClass.classBean;
                // This runs before the code 200 test, so a class with status false shows the
                // expired message even when code is 200.
                if (code == 8945 || (classBean != null && !classBean.status)) {
                    throw new VideoClassException(videoClass.code, "课程过期或者已经被停用");
                }
                if (code != 200) {
                    throw new VideoClassException(videoClass.code, "请求失败 code：" + videoClass.code);
                }
                if (classBean == null) {
                    throw new VideoClassException(videoClass.code, "返回数据错误");
                }

                List<VideoClass.Chapter> chapterList = classBean.chapters;
                if (chapterList == null || chapterList.isEmpty()) {
                    throw new VideoClassException(videoClass.code, "章节为空");
                }
            }
        }).map(new Function<VideoClass, VideoClass>() {
            @Override
            public VideoClass apply(VideoClass videoClass) throws Exception {
                // Copies each chapter's id and title, and the class id and name, into its videos,
                // so a single video carries its own context.
                for (VideoClass.Chapter chapter : videoClass.classBean.chapters) {
                    for (VideoClass.Video video : chapter.videos) {
                        video.setChapterId(chapter.chapterId);
                        video.setChapterName(chapter.title);
                        video.setClassId(videoClass.classBean.classId);
                        video.setClassName(videoClass.classBean.className);
                    }
                }
                return videoClass;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<VideoClass>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                // postValue is used here because onSubscribe runs on the subscribing thread, which
                // need not be the main thread. setValue may only be called on the main thread.
                viewState.postValue(Pair.create(StateFrameLayout.ViewState.LOADING, null));
            }

            @Override
            public void onSuccess(VideoClass videoClass) {
                // observeOn moves this callback to the main thread, so setValue can be used and
                // the values land in order: state, then data, then chapter.
                viewState.setValue(Pair.create(StateFrameLayout.ViewState.CONTENT, null));
                classData.setValue(videoClass);
                selectChapter(chapterId);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Validation failures show their own message as OTHER_ERROR. Any other throwable
                // is reported as NET_ERROR with no message.
                if (e instanceof VideoClassException) {
                    viewState.postValue(Pair.create(StateFrameLayout.ViewState.OTHER_ERROR, e.getMessage()));
                } else {
                    viewState.postValue(Pair.create(StateFrameLayout.ViewState.NET_ERROR, null));
                }
            }
        });
    }

    static class VideoClassException extends RuntimeException {
        /**
         * Response code that caused the failure, kept alongside the message.
         */
        final int code;


        VideoClassException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }


    void setParams(String classId, String subjectId, String courseType, String chapterId, int playMode) {
        this.classId = classId;
        this.subjectId = subjectId;
        this.courseType = courseType;
        this.chapterId = chapterId;

        this.playMode = playMode;
    }

    public void setPlayer(oblelio.android.cvplayer.PlayerController player) {
        this.player = player;
    }

    private long lastTickTime = 0;

    private void recordStartTime() {
        lastTickTime = System.currentTimeMillis();
    }

    /**
     * 检查记录播放时长所需的参数
     */
    private void logPlayDuration() {
        long currentTimeMillis = System.currentTimeMillis();
        VideoClass batterLessonForwardGsonType = classData.getValue();
        VideoClass.Chapter chapter = currentChapter.getValue();
        if (batterLessonForwardGsonType == null || chapter == null) {
            Timber.tag(TAG).w("参数为空，忽略播放时长");
        }
    }

    public void submitLearnRecord() {
        // Both the result and any error are ignored. The disposable is kept only so the request is
        // cancelled if the ViewModel is cleared first.
        disposables.add(StudyApiFactory.getInstance().submitLearnRecord(classId, subjectId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // 忽略提交结果
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // 忽略提交错误
            }
        }));
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // After dispose, the CompositeDisposable disposes anything added to it at once, so later
        // subscriptions cannot outlive this ViewModel.
        disposables.dispose();
    }
}
