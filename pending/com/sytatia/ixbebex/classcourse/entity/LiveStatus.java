/*
 * Broadcast and replay states of a live lesson, which select the row's status badge.
 */
package com.sytatia.ixbebex.classcourse.entity;

import androidx.annotation.Keep;

@Keep
public enum LiveStatus {
    ORDERED, NOT_ORDER, LIVING, PLAY_BACK_READY, PLAY_BACK_PREPARING;
}
