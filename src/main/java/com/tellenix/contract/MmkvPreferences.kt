/*
 * Hands out MMKV stores, which implement SharedPreferences, by ID; each getInstance call builds a
 * new wrapper around the application context.
 */
package com.tellenix.contract

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicBoolean

class MmkvPreferences private constructor(private val appContext: Context) {
	fun getPreferences(fileName: String): SharedPreferences {
		return MMKV.mmkvWithID(fileName)
	}

	companion object {
		@Volatile
		private var initialized = AtomicBoolean(false)

		fun getInstance(context: Context): MmkvPreferences {
			return MmkvPreferences(context.applicationContext)
		}
	}

	init {
		// Only the first construction initializes MMKV; the flag is shared by all instances, so
		// later constructions skip it.
		if (!initialized.get()) {
			MMKV.initialize(appContext)
			initialized.set(true)
		}
	}
}
