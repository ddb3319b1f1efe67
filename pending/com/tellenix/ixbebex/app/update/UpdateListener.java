package com.tellenix.ixbebex.app.update;

import androidx.fragment.app.h_2;

/**
 * Both callbacks receive the dialog fragment in which the choice was made.
 */
public interface UpdateListener {
    void onUpdateConfirm(h_2 dialogFragment);

    void onUpdateCancel(h_2 dialogFragment);
}
