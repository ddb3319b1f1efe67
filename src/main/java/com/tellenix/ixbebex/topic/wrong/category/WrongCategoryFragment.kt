/*
 * Shows one category's wrong questions as an expandable list of units and chapters. newInstance
 * stores the category name in the arguments, and onCreateView reads it back. The fragment observes
 * the activity-scoped TopicWrongVM and picks the matching category from each update. It passes
 * that category's units to WrongCategoryAdapter2. Tapping a chapter joins its question IDs and
 * opens WrongChoiceDialog, which offers a practice flow or a preview.
 */
package com.tellenix.ixbebex.topic.wrong.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.ixbebex.topic.TopicModePage
import com.tellenix.ixbebex.topic.collection.ItemSpacingDecoration
import com.tellenix.ixbebex.topic.databinding.TikuFragmentCategoryBinding
import com.tellenix.ixbebex.topic.wrong.TopicWrongVM
import com.tellenix.ixbebex.topic.wrong.TopicWrongWrapper
import com.tellenix.ixbebex.topic.wrong.WrongPracticeModePerformer

/**
 * 错题列表栏目
 *
 */
class WrongCategoryFragment : Fragment() {

    companion object Factory {

        private const val TYPE_KEY = "type"

        /**
         * The name goes into arguments, not constructor parameters, so it survives when the system
         * re-creates the fragment.
         */
        fun newInstance(type:String): WrongCategoryFragment {
            return WrongCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE_KEY, type)
                }
            }
        }
    }

    private lateinit var binding:TikuFragmentCategoryBinding

    /**
     * Scoped to the host activity, so every category page observes the same wrongTopics data.
     */
    private val viewModel by activityViewModels<TopicWrongVM>()

    /**
     * Created once per fragment instance, so the adapter outlives a recreated view.
     */
    private val adapter:WrongCategoryAdapter2 by lazy { WrongCategoryAdapter2() }

    private lateinit var type:String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TikuFragmentCategoryBinding.inflate(inflater, container, false)
        // A missing argument falls back to an empty type instead of failing.
        type = arguments?.getString(TYPE_KEY) ?: ""
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, expanding or collapsing a group redraws at once.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())
        // Tied to viewLifecycleOwner so the observer goes away with the view and is not added
        // twice when the view is recreated.
        viewModel.wrongTopics.observe(viewLifecycleOwner) {
            updateCategoryList(it)
        }

        adapter.setOnChapterClickListener { chapter ->
            val questionIds = chapter.questionList.joinToString(separator = ",") { it.questionID }

            // The first lambda runs for practice and the second for preview.
            WrongChoiceDialog(
                requireContext(),
                {
                    WrongPracticeModePerformer.start(requireContext(), questionIds)
                },
                {
                    TopicModePage.launch(requireContext(), questionIds, 0, 4)
                }
            ).showAtBottom()

        }
    }

    private fun updateCategoryList(wrapper: TopicWrongWrapper) {
        // If no category matches type, the list is reset to empty rather than keeping stale units.
        adapter.setData(wrapper.topicList.find { it.typeCategoryName == type }?.topicUnitList ?: emptyList())
    }
}
