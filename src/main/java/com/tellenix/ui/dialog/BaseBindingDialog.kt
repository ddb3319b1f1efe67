/*
 * Base for bottom-sheet-style DialogFragments whose subclasses supply only the binding. The
 * binding is stored before its root is returned as the fragment's view.
 */
package com.tellenix.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 以 ViewBinding 填充内容的底部弹窗：子类在 [createBinding] 中创建绑定，之后通过 [viewBinding] 访问。
 * 弹窗铺满屏幕宽度，贴底显示。
 */
abstract class BaseBindingDialog<VB : ViewBinding> : BaseDialog() {

    /**
     * Reading viewBinding before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: VB
        private set

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = createBinding(inflater, container)
        return viewBinding.root
    }

    /**
     * The window exists only once the dialog is created, so it is sized in onStart. When the
     * fragment shows no dialog, dialog is null and nothing changes.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }
}
