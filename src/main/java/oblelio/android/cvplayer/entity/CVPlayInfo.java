/*
 * Describes one playable video as a VideoInfo that can be copied from any other VideoInfo, sorted
 * by video ID and passed through a Parcel. Every constructor chain ends in the eight-argument
 * constructor. Constructors that take fewer arguments fill in defaults: role ROLE_DEFAULT, watch
 * limit Long.MAX_VALUE, and null for subtitle, topic time and alternate ID. equals, hashCode and
 * compareTo all rest on videoId alone. The parcel carries six fields; videoTopicTime and xhVideoId
 * are not written, so they come back null after unparceling.
 */
package oblelio.android.cvplayer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Most fields are final, but videoTopicTime and xhVideoId are public and can be reassigned after
 * construction.
 */
public final class CVPlayInfo implements VideoInfo, Comparable<CVPlayInfo>, Parcelable {

    /**
     * 视频ID
     * 不能空
     */
    public final String videoId;
    /**
     * 保利威ID
     */
    public final String polyvId1;
    /**
     * 标题
     */
    public final String title;
    /**
     * 类型
     */
    public final int roleType;

    /**
     * 可看到的最大位置
     */
    public final long limitWatchPosition;
    /**
     * 字幕
     */
    public final String subTitleUrl;

    @Override
    public String getXHVideoId() {
        return xhVideoId;
    }

    @Override
    public VideoTopicTime getVideoTopicTime() {
        return videoTopicTime;
    }

    /**
     * Unlike the final fields, this field and xhVideoId can be changed, and neither survives a
     * parcel round trip.
     */
    public VideoTopicTime videoTopicTime;

    public String xhVideoId;

    /**
     * Copies through every VideoInfo getter, so the copy keeps the topic time and alternate ID
     * that parceling would drop.
     */
    public CVPlayInfo(@NonNull VideoInfo videoInfo) {
        this(videoInfo.getVideoId(), videoInfo.getPolyvId1(), videoInfo.getTitle(), videoInfo.getRoleType(),
                videoInfo.getLimitWatchPosition(), videoInfo.getSubTitleUrl(), videoInfo.getVideoTopicTime(), videoInfo.getXHVideoId());
    }

    @Override
    public int compareTo(@NonNull CVPlayInfo another) {
        // Compares the IDs with String.compareTo, which agrees with equals among CVPlayInfo
        // objects; a null videoId throws NullPointerException.
        return getVideoId().compareTo(another.getVideoId());
    }

    public CVPlayInfo(@NonNull String videoId, String polyvId1, String title) {
        this(videoId, polyvId1, title, VideoInfo.ROLE_DEFAULT);
    }

    public CVPlayInfo(@NonNull String videoId, String polyvId1, String title, VideoTopicTime videoTopicTime) {
        // Long.MAX_VALUE, the largest long, is the default watch limit whenever the caller gives
        // none.
        this(videoId, polyvId1, title, VideoInfo.ROLE_DEFAULT,Long.MAX_VALUE, null,videoTopicTime,null);
    }

    public CVPlayInfo(@NonNull String videoId, String polyvId1, String title, String xhVideoId) {
        this(videoId, polyvId1, title, VideoInfo.ROLE_DEFAULT,Long.MAX_VALUE, null,null,xhVideoId);
    }

    public CVPlayInfo(@NonNull String videoId, String polyvId1, String title, int roleType) {
        this(videoId, polyvId1, title, roleType, Long.MAX_VALUE);
    }

    public CVPlayInfo(String videoId, String polyvId1, String title, int roleType, long limitWatchPosition) {
        this(videoId, polyvId1, title, roleType, limitWatchPosition, null,null,null);
    }

    public CVPlayInfo(String videoId, String polyvId1, String title, int roleType, long limitWatchPosition, String subTitleUrl, VideoTopicTime topicTime, String xhVideoId) {
        this.videoId = videoId;
        this.polyvId1 = polyvId1;
        this.title = title;
        this.roleType = roleType;
        this.limitWatchPosition = limitWatchPosition;
        this.subTitleUrl = subTitleUrl;
        this.videoTopicTime = topicTime;
        this.xhVideoId = xhVideoId;
    }

    @Override
    public String getVideoId() {
        return videoId;
    }

    @Override
    public String getPolyvId1() {
        return polyvId1;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getRoleType() {
        return roleType;
    }

    @Override
    public String getSubTitleUrl() {
        return subTitleUrl;
    }

    public boolean hasValidRoleType() {
        // Only ROLE_NONE (-1) counts as invalid; 0, 1 and any other int pass.
        return roleType != ROLE_NONE;
    }

    @Override
    public long getLimitWatchPosition() {
        return limitWatchPosition;
    }

    @Override
    public boolean equals(Object obj) {
        // Any VideoInfo with the same ID is equal, whatever its class; any other object falls back
        // to Object identity, which cannot match.
        if (obj instanceof VideoInfo) {
            return getVideoId().equals(((VideoInfo) obj).getVideoId());
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so equal infos always share a hash code.
        return videoId.hashCode();
    }

    @Override
    public String toString() {
        return "CVPlayInfo{" +
                "videoId='" + videoId + '\'' +
                ", title='" + title + '\'' +
                ", roleType=" + roleType +
                ", limitWatchPosition=" + limitWatchPosition +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor exactly; swapping
        // two writes of the same type would put values into the wrong fields.
        dest.writeString(this.videoId);
        dest.writeString(this.title);
        dest.writeInt(this.roleType);
        dest.writeLong(this.limitWatchPosition);
        dest.writeString(this.polyvId1);
        dest.writeString(this.subTitleUrl);
    }

    /**
     * Reads back in writeToParcel order; videoTopicTime and xhVideoId are left null.
     */
    protected CVPlayInfo(Parcel in) {
        this.videoId = in.readString();
        this.title = in.readString();
        this.roleType = in.readInt();
        this.limitWatchPosition = in.readLong();
        this.polyvId1 = in.readString();
        this.subTitleUrl = in.readString();
    }

    public static final Parcelable.Creator<CVPlayInfo> CREATOR = new Parcelable.Creator<CVPlayInfo>() {
        @Override
        public CVPlayInfo createFromParcel(Parcel source) {
            return new CVPlayInfo(source);
        }

        @Override
        public CVPlayInfo[] newArray(int size) {
            return new CVPlayInfo[size];
        }
    };
}
