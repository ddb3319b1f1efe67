/*
 * Acts as a Handler callback that turns playback messages into calls on three listener lists:
 * play, progress and index. Each list is a synchronized ArrayList created on the first add, and it
 * stays null until then. A start message records the PlayItem it carries as the current item.
 * Later progress, stop and complete messages report against that item and are dropped until a
 * start has arrived.
 */
package oblelio.android.cvplayer;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlayerEventHandler implements Handler.Callback {


    /**
     * Each of these stays null until its first listener is added, which is why every notify and
     * remove method checks for null first.
     */
    private List<PlayListener> playListeners;
    private List<ProgressListener> progressListeners;
    private List<IndexListener> indexListeners;
    private PlayItem currentItem;

    public void addIndexListener(@NonNull IndexListener indexListener) {
        if (indexListeners == null) {
            indexListeners = Collections.synchronizedList(new ArrayList<IndexListener>());
        }
        // List.add accepts duplicates, so a listener added twice is called twice, and one remove
        // call takes out only one of the copies.
        indexListeners.add(indexListener);
    }

    public void addProgressListener(ProgressListener progressListener) {
        if (progressListeners == null) {
            progressListeners = Collections.synchronizedList(new ArrayList<ProgressListener>());
        }
        progressListeners.add(progressListener);
    }


    public void addPlayListener(PlayListener playListener) {
        if (playListeners == null) {
            playListeners = Collections.synchronizedList(new ArrayList<PlayListener>());
        }
        playListeners.add(playListener);
    }

    void notifyEnd(String videoId, String errorMsg) {

        if (playListeners != null) {
            // The loop walks a snapshot copy, so a listener that adds or removes listeners inside
            // its callback does not disturb this iteration.
            for (PlayListener playListener : new ArrayList<PlayListener>(playListeners)) {
                playListener.onEnd(videoId, errorMsg);
            }
        }
    }


    void notifyStop(String videoId) {
        if (playListeners != null) {
            for (PlayListener playListener : new ArrayList<PlayListener>(playListeners)) {
                playListener.onStop(videoId);
            }
        }
    }

    void notifyStart(String videoId, long startPosition) {
        if (playListeners != null) {
            for (PlayListener playListener : new ArrayList<PlayListener>(playListeners)) {
                playListener.onStart(videoId, startPosition);
            }
        }
    }

    void notifyIndex(int index, String videoId) {
        if (indexListeners != null) {
            for (IndexListener indexListener : new ArrayList<IndexListener>(indexListeners)) {
                indexListener.onIndexChange(index, videoId);
            }
        }
    }

    void notifyProgress(String videoId, long position, long duration) {
        if (progressListeners != null) {
            for (ProgressListener progressListener : new ArrayList<ProgressListener>(progressListeners)) {
                progressListener.onProgress(videoId, position, duration);
            }
        }

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MessageCode.MSG_START:
                // msg.obj must be a PlayItem, as startPlay sets it; the start position it reports
                // is the one restored from stored progress, or 0 after a forced restart.
                currentItem = (PlayItem) msg.obj;
                notifyStart(currentItem.getVideoId(), currentItem.getCurrentPosition());
                // The index listeners are told about the same item right after the start, using
                // the item's play-list index.
                notifyIndex(currentItem.index, currentItem.getVideoId());
                break;
            case MessageCode.MSG_PROGRESS:
                if (currentItem != null) {
                    // msg.obj must be a Long position, while the duration comes from the item as
                    // last set by the duration event.
                    notifyProgress(currentItem.getVideoId(), (Long) msg.obj, currentItem.getDuration());
                }
                break;
            case MessageCode.MSG_STOP:
                if (currentItem != null) {
                    notifyStop(currentItem.getVideoId());
                }
                break;
            case MessageCode.MSG_COMPLETE:
                if (currentItem != null) {
                    // A null error message marks a normal completion rather than an interruption.
                    notifyEnd(currentItem.getVideoId(), null);
                }
                break;
        }
        // It returns true for every code, including MSG_PAUSE, MSG_RESUME and unknown codes that
        // the switch ignores, so the Handler's own handleMessage is never reached through this
        // callback.
        return true;
    }

    public void removeIndexListener(@NonNull IndexListener indexListener) {
        if (indexListeners != null) {
            indexListeners.remove(indexListener);
        }
    }

    public void removePlayListener(PlayListener playListener) {
        if (playListeners != null) {
            playListeners.remove(playListener);
        }
    }

    public void removeProgressListener(ProgressListener progressListener) {
        if (progressListeners != null) {
            progressListeners.remove(progressListener);
        }
    }


    /**
     * The state store posts these codes to the playback handler: MSG_PAUSE on player errors,
     * MSG_STOP on pause commands, and MSG_START, MSG_PROGRESS and MSG_COMPLETE as their names say.
     */
    public interface MessageCode {
        //播放开始
        int MSG_START = 100;
        //暂停
        int MSG_PAUSE = 101;
        //恢复
        int MSG_RESUME = 102;
        //暂停
        int MSG_STOP = 103;
        //播放进度
        int MSG_PROGRESS = 106;
        //播放完毕
        int MSG_COMPLETE = 107;
    }


    public interface ProgressListener {
        void onProgress(String videoId, long progress, long duration);
    }

    public interface PlayListener {


        void onStart(String videoId, long startPosition);


        /**
         * 播放中断
         */
        void onEnd(String videoId, @Nullable String errorMessage);

        void onStop(String videoId);


    }

    public interface IndexListener {
        void onIndexChange(int index, String videoId);
    }
}
