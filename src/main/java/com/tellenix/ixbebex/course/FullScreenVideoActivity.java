/*
 * Full-screen player screen for a list of course videos. start packs a list of CourseVideoItem and
 * a starting index into the Intent. On the first onResume, loadVideos wraps each item for the
 * player, builds a cached player controller and plays from that index. Later onResume and onStop
 * calls resume and pause that controller, and onDestroy releases it. A PageViewTimer reports time
 * on the page as one of two analytics events, chosen by the current video's id. Any progress
 * callback sets hasPlayed, which decides whether the video database is notified when the screen is
 * destroyed.
 */
package com.tellenix.ixbebex.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.contract.AppComponent;
import com.tellenix.statistic.PageViewTimer;
import com.tellenix.statistic.StatisticsHelper;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.tellenix.ixbebex.course.chapterdetail.VideoFeedBackActivity;
import com.tellenix.ixbebex.course.videoguide.CVPlayerFactory;
import com.tellenix.ixbebex.course.video.db.VideoDBManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oblelio.android.cvplayer.AbstractPlayerView;
import oblelio.android.cvplayer.CVFullScreenPlayerView;
import oblelio.android.cvplayer.entity.CVPlayInfo;
import oblelio.android.cvplayer.entity.VideoInfo;
import oblelio.android.cvplayer.entity.VideoTopicTime;
import oblelio.android.cvplayer.PlayerEventHandler;

import util.Preconditions;

/**
 * 全面屏播放页面
 *
 */
public class FullScreenVideoActivity extends BaseActivity2 {
    public static final String TAG = "FullScreenVideoActivity";

    private static final String EXTRA_INDEX="index";
    private static final String EXTRA_VIDEOS="videos";
    /** 是否播放过 */
    private boolean hasPlayed;
    private CVFullScreenPlayerView playerView;
    /**
     * Filled by loadVideos in the same order as the Intent list, so an index into the Intent list
     * is also an index here.
     */
    final List<CVPlayInfo> videos = new ArrayList<>();

    public static void start(Context context, int index, @NonNull List<CourseVideoItem> videoItemList){
        context.startActivity(new Intent(context,FullScreenVideoActivity.class)
        .putExtra(EXTRA_INDEX, index)
         .putExtra(EXTRA_VIDEOS,new ArrayList<>(videoItemList)));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playerView = new CVFullScreenPlayerView(FullScreenVideoActivity.this);
        setContentView(playerView);
        playerView.setPlayerViewClickListener(new AbstractPlayerView.PlayerViewClickListener() {
            @Override
            public void onBackClick(View view) {
                onBackPressed();
            }

            @Override
            public void onScreenClick() {

            }
        });
        // The listener can fire before loadVideos has run or after it found no videos, which is
        // why it checks for an empty list before reading currentIndex.
        new PageViewTimer(new PageViewTimer.PageListener() {
            @Override
            public void onPageDuration(long l) {
                if (videos.isEmpty()) {
                    return;
                }
                CVPlayInfo cvPlayInfo = videos.get(currentIndex);
                // Ids containing an underscore are reported as playback views and all others as
                // offline lesson views. The duration is integer-divided by 1000, so 65999 is
                // logged as 65.
                if(cvPlayInfo.getVideoId().contains("_")){
                    reportPlaybackView(cvPlayInfo.getTitle(),l/1000);
                }else {
                    reportOfflineLessonView(cvPlayInfo.getTitle(),l/1000);
                }
            }
        }).observe(this);
    }

    private oblelio.android.cvplayer.PlayerController playerController;
    /**
     * Set once from the Intent in loadVideos and used only to pick the starting video and the
     * video named in the page-duration report.
     */
    private int currentIndex;

    private   void loadVideos(){
        currentIndex = getIntent().getIntExtra(EXTRA_INDEX,0);
        List<CourseVideoItem> videoList = (ArrayList<CourseVideoItem>)getIntent().getSerializableExtra(EXTRA_VIDEOS);
        // An absent or empty list shows a toast and closes the screen. playerController then stays
        // null, so onResume skips resume and onDestroy skips release.
        if(videoList==null||videoList.isEmpty()){
            ToastUtil.show("视频列表为空",0);
            finish();
            return;
        }
        videos.clear();
        for (CourseVideoItem item :
                videoList) {
            videos.add(new CVPlayInfo(new VideoInfoAdapter(item)));
        }
         // The resolver maps a player video id to the item's ccVideoId and returns the first
         // match, or null when no item has that id.
         playerController = CVPlayerFactory.createPlayerWithCache(this, new CVPlayerFactory.UrlResolver() {
            @Override
            public String resolve(String videoId) {
                for (CourseVideoItem videoItem :
                        videoList) {
                    if(TextUtils.equals(videoItem.videoId,videoId)){
                        return videoItem.ccVideoId;
                    }
                }
                return null;
            }
        }, new CVPlayerFactory.LogCallback() {
            @Override
            public void log(String videoId) {
                 // No break follows a match, so with duplicate ids the last matching title wins.
                 // With no match, the feedback screen opens with an empty title.
                 String title = "";
                for (CourseVideoItem videoItem :
                        videoList) {
                    if(TextUtils.equals(videoItem.videoId,videoId)){
                        title= videoItem.title;
                    }
                }

                VideoFeedBackActivity.start(FullScreenVideoActivity.this,videoId,"","",title,"");
            }
        });

         // Any progress event counts as played, including one at position zero; the flag is never
         // reset.
         playerController.setProgressListener(new PlayerEventHandler.ProgressListener() {
            @Override
            public void onProgress(String s, long l, long l1) {
                hasPlayed =true;
            }
        });
        // The view must be attached and the play list set before playAt, since playAt indexes into
        // that list.
        playerController.attachPlayerView(playerView);
        playerController.setPlayList(videos);
        playerController.playAt(currentIndex);
    }

    private void  reportOfflineLessonView(String title,long duration){
        Map<String, Object> params = StatisticsHelper.buildSubjectParams(AppComponent.obtain(this).getAppInfoBridge().getSubjectInfo().getSubject());
        params.put("xh_title",title);
        params.put("xh_duration", duration);
        StatisticsHelper.getProvider().logEvent(this,"xh_offline_lesson_view", params);
    }

    private void reportPlaybackView(String title, long duration) {
        Map<String, Object> params = StatisticsHelper.buildSubjectParams(AppComponent.obtain(this).getAppInfoBridge().getSubjectInfo().getSubject());
        params.put("xh_title",title);
        params.put("xh_duration", duration);
        StatisticsHelper.getProvider().logEvent(this,"xh_playback_view",params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(playerController!=null) {
            playerController.release();
        }
        // Notifies the video database only when playback progressed at least once in this screen.
        if(hasPlayed){
            VideoDBManager.getInstance(getApplicationContext()).notifyChanged();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Lazy setup: videos load on the first resume only, because later resumes find
        // playerController already set.
        if(playerController==null) {
            loadVideos();
        }
        if(playerController!=null) {
            playerController.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing in onStop rather than onPause keeps playback running while the screen is still
        // visible but not focused.
        if(playerController!=null) {
            playerController.pause();
        }
    }


    /**
     * Presents a CourseVideoItem to the player as VideoInfo. It returns the item's title, ids and
     * subtitle URL, and fixed values of 0 or null for watch limit, alternate id, role type and
     * topic times.
     */
    private static class VideoInfoAdapter implements VideoInfo {
        private final CourseVideoItem item;

        @Override
        public long getLimitWatchPosition() {
            return 0;
        }
        @Override
        public String getPolyvId1() {
            return item.polyvId;
        }
        @Override
        public String getSubTitleUrl() {
            return item.subtitleUrl;
        }
        @Override
        public String getXHVideoId() {
            return null;
        }
        @Override
        public int getRoleType() {
            return 0;
        }
        @Override
        public VideoTopicTime getVideoTopicTime() {
            return null;
        }

        @Override
        public String getTitle() {
            return item.title;
        }

        @Override
        public String getVideoId() {
            return item.videoId;
        }

        private VideoInfoAdapter(CourseVideoItem item) {
            Preconditions.checkNotNull(item);
            this.item = item;
        }
    }
}
