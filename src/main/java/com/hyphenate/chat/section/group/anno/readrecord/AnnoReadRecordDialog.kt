/*
 * Shows an announcement's read records as a fullscreen dialog with two tabbed pages. It reads
 * annoReadList from the activity-scoped GroupAnnoVM. Each time the list is emitted, it builds a
 * new ReadRecordAdapter and attaches a new TabLayoutMediator. The ReadStateFragment pages get the
 * same view model, so the tab counts and the page contents come from the same data.
 */
package com.hyphenate.chat.section.group.anno.readrecord

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.hyphenate.chat.section.group.anno.GroupAnnoVM
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.ui.dialog.FullscreenDialogFragment
import com.tellenix.ixbebex.chat.databinding.ChatGroupAnnoReadRecordFragmentBinding

/**
 * Fullscreen dialog showing who has and hasn't read an announcement.
 */
class AnnoReadRecordDialog : FullscreenDialogFragment() {

    /**
     * Scoped to the host activity, so this dialog and its pages share one GroupAnnoVM instance and
     * one annoReadList.
     */
    private val viewModel: GroupAnnoVM by activityViewModels<GroupAnnoVM>()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChatGroupAnnoReadRecordFragmentBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host activity is not a BaseActivity2, instead of failing later.
        if (requireActivity() !is BaseActivity2) {
            throw IllegalArgumentException("Only works in NoRestoreActivity")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChatGroupAnnoReadRecordFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleBar.setOnBackPressed { dismiss() }

        // Bound to the view lifecycle, so the observer is removed when the dialog's view is
        // destroyed.
        viewModel.annoReadList.observe(viewLifecycleOwner) { list ->
            val adapter = ReadRecordAdapter(list, this)
            binding.viewPager.adapter = adapter
            TabLayoutMediator(binding.tabLayout, binding.viewPager, adapter).attach()
        }

    }

}
