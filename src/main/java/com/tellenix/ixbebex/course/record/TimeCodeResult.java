/*
 * Carries the server's reply code and message; isSuccess looks at code alone, and toString prints
 * both fields.
 */
package com.tellenix.ixbebex.course.record;

import androidx.annotation.Keep;

/**
 * 提交视频播放记录的结果，code 为 200 表示服务器已保存
 */
@Keep
public class TimeCodeResult {
    public int code;
    public String msg;

    public boolean isSuccess() {
        return code == 200;
    }

    @Override
    public String toString() {
        return "TimeCodeResult{" + "code=" + code + ", msg='" + msg + '\'' + '}';
    }
}
