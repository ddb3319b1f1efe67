/*
 * Immutable description of one course video, carrying its title, its main id and optional
 * alternate ids plus a subtitle URL. It is Serializable so that a list of items can travel as an
 * Intent extra.
 */
package com.tellenix.ixbebex.course;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class CourseVideoItem implements Serializable  {
    public final String videoId;
    public final String title;
    @Nullable
    public final String ccVideoId;
    @Nullable
    public final String polyvId;
    @Nullable
    public final String subtitleUrl;

    /**
     * Argument order differs from field order: title comes first, then videoId. polyvId and
     * subtitleUrl are left null.
     */
    public CourseVideoItem(String title, String videoId, @Nullable String ccVideoId) {
        this(title,videoId,null,ccVideoId,null);
    }

    public CourseVideoItem(String title, String videoId, String polyvId, @Nullable String ccVideoId) {
        this(title,videoId,polyvId,ccVideoId,null);
    }
    public CourseVideoItem(String title, String videoId, String polyvId, @Nullable String ccVideoId,@Nullable String subtitleUrl) {
        this.title = title;
        this.videoId = videoId;
        this.polyvId = polyvId;
        this.ccVideoId = ccVideoId;
        this.subtitleUrl = subtitleUrl;
    }
}
