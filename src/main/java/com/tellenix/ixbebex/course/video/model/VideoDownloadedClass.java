/*
 * Pairs a class id with its name. equals and hashCode both use classId only, so sets and maps
 * treat two entries with the same id but different names as one class.
 */
package com.tellenix.ixbebex.course.video.model;

import androidx.annotation.Keep;

import androidx.annotation.Nullable;

@Keep
public class VideoDownloadedClass {
    public String classId;
    public String className;

    public VideoDownloadedClass(String classId, String className) {
        this.classId = classId;
        this.className = className;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        final VideoDownloadedClass another = (VideoDownloadedClass) obj;
        return classId.equals(another.classId);
    }

    @Override
    public int hashCode() {
        return classId.hashCode();
    }
}
