/*
 * Fragment base that throws away its saved state: onCreate and setInitialSavedState pass null to
 * the superclass, and the root view is excluded from saving both on its own and through its
 * parent.
 */
package com.tellenix.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * 不保存也不恢复自身及其View状态的Fragment
 */
open class NoSaveStateFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.isSaveEnabled = false
        view.isSaveFromParentEnabled = false
    }

    override fun setInitialSavedState(state: SavedState?) {
        super.setInitialSavedState(null)
    }


}
