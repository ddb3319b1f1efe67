/*
 * Wraps an Android Handler so that each player command becomes a Message, with its what code taken
 * from MessageCode and any payload placed in obj, or in arg1 for volume and seek position. Every
 * sender calls obtainMessage on the same handler and posts the message with sendToTarget. Callers
 * only put messages on the queue, and the handler's Looper decides which thread handles each code.
 * Messages sent from one thread arrive in the order they were sent.
 */
package oblelio.android.cvplayer;

import static oblelio.android.cvplayer.MessageSender.MessageCode.*;

import android.os.Handler;

import androidx.annotation.FloatRange;

import oblelio.android.cvplayer.entity.VideoTopicEntity;
import oblelio.android.cvplayer.entity.VideoTopicTime;

public class MessageSender {


    /**
     * Every message is obtained from this handler and delivered back to it, so its Looper sets the
     * thread where commands are processed.
     */
    private final Handler handler;

    public MessageSender(Handler handler) {
        this.handler = handler;
    }

    @Deprecated
    public void sendDeprecatedStart() {
        handler.obtainMessage(DEPRECATED_START).sendToTarget();
    }

    @Deprecated
    public void sendDeprecatedStop() {
        handler.obtainMessage(DEPRECATED_STOP).sendToTarget();
    }

    public void sendCurrentIndex( int index) {
        // The two-argument obtainMessage boxes the int into an Integer in obj rather than arg1, so
        // the receiver must cast obj.
        handler.obtainMessage(PLAY_INDEX, index).sendToTarget();
    }


    public void sendTopicEntity(VideoTopicEntity entity) {
        handler.obtainMessage(PLAY_TOPIC_ENTITY, entity).sendToTarget();
    }


    public void sendTestSubject(String testSubject) {
        handler.obtainMessage(PLAY_TEST_SUBJECT, testSubject).sendToTarget();
    }



    public void sendTopicTime(VideoTopicTime.TopicItem topicItem) {
        handler.obtainMessage(PLAY_TOPIC_TIME, topicItem).sendToTarget();
    }

    public void sendTopicTimeRemoved(VideoTopicTime.TopicItem topicItem) {
        handler.obtainMessage(PLAY_TOPIC_TIME_REMOVED, topicItem).sendToTarget();
    }

    public void sendTopicTimeAdded(VideoTopicTime.TopicItem topicItem) {
        handler.obtainMessage(PLAY_TOPIC_TIME_ADDED, topicItem).sendToTarget();
    }


    /**
     * 发送章节ID
     *
     * @param chapterId 章节ID
     */
    public void sendChapterId(int chapterId) {
        // chapterId is boxed into obj as well, the same as the index.
        handler.obtainMessage(PLAY_CHAPTER, chapterId).sendToTarget();
    }


    public void sendAutoPlay(boolean autoPlay) {
        handler.obtainMessage(PLAY_AUTO, autoPlay).sendToTarget();
    }

    public void sendPlay() {
        handler.obtainMessage(PLAY_PLAY).sendToTarget();
    }



    /**
     * 位置放在 arg1，标志放在 obj
     */
    public void sendSeekWithFlag(int position,boolean seekFlag) {
        // The three-argument form puts position in arg1 and always 0 in arg2, and boxes the flag
        // as a Boolean in obj, all under code 0.
        handler.obtainMessage(PLAY_MODE_0, position,0,seekFlag).sendToTarget();
    }



    public void sendMute(boolean isMute) {
        handler.obtainMessage(PLAY_MUTE, isMute).sendToTarget();
    }

    public void sendPause() {
        handler.obtainMessage(PLAY_PAUSE).sendToTarget();

    }

    public void sendSeekPosition(long position) {
        // The long position is boxed as a Long in obj, so the receiver must not read it from arg1.
        handler.obtainMessage(PLAY_SEEK_POSITION, position).sendToTarget();
    }

    public void sendVolume(int volume) {
        // Unlike the other int senders, volume goes in arg1 with arg2 set to 0, and obj stays
        // null.
        handler.obtainMessage(PLAY_VOLUME, volume, 0).sendToTarget();
    }

    /**
     * @param speed 0.5-2
     */
    public void sendSpeed(@FloatRange(from = 0.5, to = 2d) float speed) {
        // speed is boxed as a Float in obj; FloatRange is only a lint check, and nothing clamps
        // the value at runtime.
        handler.obtainMessage(PLAY_SPEED, speed).sendToTarget();

    }

    public void sendRelease() {
        // Release posts PLAY_STOP (9), not DEPRECATED_STOP (14).
        handler.obtainMessage(PLAY_STOP).sendToTarget();

    }

    public void sendResume() {
        handler.obtainMessage(PLAY_RESUME).sendToTarget();
    }


    /**
     * 是否全屏
     */
    public void sendFullScreen(boolean fullScreen) {
        handler.obtainMessage(PLAY_FULL_SCREEN, fullScreen).sendToTarget();
    }


    /**
     * Message.what codes that the receiving handler switches on; each value from 0 to 22 appears
     * exactly once.
     */
    public interface MessageCode {

        int PLAY_MODE_0 = 0;
        int PLAY_PLAY = 1;
        int PLAY_PAUSE = 2;
        int PLAY_RESUME = 3;
        int PLAY_SEEK_POSITION = 4;
        int PLAY_VOLUME = 5;
        int PLAY_FLAG_6 = 6;
        int PLAY_SPEED = 7;
        int PLAY_FLAG_8 = 8;
        int PLAY_STOP = 9;
        int PLAY_MUTE = 10;
        int PLAY_FLAG_11 = 11;
        int PLAY_AUTO = 12;
        int DEPRECATED_START = 13;
        int DEPRECATED_STOP = 14;
        int PLAY_FULL_SCREEN = 15;
        int PLAY_CHAPTER = 16;
        int PLAY_INDEX = 17;
        int PLAY_TOPIC_TIME_ADDED = 18;
        int PLAY_TOPIC_TIME = 19;
        int PLAY_TOPIC_ENTITY = 20;
        int PLAY_TOPIC_TIME_REMOVED = 21;
        int PLAY_TEST_SUBJECT = 22;


    }
}
