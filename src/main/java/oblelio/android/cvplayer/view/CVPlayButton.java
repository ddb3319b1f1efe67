/*
 * Keeps a playing flag and swaps the button's icon and accessibility label whenever the flag is
 * set.
 */
package oblelio.android.cvplayer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import oblelio.android.cvplayer.R;

/**
 * The play/pause button of the player: shows "pause" while playing, "play" otherwise.
 */
public class CVPlayButton extends AppCompatImageButton {
    private boolean playing;

    public CVPlayButton(Context context) {
        // Delegates to the two-argument constructor, so both constructors start in the not-playing
        // state.
        this(context, null);
    }

    public CVPlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets the play icon and label at construction, which replaces any image given in the
        // layout attributes.
        setPlaying(false);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        setImageResource(playing ? R.drawable.cv_ic_pause : R.drawable.cv_ic_play);
        setContentDescription(playing ? "暂停" : "播放");
    }
}
