/*
 * Callbacks for index change, reset, scale change and finish events.
 */
package com.tellenix.ixbebex.topic.core;

public interface TopicViewCallback {
    void onIndexChanged(int newIndex);

    void onReset();

    void onScaleChanged(float scale);

    void onFinish();
}
