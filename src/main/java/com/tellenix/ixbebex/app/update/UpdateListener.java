/*
 * Callbacks for a user's choice to confirm or cancel an update, given the hosting activity.
 */
package com.tellenix.ixbebex.app.update;

import androidx.fragment.app.FragmentActivity;

public interface UpdateListener {
    void onUpdateConfirm(FragmentActivity dialogFragment);

    void onUpdateCancel(FragmentActivity dialogFragment);
}
