/*
 * Persists whether the user agreed to the privacy policy as one boolean in the MMKV store named
 * "config".
 */
package com.tellenix.contract.util

import android.annotation.SuppressLint
import android.content.SharedPreferences
import appholder.AppHolder
import com.tellenix.contract.MmkvPreferences
import kotlin.jvm.JvmStatic

object PrivacyPreferences {
	private const val KEY_HAS_AGREE_PRIVACY = "has_agree_privacy"
	private const val CONFIG_NAME = "config"

	@JvmStatic
	@SuppressLint("CommitPrefEdits")
	fun setAgreedPrivacy(hasAgree: Boolean) {
		prefs.edit().putBoolean(KEY_HAS_AGREE_PRIVACY, hasAgree).commit()
	}

	@JvmStatic
	fun hasAgreedPrivacy(): Boolean {
		// Returns false until setAgreedPrivacy has stored a value.
		return prefs.getBoolean(KEY_HAS_AGREE_PRIVACY, false)
	}

	/**
	 * Resolved on first access to the object, so AppHolder.getApp() and MMKV setup run when either
	 * method is first called.
	 */
	private val prefs: SharedPreferences =
		MmkvPreferences.getInstance(AppHolder.getApp()).getPreferences(CONFIG_NAME)
}
