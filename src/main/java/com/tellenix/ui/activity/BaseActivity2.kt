/*
 * Makes every subclass start from scratch, without restoring saved state.
 */
package com.tellenix.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 不恢复已保存的状态：创建时丢弃 savedInstanceState 并清空 ViewModel，保存时清空 outState
 */
open class BaseActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null stops the framework restoring views and fragments, and clearing the store
        // drops every ViewModel.
        super.onCreate(null)
        viewModelStore.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after the super call removes everything the framework has just written.
        outState.clear()
    }
}
