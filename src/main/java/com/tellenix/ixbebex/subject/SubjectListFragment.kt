/*
 * Shows the subjects of the category selected in the activity-scoped SubjectViewModel as a
 * two-column grid, and the more button opens a search dialog over all subjects. The adapter is
 * created in onAttach because it needs the hosting SubjectSelectActivity, and the cast there
 * requires that host. onViewCreated then installs the adapter's grid helpers and rebuilds the list
 * each time the selection changes.
 */
package com.tellenix.ixbebex.subject

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.tellenix.contract.AppComponent
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.OtherFragmentSubjectListBinding
import com.tellenix.ixbebex.subject.search.SearchDialogFragment

class SubjectListFragment : Fragment(R.layout.other_fragment_subject_list) {

    private lateinit var binding: OtherFragmentSubjectListBinding

    /**
     * Shared with the activity, so a selection made in the category list drives this fragment.
     */
    private val viewModel by activityViewModels<SubjectViewModel>()

    private lateinit var parentActivity: SubjectSelectActivity

    private lateinit var subjectAdapter: SubjectListAdapter

    private fun openMoreSubjects() {
        // Logs a button-click event tagged with the current app's subject type before opening the
        // dialog.
        val appInfoBridge = AppComponent.obtain(requireContext()).appInfoBridge
        val params =
            StatisticsHelper.buildSubjectParams(appInfoBridge.appInfo.subjectType).apply {
                put("xh_title", "科目选择页")
                put("xh_buttonName", "更多科目")
            }

        StatisticsHelper.getProvider().logEvent(requireContext(), "xh_button_click", params)
        SearchDialogFragment.newInstance(childFragmentManager, viewModel.getAllSubjects())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentActivity = requireActivity() as SubjectSelectActivity
        subjectAdapter = SubjectListAdapter(parentActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = OtherFragmentSubjectListBinding.bind(view)
        binding.recyclerView.apply {
            // Using the adapter's spanCount and spanSizeLookup makes headers span the row and
            // keeps the decoration's span indexes consistent with the layout.
            layoutManager = GridLayoutManager(
                requireContext(),
                subjectAdapter.spanCount
            ).apply {
                spanSizeLookup = subjectAdapter.spanSizeLookup
            }
            addItemDecoration(subjectAdapter.itemDecoration)
            adapter = subjectAdapter
        }

        viewModel.selectedCategory.observe(viewLifecycleOwner) {
            subjectAdapter.setData(it.content)
        }
        binding.tvMore.setOnClickListener {
            openMoreSubjects()
        }
    }

}
