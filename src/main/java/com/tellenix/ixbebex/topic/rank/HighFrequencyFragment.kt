/*
 * Shows one page of high-frequency topics as a vertical list, for the page index passed in through
 * the arguments bundle. onCreateView reads the index. onViewCreated then asks the view model to
 * load that page and observes its topic list and page state, sending the list to the adapter and
 * the state to the page-state view. Tapping an item or the look-over button opens TopicModePage
 * with the view model's topic ids, a start position and a mode of 1 when the index is 2, and 2
 * otherwise.
 */
package com.tellenix.ixbebex.topic.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.TopicModePage
import com.tellenix.ixbebex.topic.databinding.TikuFragmentHighFrequencyBinding

class HighFrequencyFragment : Fragment() {

    private lateinit var binding: TikuFragmentHighFrequencyBinding
    /**
     * The adapter is built lazily, so its click lambda reads viewModel and pageIndex only when a
     * tap happens, after onCreateView has set the index.
     */
    private val adapter by lazy {
        HighFrequencyAdapter() { position ->
            TopicModePage.launch(
                requireContext(),
                viewModel.topicIds,
                position,
                if (pageIndex == 2) 1 else 2
            )
        }
    }
    private val viewModel: HighFrequencyVM by viewModels()
    private var pageIndex: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = TikuFragmentHighFrequencyBinding.inflate(inflater, container, false)
        // The index falls back to 1 only when there are no arguments at all; a bundle without the
        // key yields getInt's default of 0.
        pageIndex = arguments?.getInt(PAGE_INDEX_KEY) ?: 1
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading for the stored index starts before the list and state observers are attached.
        viewModel.loadPageData(pageIndex)
        setupRecyclerView(binding)
        viewModel.topicList.observe(viewLifecycleOwner) { onListChanged(it) }
        viewModel.pageState.observe(viewLifecycleOwner) { onPageStateChanged(it) }
    }

    private fun setupRecyclerView(binding: TikuFragmentHighFrequencyBinding) {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(HighFrequencyItemDecoration())
            adapter = this@HighFrequencyFragment.adapter
        }
        binding.btnLookOver.setOnClickListener(::onLookOverClick)
    }

    private fun onLookOverClick(view: View) {
        // Opens at position 0, the first topic, using the same mode rule as a tap on a list item.
        TopicModePage.launch(
            requireContext(),
            viewModel.topicIds,
            0,
            if (pageIndex == 2) 1 else 2
        )
    }

    private fun onListChanged(list: List<HighFrequency>) {
        adapter.setNewData(list)
    }

    private fun onPageStateChanged(state: PageState) {
        // The callback given to showState reloads the same page index.
        binding.pageState.showState(state) {
            viewModel.loadPageData(pageIndex)
        }
    }

    companion object {
        private const val PAGE_INDEX_KEY: String = "page_index"
        /**
         * The index is stored in the arguments bundle, so a recreated fragment reads it back in
         * onCreateView under the same key.
         */
        fun newInstance(pageIndex: Int): HighFrequencyFragment {
            return HighFrequencyFragment().apply {
                arguments = Bundle().also {
                    it.putInt(PAGE_INDEX_KEY, pageIndex)
                }
            }
        }
    }
}
