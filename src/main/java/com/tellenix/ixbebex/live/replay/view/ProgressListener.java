/*
 * Callback that receives a progress value as a float percentage.
 */
package com.tellenix.ixbebex.live.replay.view;

public interface ProgressListener {
    void onProgressChanged(float percentage);
}
