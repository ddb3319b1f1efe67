/*
 * Shows collected or noted topics as tabs over a ViewPager2; which set is shown depends on a page
 * index passed through start. onCreate reads the index, sets up the views, asks CollOrNoteVM to
 * load, and observes its data and page-state LiveData. New data rebuilds the tabs and pager pages,
 * and page states offer a retry that reloads. A local broadcast with the action topic_page_destroy
 * also triggers a reload while the activity exists.
 */
package com.tellenix.ixbebex.topic.collection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.databinding.TikuTopicCollectionOrNoteBinding

class CollectionOrNoteActivity : AppCompatActivity() {
	companion object {
		private const val PAGE_INDEX_EXTRA = "page_index"
		fun start(context: Context, pageIndex: Int) {
			val intent = Intent(context, CollectionOrNoteActivity::class.java)
			intent.putExtra(PAGE_INDEX_EXTRA, pageIndex)
			context.startActivity(intent)
        }
    }

	private val viewModel by viewModels<CollOrNoteVM>()
	/**
	 * Lazy so that it is created after onCreate has read pageIndex; touching it before then would
	 * build it with the default 1.
	 */
	private val adapter by lazy { CollectionPagerAdapter(this, pageIndex) }

	/**
	 * 1=收藏，否则为笔记
	 */
	private var pageIndex = 1
	private val binding by lazy { TikuTopicCollectionOrNoteBinding.inflate(layoutInflater) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)

		// Must run before initView, which first reads adapter and so fixes the index handed to
		// CollectionPagerAdapter. A missing extra falls back to 1.
		pageIndex = intent.getIntExtra(PAGE_INDEX_EXTRA, 1)

		binding.initView()
		viewModel.loadData(pageIndex)
		observeViewModel()

		// Registered here and removed in onDestroy, so the receiver lives exactly as long as the
		// activity.
		LocalBroadcastManager.getInstance(this).registerReceiver(pageDestroyReceiver, IntentFilter(
				"topic_page_destroy"))
	}

	override fun onDestroy() {
		super.onDestroy()
		LocalBroadcastManager.getInstance(this).unregisterReceiver(pageDestroyReceiver)
	}

	private fun observeViewModel() {
		viewModel.dataLiveData.observe(this) { bindChapters(it) }
		viewModel.pageStateLiveData.observe(this) { showPageState(it) }
	}

	private fun bindChapters(d: CollAndNoteWrapper) {
		// The tabs get each category's type, and the adapter gets the same list in the same order.
		binding.tabLayout.bind(binding.viewPager, binding.typeMenu, d.topicTypeCategories.map {
			it.type
        })
		adapter.setNewData(d.topicTypeCategories)
	}

	private val pageDestroyReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			// Any broadcast with that action reloads, whatever extras it carries.
			viewModel.loadData(pageIndex)
		}
	}

	private fun TikuTopicCollectionOrNoteBinding.initView() {
		titleBar.setTitle(if (pageIndex == 1) "我的收藏" else "我的笔记")
		viewPager.adapter = adapter
		viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

	private fun showPageState(pageState: PageState) {
		// The retry action reloads with the current pageIndex.
		binding.pageState.showState(pageState) {
			viewModel.loadData(pageIndex)
        }
    }
}
