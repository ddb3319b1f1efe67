/*
 * Creates the player's parts on the main looper and links them through Handlers. Public commands
 * become messages that the MessageSender sends to the store's Handler; the store and the core
 * answer through three Handlers; and onEvent turns the store's event codes into IPlayerView calls.
 * The player also keeps state of its own: the current item's SRT subtitles, loaded on a background
 * thread, whether the caller paused playback, and whether it was released. After release every
 * command returns early and every event is dropped.
 */
package oblelio.android.cvplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oblelio.android.cvplayer.entity.VideoInfo;
import okhttp3.OkHttpClient;

/**
 * The course video player. Commands go through the MessageSender to the PlayerStateStore, which
 * keeps the play list and each item's progress (restored from and saved to the app's
 * SourceResolver) and drives the PlayerCore; the store's events come back here for the view, for
 * the app's listeners (PlayerEventHandler) and for playing the next video when one ends.
 * Everything runs on the main looper.
 */
public final class CVPlayer implements PlayerController {

    /**
     * Always the application context, so the player does not keep the page's activity alive.
     */
    private final Context context;
    private final PlayerCore core;
    private final PlayerStateStore stateStore;
    private final MessageSender sender;
    private final PlayerContext playerContext;
    private final PlayerEventHandler playbackEvents = new PlayerEventHandler();
    @Nullable
    private final VideoChangedListener videoChangedListener;
    @Nullable
    private final DataSource.Factory dataSourceFactory;
    @Nullable
    private PlayerEventHandler.ProgressListener progressListener;
    /**
     * Cues of the current item. They are written only on the main thread, cleared in loadSubtitles
     * and filled by the posted result, and subtitleAt reads them.
     */
    private final List<Subtitle> subtitles = new ArrayList<>();
    /**
     * Set only when pause() actually paused playback, so resume() restarts only what it stopped
     * and leaves a pause the user made alone.
     */
    private boolean pausedByCaller;
    private boolean released;

    private CVPlayer(Builder builder) {
        this.context = builder.context.getApplicationContext();
        this.videoChangedListener = builder.videoChangedListener;
        this.dataSourceFactory = builder.dataSourceFactory;
        Looper main = Looper.getMainLooper();
        core = new PlayerCore(context, builder.cdnUrl, builder.apiHost, builder.token);
        // Three Handlers share the main looper: mainHandler runs the core, eventHandler runs
        // onEvent, and playbackHandler runs the app's PlayerEventHandler listeners; the store
        // receives all three.
        Handler mainHandler = new Handler(main, core);
        Handler eventHandler = new Handler(main, this::onEvent);
        Handler playbackHandler = new Handler(main, playbackEvents);
        // Copied to a local, so the lambda forwards each subtitle text only when a listener was
        // set at build time.
        final SubtitleListener subtitleListener = builder.subtitleListener;
        // A LocalVideoSource is created only when a LocalSourceProvider was given; otherwise the
        // store gets null.
        stateStore = new PlayerStateStore(context,
                builder.sourceResolver,
                builder.localSourceProvider == null ? null : new LocalVideoSource(builder.localSourceProvider),
                new TopicHandler(builder.topicListener),
                null,
                text -> {
                    if (subtitleListener != null) {
                        subtitleListener.onSubtitle(text);
                    }
                },
                mainHandler, eventHandler, playbackHandler);
        // The store's Handler can be made only after the store exists; it is then given to the
        // core and to the sender, so both reach the store through the same queue.
        Handler storeHandler = new Handler(main, stateStore);
        core.setStoreHandler(storeHandler);
        sender = new MessageSender(storeHandler);
        playerContext = new PlayerContext(core, sender, stateStore);
    }

    @Override
    public void attachPlayerView(AbstractPlayerView playerView) {
        playerContext.attachView(playerView);
    }

    @Override
    public void setPlaylist(List<? extends VideoInfo> videos) {
        setPlaylist(null, videos);
    }

    @Override
    public void setPlaylist(@Nullable String chapterId, List<? extends VideoInfo> videos) {
        // Calls after release are ignored; the one-argument overloads pass a null chapter id.
        if (released) {
            return;
        }
        stateStore.setPlayList(new PlayList(chapterId, videos));
    }

    @Override
    public void setPlayList(List<? extends VideoInfo> videos) {
        setPlaylist(null, videos);
    }

    @Override
    public void playVideo(String videoId) {
        PlayList playList = stateStore.getPlayList();
        if (released || playList == null) {
            return;
        }
        // Only a non-negative index starts playback.
        int index = playList.indexOf(videoId);
        if (index >= 0) {
            playAt(index);
        }
    }

    @Override
    public void play(String videoId) {
        playVideo(videoId);
    }

    @Override
    public void playAt(int index) {
        PlayList playList = stateStore.getPlayList();
        // Out-of-range indexes are ignored, e.g. index 5 on a 5-item list.
        if (released || playList == null || index < 0 || index >= playList.size()) {
            return;
        }
        // Starting an item clears pausedByCaller, so a later resume() does not act on an older
        // pause.
        pausedByCaller = false;
        sender.sendSeekWithFlag(index, false);
    }

    @Override
    public void resume() {
        // Does nothing unless pause() paused playback earlier and nothing has started playback
        // since.
        if (released || !pausedByCaller) {
            return;
        }
        pausedByCaller = false;
        sender.sendAutoPlay(true);
    }

    @Override
    public void pause() {
        if (released) {
            return;
        }
        // Only a playing core is paused and marked; the state is saved either way.
        if (core.isPlaying()) {
            pausedByCaller = true;
            sender.sendAutoPlay(false);
        }
        stateStore.saveState();
    }

    @Override
    public void onResume() {
        resume();
    }

    @Override
    public void onStop() {
        pause();
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        PlayItem item = currentItem();
        // The core's live position is copied into the item and marked modified before saving, so
        // the saved progress uses the position at release.
        if (item != null && core.isPlaying()) {
            item.setCurrentPosition(core.getPosition());
            item.markPositionModified();
        }
        stateStore.saveState();
        // Set after saveState and before core.release, so later calls and late events stop at the
        // released checks.
        released = true;
        core.release();
    }

    @Override
    public void addProgressListener(PlayerEventHandler.ProgressListener listener) {
        playbackEvents.addProgressListener(listener);
    }

    @Override
    public void setProgressListener(PlayerEventHandler.ProgressListener listener) {
        // Replaces only the listener set through this method; listeners from addProgressListener
        // stay, and null just removes the previous one.
        if (progressListener != null) {
            playbackEvents.removeProgressListener(progressListener);
        }
        progressListener = listener;
        if (listener != null) {
            playbackEvents.addProgressListener(listener);
        }
    }

    @Override
    public void addIndexListener(PlayerEventHandler.IndexListener listener) {
        playbackEvents.addIndexListener(listener);
    }

    @Override
    public void addPlayListener(PlayerEventHandler.PlayListener listener) {
        playbackEvents.addPlayListener(listener);
    }

    @Nullable
    private PlayItem currentItem() {
        PlayList playList = stateStore.getPlayList();
        return playList == null ? null : playList.getCurrent();
    }

    /** The store's events (see PlayerStateStore) for the view and the next video. */
    private boolean onEvent(Message msg) {
        // Returns true for every message so the Handler never falls back to its own handling;
        // after release, events are dropped.
        if (released) {
            return true;
        }
        IPlayerView view = core.getView();
        PlayItem item = currentItem();
        // getData gives an empty Bundle when none was set, so message is null for codes that carry
        // none.
        String message = msg.getData().getString("message");
        switch (msg.what) {
            case 1:
                // The started item comes in msg.obj; the view, the page's listener and the
                // subtitle loader all follow it.
                PlayItem started = (PlayItem) msg.obj;
                if (view != null) {
                    view.onItemChanged(started);
                }
                if (videoChangedListener != null) {
                    videoChangedListener.onVideoChanged(started.getVideoId());
                }
                loadSubtitles(started);
                break;
            case 2:
            case 10:
                if (view != null) {
                    // Codes 2 and 10 both end loading and show the text as the view's tappable
                    // error line.
                    view.setLoading(false);
                    view.onError(message);
                }
                break;
            case 3:
                // Empty texts are not shown.
                if (view != null && !TextUtils.isEmpty(message)) {
                    view.showMessage(message);
                }
                break;
            case 4:
                if (view != null) {
                    // obj must be a Long here, and also for code 13.
                    view.onDuration((Long) msg.obj);
                }
                break;
            case 5:
            case 6:
                if (view != null) {
                    // 5 reports playing, 6 paused.
                    view.onPlayStateChanged(msg.what == 5);
                }
                break;
            case 7:
                if (view != null) {
                    // item is the store's current item at this moment and may be null.
                    view.onCompleted(item);
                }
                // Auto-advance: unless the item is flagged last or the setting is off, playback
                // seeks to the next index, e.g. item 2 ends and index 3 starts.
                if (item != null && !item.playListLast && PlayerConfig.isAutoPlayNext(context)) {
                    sender.sendSeekWithFlag(item.index + 1, false);
                }
                break;
            case 9:
                if (view != null) {
                    // Shows a fixed notice about playing on mobile data as a toast.
                    view.showMessage("正在使用移动网络播放，请注意流量");
                }
                break;
            case 11:
            case 12:
                if (view != null) {
                    // 12 shows the spinner, 11 hides it.
                    view.setLoading(msg.what == 12);
                }
                break;
            case 13:
                long position = (Long) msg.obj;
                if (view != null) {
                    // The duration comes from the current item, or 0 without one. The subtitle for
                    // the same position is shown, or cleared with null between cues.
                    view.onProgress(position, item == null ? 0 : item.getDuration());
                    view.setSubTitle(subtitleAt(position));
                }
                break;
            case 21:
                if (view != null) {
                    // Shows paused plus a fixed notice. The view's completed flag is not set here,
                    // so its play button toggles instead of replaying.
                    view.onPlayStateChanged(false);
                    view.showMessage("试听结束，购买后可观看完整视频");
                }
                break;
            default:
                // Unlisted codes are ignored.
                break;
        }
        return true;
    }

    // ------------------------------------------------------------------ subtitles (SRT)

    private static final class Subtitle {
        /**
         * Start and end in milliseconds from the start of the item; subtitleAt treats both as
         * inclusive.
         */
        final long start;
        final long end;
        final String text;

        Subtitle(long start, long end, String text) {
            this.start = start;
            this.end = end;
            this.text = text;
        }
    }

    /**
     * Matches a cue line such as 00:01:02,500 --> 00:01:05,000, with a comma or a dot before the
     * fraction and optional spaces around the arrow.
     */
    private static final Pattern SRT_TIME = Pattern.compile(
            "(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");

    /** Reads the item's SRT file (when it has one and subtitles are on) through the data source. */
    private void loadSubtitles(PlayItem item) {
        // The old cues are cleared first, so the previous video's subtitles never show on the new
        // one while its file loads.
        subtitles.clear();
        IPlayerView view = core.getView();
        // Subtitles need a URL, the subtitle setting and a data source. The view's subtitle line
        // is shown or hidden to match before any file is read.
        boolean show = item.hasSubtitleUrl() && PlayerConfig.isSubtitleEnabled(context) && dataSourceFactory != null;
        if (view != null) {
            view.setSubTitleVisible(show);
        }
        if (!show) {
            return;
        }
        final String url = item.getSubTitleUrl();
        final String videoId = item.getVideoId();
        final Handler main = new Handler(Looper.getMainLooper());
        // Reads the whole file into memory off the main thread, then decodes it as UTF-8.
        Thread loader = new Thread(() -> {
            List<Subtitle> parsed = new ArrayList<>();
            DataSource source = dataSourceFactory.createDataSource();
            try {
                source.open(new DataSpec(Uri.parse(url)));
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = source.read(buffer, 0, buffer.length)) != -1) {
                    out.write(buffer, 0, n);
                }
                parsed.addAll(parseSrt(new String(out.toByteArray(), StandardCharsets.UTF_8)));
            } catch (Exception e) {
                // A failed read or parse is reported and leaves parsed empty, because addAll runs
                // only after a full read; the posted result then clears the cues.
                CVPlayerManager.reportError(e);
            } finally {
                // close runs even after a failed open or read, and its own failure is ignored.
                try {
                    source.close();
                } catch (Exception ignored) {
                    // nothing more to release
                }
            }
            main.post(() -> {
                PlayItem current = currentItem();
                // The result is applied only if the player is alive and the same video is still
                // current, so a slow load for a previous item is dropped.
                if (!released && current != null && TextUtils.equals(videoId, current.getVideoId())) {
                    subtitles.clear();
                    subtitles.addAll(parsed);
                }
            });
        }, "cv-subtitle");
        // A daemon thread, so a pending download does not keep the process from exiting.
        loader.setDaemon(true);
        loader.start();
    }

    private static List<Subtitle> parseSrt(String srt) {
        List<Subtitle> list = new ArrayList<>();
        // CR characters are removed first so that CRLF files also split on blank lines; each block
        // is one cue.
        for (String block : srt.replace("\r", "").split("\n\\s*\n")) {
            String[] lines = block.trim().split("\n");
            for (int i = 0; i < lines.length; i++) {
                Matcher m = SRT_TIME.matcher(lines[i]);
                // The first timing line in a block starts the cue. Lines before it (the cue
                // number) are skipped, all lines after it become the text joined by newlines, and
                // a block without a timing line adds nothing.
                if (m.find()) {
                    StringBuilder text = new StringBuilder();
                    for (int j = i + 1; j < lines.length; j++) {
                        if (text.length() > 0) {
                            text.append('\n');
                        }
                        text.append(lines[j]);
                    }
                    list.add(new Subtitle(millis(m, 1), millis(m, 5), text.toString()));
                    break;
                }
            }
        }
        return list;
    }

    private static long millis(Matcher m, int group) {
        // Groups g to g+3 are hours, minutes, seconds and fraction: 00:01:02,500 gives 0 + 60000 +
        // 2000 + 500 = 62500.
        return Long.parseLong(m.group(group)) * 3600_000L + Long.parseLong(m.group(group + 1)) * 60_000L
                + Long.parseLong(m.group(group + 2)) * 1000L + Long.parseLong(m.group(group + 3));
    }

    @Nullable
    private String subtitleAt(long position) {
        // A linear scan in which the first cue whose range contains the position wins, e.g. 63000
        // falls inside 62500–65000; between cues it returns null.
        for (Subtitle subtitle : subtitles) {
            if (position >= subtitle.start && position <= subtitle.end) {
                return subtitle.text;
            }
        }
        return null;
    }

    /**
     * Builds a player for one page. The first arguments are the app's static config: the CC
     * account of the VOD service (given as the CDN URL and the API host of IAppStaticConfig), its
     * base URL, the device id, and the user's token.
     */
    public static final class Builder {
        private final Context context;
        private final String cdnUrl;
        private final String apiHost;
        private final String baseUrl;
        private final String deviceId;
        private final String token;
        private OkHttpClient okHttpClient;
        private DataSource.Factory dataSourceFactory;
        private SourceResolver sourceResolver;
        private LocalSourceProvider localSourceProvider;
        private VideoTopicListener topicListener;
        private VideoChangedListener videoChangedListener;
        private SubtitleListener subtitleListener;

        public Builder(Context context, String cdnUrl, String apiHost, String baseUrl, String deviceId, String token) {
            this.context = context;
            this.cdnUrl = cdnUrl;
            this.apiHost = apiHost;
            this.baseUrl = baseUrl;
            this.deviceId = deviceId;
            this.token = token;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        /** Where subtitle files are read from. */
        public Builder dataSourceFactory(DataSource.Factory dataSourceFactory) {
            // Without it, loadSubtitles never shows subtitles, whatever the setting.
            this.dataSourceFactory = dataSourceFactory;
            return this;
        }

        public Builder sourceResolver(SourceResolver sourceResolver) {
            this.sourceResolver = sourceResolver;
            return this;
        }

        public Builder localSourceProvider(LocalSourceProvider localSourceProvider) {
            // Without it, the store gets null instead of a LocalVideoSource.
            this.localSourceProvider = localSourceProvider;
            return this;
        }

        public Builder topicListener(VideoTopicListener topicListener) {
            this.topicListener = topicListener;
            return this;
        }

        public Builder videoChangedListener(VideoChangedListener videoChangedListener) {
            this.videoChangedListener = videoChangedListener;
            return this;
        }

        public Builder subtitleListener(SubtitleListener subtitleListener) {
            this.subtitleListener = subtitleListener;
            return this;
        }

        public CVPlayer build() {
            // Each build creates a new player with its own core, store and Handlers.
            return new CVPlayer(this);
        }
    }
}
