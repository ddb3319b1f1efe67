/*
 * Returns the hosting activity's ViewModelStore on each call, so ViewModels built from it are
 * shared with that activity.
 */
package com.tellenix.ixbebex.live.replay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
