/*
 * Single shared, mutable holder for a seek's target position and total duration; toString prints
 * both through DisplayUtils.formatTime.
 */
package oblelio.android.cvplayer;

import app.util.DisplayUtils;

class SeekInfo {
    public long seekingPosition;
    public long duration;

    private SeekInfo() {

    }

    /**
     * Built eagerly when the class loads; the constructor is private, so getInstance always
     * returns this one object.
     */
    private static final SeekInfo INSTANCE = new SeekInfo();

    public static SeekInfo getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "SeekInfo{" +
                "seekingPosition=" + DisplayUtils.formatTime(seekingPosition) +
                ", duration=" + DisplayUtils.formatTime(duration) +
                '}';
    }
}
