/*
 * Shows one of several fragments in a container at a time, driven by a LiveData index. selectIndex
 * sets the index. The observer, bound to the activity's lifecycle, builds one transaction: it
 * hides each visible tagged page other than the selected one and caps it at STARTED, then adds or
 * shows the selected page at RESUMED. Pages are found by the tag PAGE_FRAGMENT_ plus their index,
 * so fragments the FragmentManager already holds are reused. The initial value 0 shows the first
 * page once the activity becomes active.
 */
package com.tellenix.ixbebex.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import androidx.annotation.IdRes

import com.tellenix.ui.activity.BaseActivity2

/**
 * 页面Fragment管理封装
 */
class PageFragmentSwitcher(activity: BaseActivity2, @param:IdRes
                           private val containerId: Int, private val fragments: List<() -> Fragment>) {
    private val activity: LifecycleOwner
    private val fragmentManager: FragmentManager
    private val selectedIndexData: MutableLiveData<Int>
    val selectedIndex: LiveData<Int>

    init{
        this.activity = activity
        fragmentManager = activity.supportFragmentManager
        selectedIndexData = MutableLiveData(0)
        selectedIndex = selectedIndexData
        selectedIndex.observe(activity, Observer { index ->
            val transaction = fragmentManager.beginTransaction()
            val fragments = fragmentManager.fragments
            for (fragment in fragments) {
                val fragmentTag: String? = fragment.tag
                // The index comes from the tag, so "PAGE_FRAGMENT_2" gives 2; a null or foreign
                // tag gives -1 and the fragment is left untouched.
                val currentIndex = fragmentTag?.replace(PAGE_TAG_PREFIX, "")?.toIntOrNull() ?: -1
                //hide非当前选中的fragment
                if (fragment.isVisible && currentIndex >= 0 && currentIndex != index) {
                    // Capping a hidden page at STARTED pauses it without destroying it.
                    transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                }
            }
            val currentFragment = getFragment(index)
            // A page that has never been added goes in under its index tag, so later lookups by
            // tag find it.
            if (!currentFragment.isAdded) {
                transaction.add(containerId, currentFragment, getFragmentTag(index))
                    .setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED)
            } else if (currentFragment.isHidden) {
                transaction.show(currentFragment).setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED)
            }
            //全部分发完成后统一提交
            transaction.commit()
        })
    }

    fun getFragment(index: Int): Fragment {
        checkIndex(index)
        var currentFragment: Fragment? = fragmentManager.findFragmentByTag(getFragmentTag(index))
        // The factory runs only when no fragment carries this index's tag, so an existing page is
        // never rebuilt.
        if (currentFragment == null) { //未找到已添加的fragment时新建
            currentFragment = fragments[index]()
        }
        return currentFragment
    }

    fun getFragmentTag(index: Int): String {
        checkIndex(index)
        return PAGE_TAG_PREFIX + index
    }

    private fun checkIndex(index: Int) {
        // Valid indexes are 0 until the list size; with 3 fragments, index 3 or -1 throws
        // IllegalArgumentException.
        require(!(index < 0 || index >= fragments.size)) { "index must in [0," + fragments.size + "),but is " + index }
    }

    fun selectIndex(index: Int) {
        // LiveData setValue must be called on the main thread, and it notifies the observer even
        // when the index is unchanged.
        selectedIndexData.value = index
    }

    companion object {
        private const val PAGE_TAG_PREFIX = "PAGE_FRAGMENT_"
    }
}
