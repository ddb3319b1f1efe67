/*
 * Lists the five states of a live session; @Keep keeps it from shrinking.
 */
package com.tellenix.ixbebex.home.learning.entity;

import androidx.annotation.Keep;

/**
 * 直播状态
 *
 */

@Keep
public enum LiveStatus {
    ORDERED, NOT_ORDER, LIVING, PLAY_BACK_READY, PLAY_BACK_PREPARING
}
