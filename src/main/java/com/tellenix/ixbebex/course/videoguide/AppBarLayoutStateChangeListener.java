/*
 * Turns the vertical offsets reported by an AppBarLayout into one of three states. It calls the
 * abstract onStateChanged only when that state changes, so subclasses get one callback per
 * transition and not one per scroll frame.
 */
package com.tellenix.ixbebex.course.videoguide;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarLayoutStateChangeListener
        implements AppBarLayout.OnOffsetChangedListener {

    enum State {
        EXPANDED,
        COLLAPSED,
        INTERMEDIATE
    }

    /**
     * Starts as INTERMEDIATE, so the first offset callback fires onStateChanged only if the bar is
     * already fully expanded or fully collapsed.
     */
    private State state = State.INTERMEDIATE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offsets are zero when fully expanded and grow negative while collapsing, so the absolute
        // value is compared with the scroll range; for example, -300 with a range of 300 counts as
        // collapsed.
        if (verticalOffset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.INTERMEDIATE) {
                onStateChanged(appBarLayout, State.INTERMEDIATE);
            }
            state = State.INTERMEDIATE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
