/*
 * Keeps integer ids and tells lifecycle-bound observers whether any are held; each add or remove
 * is queued to the main thread.
 */
package com.tellenix.ixbebex.live.replay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.tellenix.contract.util.AppExecutors

// 用Set来实现，避免添加了ID重复
class IdSetStore {
    private val ids = mutableSetOf<Int>()

    private val idsLiveData = MutableLiveData(ids)

    /**
     * The set is changed and republished on the main thread, so mutation stays single-threaded;
     * the same set instance is posted, so observers see its current contents.
     */
    private fun updateAsync(block: MutableSet<Int>.() -> Unit) {
        AppExecutors.getMainThreadExecutor().execute {
            ids.block()
            idsLiveData.value = ids
        }
    }

    fun addId(id: Int) {
        updateAsync {
            add(id)

        }
    }

    fun removeId(id: Int) {
        updateAsync {
            remove(id)
        }
    }

    fun observeNonEmpty(owner: LifecycleOwner, observer: Observer<Boolean>) {
        idsLiveData.observe(owner) {
            observer.onChanged(it.isNotEmpty())
        }
    }
}
