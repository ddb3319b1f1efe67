/*
 * Builds CVPlayer instances for the course video screens, both from one shared builder that reads
 * CDN, API host, base URL, device id and username from the AppComponent and streams through an
 * OkHttp-backed data source. createPlayer wires do-nothing resolvers and listeners, so no progress
 * is saved or restored and no local file is used. createPlayerWithCache instead saves each
 * confirmed PlaybackProgress through a VideoRecordDao, hands saved records back through
 * PlayInfoVideoAdapter, and offers downloaded files found by VideoFileUtil. A static initializer
 * sets ExceptionReporter as the CVPlayerManager error listener once, when the class is first
 * loaded.
 */
package com.tellenix.ixbebex.course.videoguide;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.contract.util.ExceptionReporter;
import com.tellenix.ixbebex.course.CourseNetwork;
import com.tellenix.ixbebex.course.video.db.VideoRecordDao;
import com.tellenix.ixbebex.course.video.db.VideoRecordDaoKt;
import com.tellenix.ixbebex.course.video.model.VideoPlayInfoBean;
import com.tellenix.ixbebex.course.video.util.VideoFileUtil;

import okhttp3.OkHttpClient;

import oblelio.android.cvplayer.CVPlayer;
import oblelio.android.cvplayer.CVPlayerManager;
import oblelio.android.cvplayer.LocalSourceProvider;
import oblelio.android.cvplayer.SourceResolver;
import oblelio.android.cvplayer.SubtitleListener;
import oblelio.android.cvplayer.VideoTopicListener;
import oblelio.android.cvplayer.entity.PlaybackProgress;
import oblelio.android.cvplayer.entity.VideoInfo;
import oblelio.android.cvplayer.entity.VideoTopicEntity;
import oblelio.android.cvplayer.entity.VideoTopicTime;

public class CVPlayerFactory {

    private static final String TAG = "CVPlayer";

    static {
        //noinspection RedundantTypeArguments
        CVPlayerManager.<Exception>setErrorListener(ExceptionReporter::report);
    }


    /**
     * Null-tolerant bridge to LogCallback: createPlayerWithCache accepts a null log, and here a
     * null callback just drops the subtitle text instead of throwing.
     */
    private static void dispatchLog(LogCallback callback, String log) {
        if (callback != null) {
            callback.log(log);
        }
    }


    /**
     * Shared setup for both factories. The username is read once here, when the builder is
     * created.
     */
    private static CVPlayer.Builder createPlayerBuilder(Context context) {
        // The AppComponent is looked up on every call, so each player gets the client and config
        // that are current when it is built.
        final AppComponent appComponent = AppComponent.obtain(context);
        final OkHttpClient okHttpClient = appComponent.getOkHttpClient();
        final IAppStaticConfig appStaticConfig = appComponent.getAppStaticConfig();
        // DefaultDataSourceFactory serves file, asset and content URIs itself and passes other
        // schemes to the OkHttp factory, which uses CourseNetwork's call factory and sends the app
        // scheme string as its user agent.
        return new CVPlayer.Builder(
                context,
                appStaticConfig.getCdnUrl(),
                appStaticConfig.getApiHost(),
                appStaticConfig.getBaseUrl(),
                appStaticConfig.getDeviceId(),
                appComponent.getAppInfoBridge().getUserInfo().getUsername())
                .okHttpClient(okHttpClient)
                .dataSourceFactory(new DefaultDataSourceFactory(context,
                        new OkHttpDataSourceFactory(CourseNetwork.getCallFactory(), appStaticConfig.getAppScheme())));
    }

    /**
     * Player without persistence: confirm answers false without storing anything, resolve and
     * getLocalUri return null, all topic callbacks are empty and video changes go to the empty
     * onTopicChanged. Subtitles go straight to log.log, so the callback passed here has to be
     * non-null.
     */
    public static CVPlayer createPlayer(Context context, LogCallback log) {
        return createPlayerBuilder(context)
                .sourceResolver(new SourceResolver() {
                    @Override
                    public boolean confirm(PlaybackProgress progress, boolean isFinished) {
                        return false;
                    }

                    @Nullable
                    @Override
                    public PlaybackProgress resolve(VideoInfo info) {
                        return null;
                    }
                })
                .localSourceProvider(new LocalSourceProvider() {
                    @Nullable
                    @Override
                    public Uri getLocalUri(String videoId) {
                        return null;
                    }
                })
                .topicListener(new VideoTopicListener() {
                    @Override
                    public void onTopicEntity(VideoTopicEntity currentSource) {

                    }

                    @Override
                    public void onTopicShown(VideoTopicTime.TopicItem topic) {

                    }

                    @Override
                    public void onTopicClosed(VideoTopicTime.TopicItem topic) {

                    }

                    @Override
                    public void onTopicAnswered(VideoTopicTime.TopicItem topic) {

                    }
                })
                .videoChangedListener(CVPlayerFactory::onTopicChanged)
                .subtitleListener(new SubtitleListener() {
                    @Override
                    public void onSubtitle(String s) {
                        log.log(s);
                    }
                }).build();

    }

    /**
     * Xh用到的播放器
     */
    public static CVPlayer createPlayerWithCache(Context context,
                                                 @Nullable UrlResolver xhIdGetter,
                                                 @Nullable LogCallback log) {
        // One DAO serves both confirm and resolve, so a record saved during playback is what a
        // later resolve for the same video id returns. Subtitles go through dispatchLog, so a null
        // log is accepted in this variant.
        final VideoRecordDao videoRecordDao = VideoRecordDaoKt.getVideoRecordDao(context);
        return createPlayerBuilder(context)
                .sourceResolver(new SourceResolver() {
                    @Override
                    public boolean confirm(PlaybackProgress progress, boolean isFinished) {
                        // Without an xhIdGetter the record is saved with a null Xh id; whatever
                        // the resolver returns, null included, is stored as is.
                        String xhVideoId = null;
                        if (xhIdGetter != null) {
                            xhVideoId = xhIdGetter.resolve(progress.getVideoId());
                        }
                        videoRecordDao.save(VideoPlayInfoBean.build(progress, xhVideoId));
                        // Answers true after every save.
                        return true;
                    }

                    @Nullable
                    @Override
                    public PlaybackProgress resolve(VideoInfo info) {
                        // A stored record for this id is wrapped as PlaybackProgress; no record
                        // yields null.
                        String videoId = info.getVideoId();
                        VideoPlayInfoBean byVideoId = videoRecordDao.getByVideoId(videoId);
                        if (byVideoId != null) {
                            return new PlayInfoVideoAdapter(byVideoId);
                        }
                        return null;
                    }
                })
                .localSourceProvider(new LocalSourceProvider() {
                    @Nullable
                    @Override
                    public Uri getLocalUri(String videoId) {
                        // A non-null local path is parsed into a Uri for the player; null means
                        // there is no downloaded file for this id.
                        final String localPath = VideoFileUtil.getLocalPath(context, videoId);
                        if (localPath != null) {
                            return Uri.parse(localPath);
                        }
                        return null;
                    }
                })
                .topicListener(new VideoTopicListener() {
                    @Override
                    public void onTopicEntity(VideoTopicEntity currentSource) {

                    }

                    @Override
                    public void onTopicShown(VideoTopicTime.TopicItem topic) {

                    }

                    @Override
                    public void onTopicClosed(VideoTopicTime.TopicItem topic) {

                    }

                    @Override
                    public void onTopicAnswered(VideoTopicTime.TopicItem topic) {

                    }
                })
                .videoChangedListener(CVPlayerFactory::onVideoChanged)
                .subtitleListener(it -> dispatchLog(log, it))
                .build();

    }

    /**
     * Receives each subtitle line the player emits.
     */
    public interface LogCallback {
        void log(String message);
    }

    /**
     * Turns a CVPlayer video id into the value stored as the Xh id of a saved play record.
     */
    public interface UrlResolver {
        String resolve(String cvVideoId);
    }

    private static void onVideoChanged(String videoId) {

    }

    private static void onTopicChanged(String videoId) {

    }

    /**
     * Exposes a saved VideoPlayInfoBean as PlaybackProgress: video id, position, completion flag
     * and duration are read from the record on each call, while title, Xh id, Polyv id, subtitle
     * URL and topic times are always null.
     */
    private static class PlayInfoVideoAdapter implements PlaybackProgress {

        private final VideoPlayInfoBean playInfo;

        /**
         * Requires a non-null record; resolve builds this only after a null check.
         */
        private PlayInfoVideoAdapter(@NonNull VideoPlayInfoBean playInfo) {

            this.playInfo = playInfo;
        }

        @Override
        public String getVideoId() {
            return playInfo.getVideoId();
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getXHVideoId() {
            return null;
        }

        @Override
        public String getPolyvId1() {
            return null;
        }

        @Override
        public String getSubTitleUrl() {
            return null;
        }

        @Override
        public VideoTopicTime getVideoTopicTime() {
            return null;
        }

        /**
         * getCurrentPosition and getPosition both read the same saved position.
         */
        @Override
        public long getCurrentPosition() {
            return playInfo.getPosition();
        }

        @Override
        public boolean isCompleted() {
            return playInfo.isCompleted();
        }

        @Override
        public long getPosition() {
            return playInfo.getPosition();
        }

        @Override
        public long getDuration() {
            return playInfo.getDuration();
        }

    }
}
