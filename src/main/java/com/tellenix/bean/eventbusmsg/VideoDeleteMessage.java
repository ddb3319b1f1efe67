package com.tellenix.bean.eventbusmsg;

/**
 * Posted on the EventBus when downloaded videos have been deleted, so the download lists reload.
 */
public class VideoDeleteMessage {
}
