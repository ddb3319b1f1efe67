/*
 * The observer is attached to the whole process lifecycle. A stop followed by a resume counts as
 * coming back. A timer on the main thread counts as staying. Whichever happens first calls its
 * callback and unregisters, which removes the observer and cancels the timer, so at most one
 * callback runs per registration.
 */
package com.tellenix.ixbebex.home.topic

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * App回到前台调用"[onBack]"
 *
 * App停留[timeoutMills]后调用"[onTimeOut]"
 *
 */
internal class AppLeaveTimer(
    private val timeoutMills: Long,
    private val onBack: () -> Unit,
    private val onTimeOut: () -> Unit,
) : DefaultLifecycleObserver {
    /**
     * Set on a background transition and cleared on each registration, so after leaving the timer
     * does not fire onTimeOut.
     */
    private var stopped = false
    private var registered = false
    private var timerJob: Job? = null

    override fun onStop(owner: LifecycleOwner) {
        stopped = true
    }

    /**
     * A resume with no earlier stop, such as one right after registering, does nothing.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (stopped) {
            onBack()
            unregister()
        }
    }

    /**
     * Later calls are ignored until unregister runs, so at most one observer and one timer are
     * active.
     */
    fun registerOnce() {
        if (registered) return
        registered = true
        stopped = false
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // A timeout of zero or less starts no timer, so only a return to the foreground can end
        // it.
        if (timeoutMills > 0) {
            // Runs on Main so the callbacks and the observer removal happen on the main thread.
            timerJob = GlobalScope.launch(Dispatchers.Main) {
                delay(timeoutMills)
                // If the app went to the background before the delay ran out, no timeout is
                // reported, and only the later resume ends the registration.
                if (!stopped) {
                    onTimeOut()
                    unregister()
                }
            }
        }
    }

    /**
     * Can be called from either callback path or from outside. The registered flag makes a second
     * call do nothing.
     */
    fun unregister() {
        if (!registered) return
        registered = false
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        // Cancelling is skipped when the job has already finished, for example when the timeout
        // itself led here.
        if (timerJob?.isActive == true) timerJob?.cancel()
    }
}
