/*
 * Single-method callback that receives subtitle text as a String.
 */
package oblelio.android.cvplayer;

public interface SubtitleListener {
    void onSubtitle(String text);
}
