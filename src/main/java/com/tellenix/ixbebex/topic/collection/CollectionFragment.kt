/*
 * Shows one category of a shared collection-or-note dataset as a list. Each instance reads its
 * category type and page index from its arguments and observes the activity-scoped CollOrNoteVM.
 * It narrows every emitted CollAndNoteWrapper to the units of the category whose name matches its
 * type. Tapping a chapter joins that chapter's question IDs and opens TopicModePage with a mode
 * chosen from the page index. Instances should be built through newInstance so the arguments exist
 * before onCreateView reads them.
 */
package com.tellenix.ixbebex.topic.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.ixbebex.topic.TopicModePage
import com.tellenix.ixbebex.topic.databinding.TikuFragmentCollectionOrNoteBinding

class CollectionFragment : Fragment() {

    private lateinit var binding: TikuFragmentCollectionOrNoteBinding

    private lateinit var type: String
    private var pageIndex: Int = 1
    private val viewModel: CollOrNoteVM by activityViewModels()

    private val adapter by lazy {
        CollAndNoteAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TikuFragmentCollectionOrNoteBinding.inflate(inflater, container, false)
        type = arguments?.getString(TYPE_KEY) ?: ""
        // getInt returns 0 for a missing key, so the fallback of 1 applies only when there is no
        // arguments bundle at all.
        pageIndex = arguments?.getInt(PAGE_INDEX_KEY) ?: 1
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())

        viewModel.dataLiveData.observe(viewLifecycleOwner, Observer { data ->
            showCategory(data)
        })
        adapter.setChapterClickListener { chapter ->
            val questionIds = chapter.questionList.joinToString(",") { it.questionID }
            TopicModePage.launch(requireContext(), questionIds, 0,
                if (pageIndex == 1) 3 else 5)
        }
    }

    private fun showCategory(d: CollAndNoteWrapper) {
        // Uses the first category whose name equals type. If no category matches, the adapter gets
        // an empty list, which clears it.
        adapter.setData(d.topicCategories.firstOrNull {
            it.typeCategoryName == type
        }?.topicUnitList ?: emptyList())
    }

    companion object {
        private const val TYPE_KEY = "type"
        private const val PAGE_INDEX_KEY = "page_index"

        fun newInstance(type: String, pageIndex: Int): CollectionFragment {
            val f = CollectionFragment()
            f.arguments = Bundle().also {
                it.putString(TYPE_KEY, type)
                it.putInt(PAGE_INDEX_KEY, pageIndex)
            }
            return f
        }
    }

}
