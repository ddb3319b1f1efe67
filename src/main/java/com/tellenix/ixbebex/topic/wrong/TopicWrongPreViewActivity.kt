/*
 * Shows the wrong-answer questions in a horizontally paged ViewPager2 with a tab bar and lets the
 * user delete all of them. onCreate inflates the binding, wires the delete button and pager, and
 * subscribes to three LiveData streams of TopicWrongVM. It then asks for the first load, so the
 * observers are already attached. Page state drives the delete button and a retry action, the
 * topic wrapper fills the tabs and pages, and a flag-and-message pair drives toasts and a single
 * loading dialog.
 */
package com.tellenix.ixbebex.topic.wrong

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.util.ToastUtil
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.topic.databinding.TikuActivityWrongPreviewBinding
import com.tellenix.ixbebex.topic.wrong.category.WrongCategoryAdapter
import kotlin.jvm.JvmStatic

class TopicWrongPreViewActivity : AppCompatActivity() {
    /**
     * Created on first use in setupBinding; this same instance then receives every list update.
     */
    private val categoryAdapter by lazy { WrongCategoryAdapter(this) }
    private val viewModel by viewModels<TopicWrongVM>()
    private val binding by lazy {TikuActivityWrongPreviewBinding.inflate(layoutInflater)}
    /**
     * Holds at most one dialog; null means none is showing.
     */
    private var loadingDialog: LoadingDialog? = null
    companion object {
        /** 跳转 */
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context,TopicWrongPreViewActivity::class.java))
        }
    }


    private fun showLoading() {
        // This guard stops a second dialog from stacking when loading is reported twice in a row.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.show()
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Clearing the reference lets the next showLoading build a fresh dialog.
        loadingDialog = null
    }

    private fun observeViewModel() {
        viewModel.apply {
            pageState.observe(this@TopicWrongPreViewActivity) { bindPageState(it) }
            wrongTopics.observe(this@TopicWrongPreViewActivity) { bindTopicList(it) }
            messages.observe(this@TopicWrongPreViewActivity) { handleToastAndLoading(it) }
        }
    }

    private fun setupBinding(binding: TikuActivityWrongPreviewBinding) {
        binding.ivDelete.setOnClickListener { onDeleteClicked() }
        binding.viewPager.apply {
            adapter = categoryAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
    }

    private fun onDeleteClicked() {
        showDeleteDialog()
    }

    private fun showDeleteDialog() {
        AlertDialog.Builder(this).setCancelable(true)
            .setMessage("是否要删除全部错题")
            .setPositiveButton(android.R.string.ok) { _, _ -> deleteAll() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun deleteAll() {
        viewModel.deleteWrong()

    }

    private fun bindPageState(state: PageState) {
        // Delete is enabled only in SuccessState, so it cannot be tapped while loading or after an
        // error; the lambda passed to showState reloads the list as a retry.
        binding.ivDelete.isEnabled = state == PageState.SuccessState
        binding.pageState.showState(state) {
            viewModel.loadWrongTopic()
        }
    }

    private fun bindTopicList(wrapper: TopicWrongWrapper) {
        // Tab titles come from each category's type, and the tabs are bound to the pager before
        // the pager's pages are replaced.
        val titleList = wrapper.topicTypeCategoryList.map { it.type }
        binding.tabLayout.bind(binding.viewPager, binding.typeMenu, titleList)
        categoryAdapter.setNewData(wrapper.topicList)
    }

    private fun handleToastAndLoading(state: Pair<Boolean, String>) {
        // first says whether the loading dialog should be visible, and second is the toast text,
        // where empty means no toast: (true, "") only shows the dialog, and (false, "done") toasts
        // and dismisses it.
        if (state.second.isNotEmpty()) {
            ToastUtil.showToast(this, state.second)
        }
        if (state.first) {
            showLoading()
        } else {
            dismissLoading()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupBinding(binding)
        observeViewModel()
        viewModel.loadWrongTopic()
    }
}
