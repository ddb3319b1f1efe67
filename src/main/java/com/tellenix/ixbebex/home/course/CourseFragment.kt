/*
 * Shows a horizontal row of category tabs above a vertical list of goods groups for the selected
 * tab, all driven by CourseViewModel. onViewCreated starts the view model's events, wires the
 * views and then observes its LiveData. The view state switches the state layout and ends the
 * refresh. The categories and selected index feed the tab adapter, and the selected section feeds
 * the group list. Tab taps, reload, refresh and a FreeCourseOpenSuccess event go back to the view
 * model, while item taps go to the page navigator by course type.
 */
package com.tellenix.ixbebex.home.course

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblelio.views.StateFrameLayout
import com.tellenix.contract.AppComponent
import com.tellenix.entity.FreeCourseOpenSuccess
import com.tellenix.ui.DpConverter
import com.tellenix.ui.fragment.base.BaseFragment2
import com.tellenix.ixbebex.databinding.ShFragmentCourseBinding
import com.tellenix.ixbebex.home.ad.AdManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CourseFragment : BaseFragment2() {

    private lateinit var binding: ShFragmentCourseBinding

    /**
     * Gives each new fragment an empty but non-null arguments bundle.
     */
    companion object Factory {
        @JvmStatic
        fun create(): CourseFragment {
            val bundle = Bundle()
            return CourseFragment().also {
                it.arguments = bundle
            }
        }
    }

    private val viewModel: CourseViewModel by lazy {
        getViewModel3(CourseViewModel::class.java)
    }


    private val categoryAdapter: CategoryAdapter by lazy {
        CategoryAdapter()
    }

    /**
     * Routes a tapped goods item by its group's type. A book passes the id to openUrl. A free
     * course opens a lesson flagged free, as "essenceClass" when freeVip is "1" and "openClass"
     * otherwise. Every other type opens a live page.
     */
    private val itemClickListener: (type: String, listBean: GoodsResponse.Goods) -> Unit =
        { type, listBean ->
            if (type == CourseTypes.TYPE_BOOK) {
                pageNavigator.openUrl(
                    requireContext(), listBean.id.toString()
                )
            } else if (type == CourseTypes.TYPE_FREE) {
                pageNavigator.openLesson(
                    requireContext(), listBean.id.toString(), true, //免费课程
                    if (listBean.freeVip == "1") "essenceClass"
                    else "openClass"
                )
            } else {
                pageNavigator.openLive(requireContext(), listBean.id.toString(), null, null)

            }
        }

    private val guideAdapter: GuideAdapter by lazy {
        GuideAdapter(itemClickListener)
    }


    private val pageNavigator by lazy {
        AppComponent.obtain(requireContext()).pageNavigator
    }

    /**
     * Subscribed in onCreate and unsubscribed in onDestroy, so it spans the fragment's whole life
     * rather than its view's.
     */
    private val courseDataLoader: AdManager by lazy {
        AdManager(requireContext(), this, 2)
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner, ::renderViewState)
        viewModel.categories.observe(viewLifecycleOwner, ::submitCategories)
        viewModel.selectedCategory.observe(viewLifecycleOwner, ::submitGuides)
        viewModel.selectedIndex.observe(viewLifecycleOwner, ::updateSelectedCategory)
    }

    private fun renderViewState(state: StateFrameLayout.ViewState) {
        binding.stateFrameLayout.showViewState(state)
        // Every state except LOADING ends the pull-to-refresh animation, whatever started the
        // load.
        if (state != StateFrameLayout.ViewState.LOADING) {
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun submitCategories(list: List<CourseSection>) {
        categoryAdapter.setNewData(list)
    }

    private fun submitGuides(section: CourseSection) {
        guideAdapter.setNewData(section.categories)
    }

    private fun updateSelectedCategory(integer: Int) {
        categoryAdapter.setSelectedPosition(integer)
    }

    private fun initView() {
        binding.stateBar.attach(this)


        binding.stateFrameLayout.setOnReloadListener {
            viewModel.loadCourses()
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadCourses()
        }

        binding.categoryRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = categoryAdapter
        }
        binding.guideRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = guideAdapter
            addItemDecoration(BottomSpaceDecoration())
        }

        // The tap only passes the position on; here the highlight and the list change only through
        // the selectedIndex and selectedCategory observers.
        categoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            viewModel.selectCategory(position)
        }
        binding.guideRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Despite its name, this holds the top edge in pixels of the first attached child,
                // or 0 when no child is attached.
                val firstCompletelyVisibleItemPosition = if (recyclerView.childCount == 0) {
                    0
                } else {
                    recyclerView.getChildAt(0).top
                }
                // Refresh is allowed only while that edge is at or below the list's top. For
                // example, a top of 0 enables it, and a top of -40 after scrolling disables it.
                binding.refreshLayout.isEnabled = firstCompletelyVisibleItemPosition >= 0
            }
        })
    }

    /**
     * Runs on the main thread and reloads courses. It is received only while the view exists,
     * between register and unregister.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreeCourseOpened(freeCourseOpenSuccess: FreeCourseOpenSuccess) {
        viewModel.loadCourses()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courseDataLoader.subscribe2()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ShFragmentCourseBinding.inflate(inflater, container, false)
        // Registration is tied to the view: it is undone in onDestroyView, so each created view
        // pairs with one removal.
        EventBus.getDefault().register(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        courseDataLoader.unsubscribe()
    }


    /**
     * Adds bottom space only to the item at the adapter's last position. With no adapter it
     * returns early and leaves the offsets unchanged.
     */
    class BottomSpaceDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val count = parent.adapter?.itemCount ?:return
            // 设置最后一个item的bottom
            if (parent.getChildAdapterPosition(view) == count - 1) {
                // With 5 items, only position 4 gets the 15dp converted to pixels.
                outRect.bottom = DpConverter(15f).toPx().toInt()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: views and adapters are set up before the observers attach, so LiveData's
        // first delivery reaches configured adapters.
        viewModel.observeEvents()
        initView()
        observeViewModel()
    }
}
