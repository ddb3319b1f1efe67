/*
 * Shows a full-screen dialog for picking one mini program from a list loaded by
 * MiniProgramSelectionVM. The view model's page state drives a state view whose retry action
 * reloads the data. Each time the list arrives, the ListView gets a new adapter of names and a
 * click handler bound to that same list. Picking an item passes its MiniProgram to the callback
 * given to show and closes the dialog.
 */
package com.hyphenate.chat.section.chat.miniprogram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.tellenix.ui.dialog.FullscreenDialogFragment
import com.tellenix.ixbebex.chat.R
import com.tellenix.ixbebex.chat.databinding.ChatMiniProgramSelectionDialogBinding

class MiniProgramSelectionDialog : FullscreenDialogFragment() {
    private lateinit var binding: ChatMiniProgramSelectionDialogBinding
    private val viewModel: MiniProgramSelectionVM by viewModels()
    /**
     * This is set only by show. It is a plain field, so an instance the system recreates has it
     * null, and a click then only dismisses.
     */
    private var onMineProgramSelect: ((MiniProgram) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChatMiniProgramSelectionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            titleBar.setOnBackPressed { dismiss() }
            viewModel.pageState.observe(viewLifecycleOwner) {state ->
                pageState.showState(state) { viewModel.loadData() }
            }
            viewModel.miniProgramList.observe(viewLifecycleOwner) {
                val mineProgramNameList = it.map { it.name }
                listView.adapter = ArrayAdapter(requireContext(),
                    R.layout.chat_mini_program_selection_item,
                    R.id.mine_program_name,
                    mineProgramNameList)
                // idx indexes the same list the names were built from, so each position maps to
                // its MiniProgram.
                listView.setOnItemClickListener { _, _, idx, _ ->
                    onMineProgramSelect?.invoke(it[idx])
                    dismiss()
                }
            }
            // This runs on each view creation, so the list is fetched again whenever the view is
            // rebuilt.
            viewModel.loadData()
        }
    }

    companion object {
        @JvmStatic
        fun show(
            manager: FragmentManager,
            onMineProgramSelect: (MiniProgram) -> Unit
        ) {
            MiniProgramSelectionDialog()
                .apply {
                    this.onMineProgramSelect = onMineProgramSelect
                }
                .show(manager, null)
        }
    }
}
