/*
 * Describes a video by its ID, a role type and the furthest position that may be watched. The role
 * constants are ROLE_DEFAULT 0, ROLE_ALTERNATE 1 and ROLE_NONE -1.
 */
package oblelio.android.cvplayer.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface VideoInfo extends VideoIdProvider {

    /**
     * Kept only in source, so it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface RoleType {
    }

    int ROLE_DEFAULT = 0;
    int ROLE_ALTERNATE = 1;

    int ROLE_NONE = -1;

    /**
     * 视频ID
     * 不能空
     */
    @Override
    String getVideoId();


    /**
     * 类型
     */
    int getRoleType();

    /**
     * 可看到的最大位置
     */
    long getLimitWatchPosition();
}
