/*
 * Tracks one chapter's videos for playback. loadChapter fills each video with its saved progress
 * and download info on an IO thread, then publishes the chapter and the id of a video to start
 * automatically. After bindPlayer, player callbacks update the progress fields of that same
 * chapter object in place, and a download listener does the same for download info. Each change is
 * announced as a VideoPosition: the video id plus its index in chapter.videos, found through
 * indexOfVideo. The download listener is registered in the constructor and removed in onCleared.
 */
package com.tellenix.ixbebex.course.chapterdetail;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ixbebex.course.download.core.DownloadManager;
import com.tellenix.ixbebex.course.video.db.VideoDBManager;
import com.tellenix.ixbebex.course.video.db.VideoRecordDao;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoKt;
import com.tellenix.ixbebex.course.download.core.DownloadStatus;
import com.tellenix.ixbebex.course.video.model.OriginalVideoBean;
import com.tellenix.ixbebex.course.video.model.VideoDownloadInfo;
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean;

import listener.DownloadListener2;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oblelio.android.cvplayer.PlayerController;
import oblelio.android.cvplayer.PlayerEventHandler;

public class VideoChapterPlayViewModel extends AndroidViewModel {

    /**
     * Both the UI and the listeners read this value, and the listeners mutate its Video objects
     * directly. While it is null, indexOfVideo returns -1 and no position events fire.
     */
    public final MutableLiveData<VideoClass.Chapter> chapter = new MutableLiveData<>();

    public final MutableLiveData<VideoPosition> playingVideo = new MutableLiveData<>();
    public final MutableLiveData<VideoPosition> progressVideo = new MutableLiveData<>();
    public final MutableLiveData<VideoPosition> downloadedVideo = new MutableLiveData<>();

    public final MutableLiveData<String> autoPlayVideoId = new MutableLiveData<>();


    private final VideoRecordDao videoDb;
    public PlayerController player;
    /**
     * Holds the subscription from loadChapter so that onCleared can cancel a load that is still
     * running.
     */
    final CompositeDisposable disposables = new CompositeDisposable();

    public VideoChapterPlayViewModel(@NonNull Application application) {
        super(application);

        videoDb = VideoRecordDaoKt.getVideoRecordDao(application);
        DownloadManager.getInstance().addDownloadListener(downloadListener);

    }

    private final DownloadListener2 downloadListener = new DownloadListener2() {

        @Override
        public void onStatusChanged(String videoId, DownloadStatus newStatus, VideoDownloadInfo downloadInfo) {
            // Only a finished download is reflected here. The index is looked up before anything
            // is mutated, so ids that are not in the current chapter are ignored.
            if (newStatus == DownloadStatus.Finished) {
                int index = indexOfVideo(videoId);
                if (index >= 0) {
                    VideoClass.Chapter value = chapter.getValue();
                    if (value != null) {
                        value.videos.get(index).videoDownloadInfo = downloadInfo;
                    }
                    // postValue is used because, unlike the player listeners, this callback does
                    // not use setValue, which LiveData restricts to the main thread.
                    downloadedVideo.postValue(new VideoPosition(videoId, index));
                }
            }
        }

        @Override
        public void onInfoUpdated(String videoId, VideoDownloadInfo videoDownloadInfo) {

        }
    };

    @Override
    protected void onCleared() {
        super.onCleared();
        DownloadManager.getInstance().removeDownloadListener(downloadListener);
        disposables.dispose();
    }

    private final PlayerEventHandler.ProgressListener progressListener = new PlayerEventHandler.ProgressListener() {
        @Override
        public void onProgress(String videoId, long currentPosition, long duration) {
            int index = indexOfVideo(videoId);

            if (index >= 0) {
                final VideoClass.Chapter chapter = VideoChapterPlayViewModel.this.chapter.getValue();
                if (null != chapter && 0 != duration) {
                    // The multiplication is done in float to avoid integer truncation. For
                    // example, position 45000 and duration 180000 give 4500000/180000 = 25. A zero
                    // duration skips the update but still emits the position.
                    chapter.videos.get(index).progress = (int) (currentPosition * 100.0F / duration);
                    chapter.videos.get(index).progressUpdateTime = System.currentTimeMillis();
                }
                // setValue throws off the main thread, so this callback relies on the player
                // invoking it there.
                progressVideo.setValue(new VideoPosition(videoId, index));
            }
        }
    };

    private final PlayerEventHandler.IndexListener playStateListener = new PlayerEventHandler.IndexListener() {
        @Override
        public void onIndexChange(int currentIndex, String videoId) {
            int index = indexOfVideo(videoId);

            if (index >= 0) {
                playingVideo.setValue(new VideoPosition(videoId, index));
            }
        }

    };

    private final PlayerEventHandler.PlayListener completionListener = new PlayerEventHandler.PlayListener() {

        @Override
        public void onStart(String videoId, long duration) {

        }

        @Override
        public void onEnd(String videoId, @Nullable String result) {
            int index = indexOfVideo(videoId);
            if (index >= 0) {
                final VideoClass.Chapter chapter = VideoChapterPlayViewModel.this.chapter.getValue();

                if (null != chapter) {
                    final VideoClass.Video video = chapter.videos.get(index);
                    // Forces 100% on completion, whatever the last reported position was.
                    video.progress = 100;
                    video.progressUpdateTime = System.currentTimeMillis();
                }

                progressVideo.setValue(new VideoPosition(videoId, index));
            }
        }

        @Override
        public void onStop(String videoId) {

        }

    };

    /**
     * Compares the long difference by its sign instead of casting it to int, which could wrap
     * large gaps to the wrong sign.
     */
    private static int compareByUpdateTime(VideoClass.Video o1, VideoClass.Video o2) {
        long result = o1.progressUpdateTime - o2.progressUpdateTime;
        return 0 == result ? 0 : (result > 0 ? 1 : -1);
    }

    static class VideoPosition {
        public final int index;
        public final String videoId;

        VideoPosition(String videoId, int index) {
            this.videoId = videoId;
            this.index = index;
        }
    }


    public void loadChapter(VideoClass.Chapter data) {
        final VideoDBManager downloadDb = VideoDBManager.getInstance(getApplication());

        List<VideoClass.Video> videos = data.videos;
        if (null == videos) {
            videos = new ArrayList<VideoClass.Video>();
        }
        // Each video is processed in turn on the IO scheduler because loadVideoInfo and
        // findVideoToPlay query databases. The chapter is posted only after every video has been
        // filled in. A null video list becomes an empty one, so the chapter is still posted, with
        // no auto-play id.
        io.reactivex.Observable.fromIterable(videos)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnNext(video -> loadVideoInfo(data, downloadDb, video))
                .toList()
                .doOnSuccess(videoList -> {
                    chapter.postValue(data);
                    OriginalVideoBean toPlay = findVideoToPlay(videoList);

                    if (null != toPlay) {
                        // postValue is required because this block still runs on the IO thread.
                        autoPlayVideoId.postValue(toPlay.getVideoId());
                    }
                })
                .doOnSubscribe(disposable -> disposables.add(disposable))
                .subscribe();

    }

    private void loadVideoInfo(VideoClass.Chapter data, VideoDBManager downloadDb, VideoClass.Video video) throws Exception {
        // Mutates the Video objects in place, so the posted chapter carries the loaded state.
        video.setChapterId(data.chapterId);
        final VideoPlayInfoBean byVideoId = videoDb.getByVideoId(video.getVideoId());
        if (null != byVideoId) {
            video.progress = calculateProgress(byVideoId);
            video.progressUpdateTime = byVideoId.getUpdateTime();
        }
        video.videoDownloadInfo = downloadDb.findByVideoId(video.getVideoId());
    }


    private int indexOfVideo(String videoId) {
        final VideoClass.Chapter chapter = this.chapter.getValue();

        // The null check is in the loop condition, so a missing chapter yields -1. The first
        // matching id wins.
        for (int i = 0; null != chapter && i < chapter.videos.size(); i++) {
            final VideoClass.Video video = chapter.videos.get(i);
            if (TextUtils.equals(videoId, video.getVideoId())) {
                return i;
            }
        }

        return -1;
    }

    private static int calculateProgress(@Nullable VideoPlayInfoBean byVideoId) {
        int progress = null == byVideoId || 0 == byVideoId.getDuration() ?
                0 : (int) (byVideoId.getPosition() * 100.0F / byVideoId.getDuration());

        // A completed record with a nonzero duration reports 100. Otherwise the value is position
        // over duration, for example 30000/120000 gives 25, or 0 when there is no record or the
        // duration is zero.
        return null != byVideoId && 0 != byVideoId.getDuration() && byVideoId.isCompleted() ? 100 : progress;
    }

    // Picks the most recently watched video; if it was already completed, the next one in the list.
    @WorkerThread
    @Nullable
    private VideoClass.Video findVideoToPlay(List<VideoClass.Video> videos) {
        if (null == videos || videos.isEmpty()) return null;
        // Collections.max keeps the earliest of equal maxima, so when no video has an update time
        // the first video is chosen.
        VideoClass.Video toPlay = Collections.max(videos, (o1, o2) -> compareByUpdateTime(o1, o2));

        VideoPlayInfoBean byVideoId = videoDb.getByVideoId(toPlay.getVideoId());
        if (null != byVideoId && byVideoId.isCompleted()) {
            int index = videos.indexOf(toPlay);
            // Wraps to the start. With 5 videos, a completed last video at index 4 gives (4+1)%5 =
            // 0.
            toPlay = videos.get((index + 1) % videos.size());
        }
        return toPlay;
    }


    /**
     * Must run before playback events arrive. The three listeners feed playingVideo and
     * progressVideo. Calling it again adds the listeners to the new controller without removing
     * them from the old one.
     */
    public void bindPlayer(PlayerController player) {
        this.player = player;
        player.addProgressListener(progressListener);
        player.addIndexListener(playStateListener);
        player.addPlayListener(completionListener);
    }
}
