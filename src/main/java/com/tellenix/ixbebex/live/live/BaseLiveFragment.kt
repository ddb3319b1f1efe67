/*
 * Base class for live-room fragments that hold a video view and a document view and share two
 * activity-scoped view models.
 */
package com.tellenix.ixbebex.live.live

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

abstract class BaseLiveFragment(
    val videoView: View,
    val docView: View
) : Fragment() {
    val roomViewModel: LiveRoomViewModel by activityViewModels()

    val liveViewModel: LiveActivityVM by activityViewModels()
}
