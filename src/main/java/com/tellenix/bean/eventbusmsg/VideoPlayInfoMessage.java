package com.tellenix.bean.eventbusmsg;

/**
 * Posted on the EventBus when the local video play records changed.
 */
public class VideoPlayInfoMessage {
}
