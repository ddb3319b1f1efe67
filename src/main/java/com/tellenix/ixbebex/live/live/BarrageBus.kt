/*
 * Delivers live chat messages to lifecycle-bound observers as one-shot events: post wraps each
 * message in a Barrage carrying a flag, and observe sends every LiveData emission through
 * dispatch, which flips that flag.
 */
package com.tellenix.ixbebex.live.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import java.util.concurrent.atomic.AtomicBoolean

class BarrageBus {

    private val barrages = MutableLiveData<Barrage>()

    fun post(message: ChatMessage) {
        // With no active observer, the message is dropped and not kept for later; assigning value
        // must happen on the main thread.
        if (barrages.hasActiveObservers()) {
            barrages.value = Barrage(message)
        }
    }

    fun observe(owner: LifecycleOwner, observer: Observer<ChatMessage>) {
        barrages.observe(owner) { barrageItem ->
            dispatch(observer, barrageItem)
        }
    }

    // Each barrage is delivered only once, even when the observer is re-attached
    private fun dispatch(observer: Observer<ChatMessage>, barrageItem: Barrage) {
        // LiveData replays the last value to a newly attached observer, and the flag turns that
        // replay into a no-op; with several observers, only the first to receive a barrage sees
        // it.
        val showUp = barrageItem.showUp.compareAndSet(false, true)
        if (showUp) {
            observer.onChanged(barrageItem.msg)
        }
    }

    private data class Barrage(
        val msg: ChatMessage,
        val showUp: AtomicBoolean = AtomicBoolean(false)
    )
}
