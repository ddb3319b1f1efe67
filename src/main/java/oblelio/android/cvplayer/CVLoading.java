/*
 * Indeterminate ProgressBar whose spinner is tinted white; each of its three constructors runs
 * setupIndeterminate right after the superclass constructor, so every way of creating it gets the
 * same look.
 */
package oblelio.android.cvplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.DrawableCompat;

public class CVLoading extends ProgressBar {
    public CVLoading(Context context) {
        super(context);
        setupIndeterminate();
    }

    private void setupIndeterminate() {
        setIndeterminate(true);
        // The drawable is wrapped so DrawableCompat can tint it on every API level, and then set
        // back, because wrap may return a different object from the one passed in.
        Drawable drawable = DrawableCompat.wrap(getIndeterminateDrawable());
        DrawableCompat.setTint(drawable, Color.WHITE);
        setIndeterminateDrawable(drawable);
    }

    public CVLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupIndeterminate();
    }

    public CVLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupIndeterminate();
    }

}
