/*
 * Read-only holder with no setter. Its field is filled only when the response is parsed, and it
 * defaults to false.
 */
package com.tellenix.ixbebex.home;

import androidx.annotation.Keep;

/**
 * 直播状态：getLiveStatus.do 的 data，live 为 true 表示当前科目有正在进行的直播
 */
@Keep
public class LivingState {
    private boolean live;

    public boolean isLive() {
        return live;
    }

    @Override
    public String toString() {
        return "LivingState{" + "live=" + live + '}';
    }
}
