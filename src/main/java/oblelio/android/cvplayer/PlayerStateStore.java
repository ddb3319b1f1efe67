/*
 * Runs the player's state machine: the constructor registers a handler for each integer code,
 * covering commands below 100 and player events from 100 upward plus 10011 and 10012. A handler
 * usually updates the current PlayItem of the volatile playList. It then forwards the message
 * under a new code to one or more of three Handlers: mainHandler for the player (codes 1000 and
 * up), eventHandler for UI events, and playbackHandler, which takes PlayerEventHandler.MessageCode
 * values. Most play commands go through startPlay. It saves the outgoing item, switches the index,
 * restores stored progress, chooses a local, audio, VOD or Polyv source, and then emits the start
 * messages. setPlayList must run before any play command, because startPlay dereferences playList
 * without a null check.
 */
package oblelio.android.cvplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.text.MessageFormat;

import oblelio.android.cvplayer.entity.PlaybackProgress;
import oblelio.android.cvplayer.entity.VideoTopicEntity;
import oblelio.android.cvplayer.entity.VideoTopicTime;

import app.util.DisplayUtils;
import com.tellenix.util.LogUtil;
import app.util.NetworkHelper;

import ixbebex.bokecc.polyvvod.PolyvUriBuilder;
import ixbebex.bokecc.vod.VodUriBuilder;

final class PlayerStateStore extends BaseStateMachine {
    public static final String TAG = "PlayerStateStore";
    private final Context context;
    /**
     * This is null until setPlayList runs; getCurrentItem tolerates that, but startPlay and
     * resetTopicAnswers do not.
     */
    private volatile PlayList playList;
    /**
     * The progress store is optional: when it is null, progress is neither restored in startPlay
     * nor saved in savePlayInfo.
     */
    private final SourceResolver playInfoStore;
    private final LocalVideoSource localVideoSource;
    private final TopicHandler topicHandler;
    private final DeprecatedSubtitleListener sourceStore;
    private final SubtitleListener subtitleLoader;
    /**
     * The audio provider is set after construction through setAudioProvider; while it is null,
     * loadAudioUri always yields null.
     */
    private ixbebex.bokecc.audio.AudioUriProvider audioProvider;
    private final Handler mainHandler;
    private final Handler eventHandler;
    private final Handler playbackHandler;

    PlayerStateStore(Context context, SourceResolver playInfoStore, LocalVideoSource localVideoSource, TopicHandler topicHandler, DeprecatedSubtitleListener sourceStore, SubtitleListener subtitleLoader, Handler mainHandler, Handler eventHandler, Handler playbackHandler) {
        this.context = context;
        this.playInfoStore = playInfoStore;
        this.localVideoSource = localVideoSource;
        this.topicHandler = topicHandler;
        this.sourceStore = sourceStore;
        this.subtitleLoader = subtitleLoader;
        this.mainHandler = mainHandler;
        this.eventHandler = eventHandler;
        this.playbackHandler = playbackHandler;
        // Play the item at index arg1; obj is a Boolean that forces playback to start from
        // position 0.
        addHandler(0, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                startPlay(message, message.arg1, (Boolean) message.obj, false, false);
                return true;
            }
        });
        // Restart the current index after clearing its topic answers, so quiz questions can be
        // answered again; obj is the force-from-start Boolean.
        addHandler(10, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                resetTopicAnswers();
                startPlay(message, playList.getCurrentIndex(), (Boolean) message.obj, false, false);
                return true;
            }
        });

        /*
         * 播放暂停
         * */
        addHandler(1, new MessageHandler() {
            // Pausing stamps the stop time, sends 1002 to the player and tells the playback
            // listeners that playback stopped.
            @Override
            public boolean handleMessage(Message message) {
                if (getCurrentItem() != null) {
                    getCurrentItem().markStopPlayTime();
                }
                sendToMainHandler(1002, message);
                sendToPlaybackHandler(PlayerEventHandler.MessageCode.MSG_STOP, message);
                return true;
            }
        });
        addHandler(2, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                if (getCurrentItem() != null) {
                    // A new start time is stamped on resume, so the start and stop stamps bracket
                    // the latest stretch of playing.
                    getCurrentItem().markStartPlayTime();
                }
                sendToMainHandler(1001, message);
                return true;
            }
        });

        addHandler(4, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                // obj is a Long position. Pending eventHandler messages and callbacks are dropped
                // first, then 1004 goes to the player and the position is stored. positionModified
                // is not set here, so this position alone does not cause a save.
                eventHandler.removeCallbacksAndMessages(null);
                sendToMainHandler(1004, message);

                if (getCurrentItem() != null) {
                    getCurrentItem().setCurrentPosition((Long) message.obj);
                }
                return true;
            }
        });
        addHandler(7, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                sendToMainHandler(1007, message);
                return true;
            }
        });
        addHandler(8, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                sendToMainHandler(1005, message);
                return true;
            }
        });
        addHandler(9, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                // The same queue flush happens before 1006 is sent.
                eventHandler.removeCallbacksAndMessages(null); //清空消息
                sendToMainHandler(1006, message);
                return true;
            }
        });
        // Replay the current item's index with no force, no audio and no source switch; the
        // command does nothing when there is no play list or no current item.
        addHandler(5, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                PlayItem playItem = getCurrentItem();
                if (playItem != null) {
                    startPlay(message, playItem.index, false, false, false);
                }
                return true;
            }
        });

        addHandler(6, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                sendToMainHandler(1009, message);
                return false;
            }
        });

        // Replay the current item, with obj as a Boolean that chooses audio-only playback.
        addHandler(15, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                PlayItem playItem = getCurrentItem();
                if (playItem != null) {
                    startPlay(message, playItem.index, false, (Boolean) message.obj, false);
                }
                return true;
            }
        });


        // Replay the current item with resolveUrl set, which switches it between the VOD and the
        // Polyv source through resolveSource.
        addHandler(16, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                PlayItem playItem = getCurrentItem();
                if (playItem != null) {
                    startPlay(message, playItem.index, false, false, true);
                }
                return true;
            }
        });

        // Play the index given in obj, which must be an Integer, as online audio.
        addHandler(17, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                startPlay(message, (Integer) message.obj, false, true, false);
                return true;
            }
        });

        addHandler(11, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                sendToMainHandler(1011, message);
                return true;
            }
        });

        // obj is a Boolean: true sends 1001, the code used on resume, and false sends 1002, the
        // code used on pause.
        addHandler(12, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                if ((Boolean) message.obj) {
                    sendToMainHandler(1001, message);
                } else {
                    sendToMainHandler(1002, message);
                }
                return true;
            }
        });

        // The topic commands cast obj to TopicItem or VideoTopicEntity, so a message carrying any
        // other object fails with a ClassCastException.
        addHandler(18, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                VideoTopicTime.TopicItem topicItem = (VideoTopicTime.TopicItem) message.obj;
                dispatchTopicShow(topicItem);
                return true;
            }
        });
        addHandler(21, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                VideoTopicTime.TopicItem topicItem = (VideoTopicTime.TopicItem) message.obj;
                dispatchTopicHide(topicItem);
                return true;
            }
        });

        addHandler(19, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                VideoTopicTime.TopicItem topicItem = (VideoTopicTime.TopicItem) message.obj;
                dispatchTopicEnd(topicItem);
                return true;
            }
        });

        addHandler(20, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                VideoTopicEntity topicEntity = (VideoTopicEntity) message.obj;
                dispatchTopicEntity(topicEntity);
                return true;
            }
        });

        addHandler(22, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                // obj must be the subtitle String, which is handed straight to the subtitle
                // loader.
                subtitleLoader.onSubtitle((String) message.obj);
                return true;
            }
        });
        //   内源性消息

        addHandler(101, new MessageHandler() {
            // The duration event carries a Long duration in obj. It stores the duration, then
            // forwards event 4. On mobile data with a non-local source it adds warning event 9.
            // For role type 1 it sends event 3 with a trial notice whose text is built from the
            // item's limitWatchPosition.
            @Override
            public boolean handleMessage(Message message) {
                if(getCurrentItem() != null){
                    getCurrentItem().setDuration((Long)message.obj);

                    sendToEventHandler(4, message);

                    if(NetworkHelper.isMobileConnected(context) && !getCurrentItem().mediaSourceType.localPlay){
                        // 3g情况下为非本地视频是给用户一个提示
                        sendToEventHandler(9,message);
                    }

                    if(getCurrentItem().getRoleType() == 1){
                        message.getData().putString("message", MessageFormat.format("试听{0}", DisplayUtils.formatTime(getCurrentItem().getLimitWatchPosition())));
                        sendToEventHandler(3, message);
                    }
                }
                return true;
            }

        });


        addHandler(103, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                // Completion sets completed, the stop time and the modified flag, so the next save
                // records the completion, and the next startPlay of this item begins at 0.
                if (getCurrentItem() != null) {
                    getCurrentItem().setCompleted(true);
                    getCurrentItem().markStopPlayTime();
                    getCurrentItem().markPositionModified();
                }
                sendToEventHandler(7, message);
                sendToPlaybackHandler(PlayerEventHandler.MessageCode.MSG_COMPLETE, message);
                return true;
            }
        });
        addHandler(104, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                sendToEventHandler(12, message);
                return true;
            }
        });
        addHandler(106, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                sendToEventHandler(11, message);
                return true;
            }
        });
        addHandler(111, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                sendToEventHandler(22, message);
                return true;
            }
        });
        addHandler(105, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                // The progress event carries a Long position in obj. It stores the position and
                // marks the item modified, then sends event 13 and MSG_PROGRESS, and finally
                // enforces the trial limit.
                if (getCurrentItem() != null) {
                    PlayItem item = getCurrentItem();
                    item.setCurrentPosition((Long) message.obj);
                    item.markPositionModified();

                    sendToEventHandler(13, message);
                    sendToPlaybackHandler(PlayerEventHandler.MessageCode.MSG_PROGRESS, message);

                    checkWatchLimit(message);
                }
                return true;
            }

            // For role type 1 with a limit of 300, a position of 300 already pauses playback
            // through 1002 and raises event 21, because the comparison is >=.
            private void checkWatchLimit(Message message) {
                if (getCurrentItem() != null && getCurrentItem().getRoleType() == 1 && getCurrentItem().getCurrentPosition() >= getCurrentItem().getLimitWatchPosition()) {
                    sendToMainHandler(1002, message);
                    sendToEventHandler(21, message);
                }
            }
        });
        addHandler(112, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                sendToEventHandler(19, message);
                return true;
            }
        });
        addHandler(108, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                sendToEventHandler(14, message);
                return true;
            }
        });
        addHandler(107, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                sendToEventHandler(5, message);
                return true;
            }
        });
        addHandler(109, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                sendToEventHandler(6, message);
                return true;
            }
        });
        addHandler(100, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                if (getCurrentItem() != null) {
                    getCurrentItem().markStopPlayTime();
                }
                // The error code from arg1 and the text from obj are stored in the message data
                // under "error_code" and "message" before event 2 and MSG_PAUSE are forwarded.
                message.getData().putInt("error_code", message.arg1);
                message.getData().putString("message", (String) message.obj);
                sendToEventHandler(2, message);
                sendToPlaybackHandler(PlayerEventHandler.MessageCode.MSG_PAUSE, message);
                return true;
            }
        });


        //连接的错误消息下内部消息
        addHandler(10011, new MessageHandler() {
            // Connection error 10011 always sends a pause to the player.
            @Override
            public boolean handleMessage(Message message) {
                sendToMainHandler(1002, message);
                return true;
            }
        });
        addHandler(10012, new MessageHandler() {
            @Override
            public boolean handleMessage(Message message) {
                // Connection error 10012 sends a pause unless the current item is online audio.
                PlayItem item = getCurrentItem();
                if (item != null && !item.isOnlineAudio()) {
                    sendToMainHandler(1002, message);
                }
                return true;
            }
        });


    }

    /**
     * Each message is obtained from the target Handler so that it is delivered there, and then it
     * is passed with the source message to copyAndSend.
     */
    private void sendToMainHandler(int msgCode, Message msg) {
        Message message = mainHandler.obtainMessage(msgCode);
        copyAndSend(message, msg);
    }

    private void sendToPlaybackHandler(int msgCode, Message msg) {
        Message message = playbackHandler.obtainMessage(msgCode);
        copyAndSend(message, msg);
    }

    private void sendToEventHandler(int msgCode, Message msg) {
        Message message = eventHandler.obtainMessage(msgCode);
        copyAndSend(message, msg);
    }

    /**
     * It builds a VOD URI when videoId is non-empty and otherwise falls back to Polyv;
     * loadPolyvUrl mirrors this. Both rely on at least one id being non-empty, which startPlay
     * checks before choosing a source.
     */
    private void loadVodUrl(PlayItem item) {

        if (!TextUtils.isEmpty(item.getVideoId())) {
            item.playUri = VodUriBuilder.buildUri(item.getVideoId(), PlayerConfig.getVodDefinitionIndex(context));
            item.mediaSourceType = MediaSourceType.ONLINE_VOD;
        } else {
            loadPolyvUrl(item);
        }

    }

    private void loadPolyvUrl(PlayItem item) {
        if (!TextUtils.isEmpty(item.getPolyvId1())) {
            item.mediaSourceType = MediaSourceType.POLYV_ONLINE_VOD;
            item.playUri = PolyvUriBuilder.buildUri(item.getPolyvId1(), PlayerConfig.getVodDefinitionIndex(context));
        } else {
            loadVodUrl(item);
        }
    }


    private void dispatchTopicShow(VideoTopicTime.TopicItem topicItem) {
        topicHandler.onShow(topicItem);
    }

    private void dispatchTopicHide(VideoTopicTime.TopicItem topicItem) {
        topicHandler.onHide(topicItem);
    }

    private void dispatchTopicEnd(VideoTopicTime.TopicItem topicItem) {
        topicHandler.onEnd(topicItem);
    }

    /**
     * It switches sources: an item last set to ONLINE_VOD moves to Polyv, any other non-null type
     * goes through loadVodUrl, and a null type leaves the item unchanged.
     */
    private void resolveSource(PlayItem playItem) {
        if (playItem.mediaSourceType != null) {
            if (playItem.mediaSourceType == MediaSourceType.ONLINE_VOD) {
                loadPolyvUrl(playItem);
            } else {
                loadVodUrl(playItem);
            }
        }
    }


    /**
     * The result is null when no play list has been set; otherwise it is whatever
     * PlayList.getCurrent returns.
     */
    @Nullable
    private PlayItem getCurrentItem() {
        if (playList == null) {
            return null;
        }
        return playList.getCurrent();
    }

    /**
     * The result is null when there is no provider, when the id is empty, or when the provider
     * throws a VodException, which is logged. Callers pass the Polyv id.
     */
    private Uri loadAudioUri(String videoId) {
        Uri audioUri = null;
        if (audioProvider != null) {
            try {
                if(!TextUtils.isEmpty(videoId)){
                    audioUri = audioProvider.getAudioUri(videoId);
                }
            } catch (ixbebex.bokecc.vod.VodException e) {
                Log.e("获取音频地址失败--->",e.getMessage());
            }
        }
        return audioUri;
    }

    private void startPlay(Message message, int position, boolean forceFromStart, boolean isAudio, boolean resolveUrl) {
        // The outgoing item is saved before the index changes, because savePlayInfo reads the item
        // through getCurrentItem.
        savePlayInfo();
        playList.setCurrentIndex(position);
        PlayItem playItem = playList.get(position);
        // With both ids empty, event 3 reports the problem and nothing plays, but the current
        // index has already moved to this position.
        if(TextUtils.isEmpty(playItem.getVideoId()) && TextUtils.isEmpty(playItem.getPolyvId1())){
            message.getData().putString("message","视频id为空");
            sendToEventHandler(3,message);
            return;
        }

        if (playInfoStore != null) {
            PlaybackProgress playInfo = playInfoStore.resolve(playItem);
            if(playInfo != null) {
                playItem.updateFromPlayerInfo(playInfo);
            }
        }
        // Example: an item that finished last time comes back with isCompleted true, so it
        // restarts at 0 and is marked modified. The reset is then saved even if no progress event
        // follows.
        if (forceFromStart || playItem.isCompleted()) {
            playItem.setCurrentPosition(0);
            playItem.markPositionModified();
            playItem.setCompleted(false);
        }

        //检索数据库是否下载,设置走哪个链接
        Uri playUri = null;

        // A local copy found by videoId wins over every flag, including isAudio and resolveUrl.
        if (localVideoSource != null) {
            playUri = localVideoSource.findLocalUri(playItem.getVideoId());
        }


        if (playUri != null) {
            //本地视频
            playItem.mediaSourceType = MediaSourceType.LOCAL_VOD;
            playItem.playUri = playUri;
        } else {

            //正常业务
            if (playItem.audioUri == null) {
                playItem.audioUri = loadAudioUri(playItem.getPolyvId1());
            }

            // resolveUrl takes priority over isAudio.
            if (resolveUrl) {
                resolveSource(playItem);
            } else {
                // 手动设置了
                if (isAudio) {
                    // Audio mode changes only the media type and leaves playUri as it was. It also
                    // reloads the audio URI of the list's first item on every call.
                    playItem.mediaSourceType = MediaSourceType.ONLINE_AUDIO;
                    //赋值只播放音频
                    PlayItem first = getPlayList().getFirst();
                    if (first != null) {
                        first.audioUri = loadAudioUri(first.getPolyvId1());
                    }
                } else {
                    if (PlayerConfig.getVideoSourceIndex(context) == 0) {
                        loadVodUrl(playItem);
                    } else {
                        loadPolyvUrl(playItem);
                    }
                }
            }
        }

        // obj is replaced by the PlayItem, which PlayerEventHandler reads on MSG_START.
        message.obj = playItem;

        if (playItem.mediaSourceType != MediaSourceType.ONLINE_AUDIO) {
            PlayerConfig.setPlayType(context, PlayerConfig.TYPE_VOD);
        }
        // A non-playable item sends event 1 and then event 10 with a purchase-needed message; it
        // gets no start stamp and no player or listener start.
        if (!playItem.isPlayable()) {
            sendToEventHandler(1, message);
            message.getData().putString("message", "无权限播放，需购买");
            sendToEventHandler(10, message);
        } else {
            // A playable item gets its start time stamped before the messages go out: 1000 to the
            // player, event 1, and MSG_START to the listeners.
            playItem.markStartPlayTime();
            sendToMainHandler(1000, message);
            sendToEventHandler(1, message);
            sendToPlaybackHandler(PlayerEventHandler.MessageCode.MSG_START, message);
        }
    }

    /**
     * It clears the user answer and the answered flag on every topic of the current index; it
     * needs a non-null play list.
     */
    private void resetTopicAnswers() {
        PlayItem playItem = playList.get(playList.getCurrentIndex());
        if (playItem.getVideoTopicTime() != null && !DisplayUtils.isEmpty(playItem.getVideoTopicTime().list)) {
            for (VideoTopicTime.TopicItem topicItem : playItem.getVideoTopicTime().list) {
                topicItem.topic.setUserAnswer(null);
                topicItem.answered = false;
            }
        }
    }

    /**
     * Progress is saved only when a progress store exists, there is a current item and its
     * position was marked modified. The second argument to confirm is true when the item has topic
     * times.
     */
    private void savePlayInfo() {
        PlayItem playItem = getCurrentItem();
        if (playInfoStore != null && playItem != null && playItem.isPositionModified()) {
            boolean confirm = playInfoStore.confirm(playItem, playItem.getVideoTopicTime() != null);
            LogUtil.logDebug(TAG, "save playInfo" + confirm + "是不是做题模式的--->" + (playItem.getVideoTopicTime() != null));
        } else {
            LogUtil.logInfo(TAG, "u forget set mIVideoRecordDB");
        }


    }

    private void dispatchTopicEntity(VideoTopicEntity topicEntity) {
        topicHandler.onEntity(topicEntity);
    }


    public void setAudioProvider(ixbebex.bokecc.audio.AudioUriProvider audioProvider) {
        this.audioProvider = audioProvider;
    }

    /**
     * The outgoing item is saved from the old list before that list is replaced.
     */
    public void setPlayList(PlayList playList) {
        savePlayInfo();
        this.playList = playList;

    }

    public PlayList getPlayList() {
        return playList;
    }

    /**
     * This public entry runs the same guarded save of the current item.
     */
    public void saveState() {
        savePlayInfo();
    }
}
