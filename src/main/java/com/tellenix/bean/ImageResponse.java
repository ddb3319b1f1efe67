/*
 * Not a God subclass, and @Keep stops shrinking from renaming its path field.
 */
package com.tellenix.bean;

import androidx.annotation.Keep;

/**
 * 答疑图片上传 (doubt/appimage.do) 的返回：图片地址
 */
@Keep
public class ImageResponse {
    private String path;

    public String getPath() {
        return path;
    }
}
