/*
 * Hands a fragment its hosting activity's default ViewModel factory on demand; requireActivity
 * throws if the fragment is detached.
 */
package com.tellenix.ixbebex.live.replay

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
