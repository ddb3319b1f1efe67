/*
 * Keeps a process-wide map from tab position to whether that host's check succeeded.
 */
package com.tellenix.ixbebex.net.detection

import androidx.lifecycle.MutableLiveData
import java.util.HashMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object NetDetectionVM {

    private val scope = MainScope()

    val state = MutableLiveData<HashMap<Int, Boolean>>(hashMapOf())

    fun setState(position: Int, success: Boolean) {
        // Runs on the main thread, as assigning LiveData.value requires.
        scope.launch {
            state.value?.let {
                it[position] = success
            }
            // Reassigning the mutated map is what notifies observers.
            state.value = state.value
        }
    }
}
