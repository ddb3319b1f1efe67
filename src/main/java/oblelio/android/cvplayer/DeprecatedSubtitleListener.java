/*
 * Deprecated single-method callback with the same onSubtitle(String) shape as SubtitleListener.
 */
package oblelio.android.cvplayer;

@Deprecated
public interface DeprecatedSubtitleListener {
    @Deprecated
    void onSubtitle(String text);
}
