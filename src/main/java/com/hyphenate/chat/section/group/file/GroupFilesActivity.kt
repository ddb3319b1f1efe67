/*
 * Shows a group's shared files in a paged list and opens a tapped file, downloading it first when
 * it is not yet on disk. onCreate inflates the binding, then initView wires the list, the adapter
 * listeners and the view-model observers, and only then is the first page requested. The view
 * model's files LiveData replaces the adapter data and sets the title count, while pageState
 * drives the page-state view, whose retry action calls loadData again. Each load-more request
 * observes its own returned LiveData and appends what arrives. Downloads use GroupFileDownloader
 * with the app's shared OkHttp client, behind a loading dialog that shows progress.
 */
package com.hyphenate.chat.section.group.file

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.easeui.utils.EaseCompat
import com.oblelio.views.LoadingDialog
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.ixbebex.chat.databinding.DemoActivityChatGroupSharedFilesBinding

class GroupFilesActivity : BaseActivity2() {

    private val viewModel: GroupFilesVM by viewModels()
    private val filesAdapter by lazy { GroupFilesAdapter() }

    private val binding by lazy {
        DemoActivityChatGroupSharedFilesBinding.inflate(layoutInflater)
    }

    /**
     * Read lazily from the extra that start puts in, so the first access must come after the
     * intent is attached, as it does from onCreate through loadData.
     */
    private val groupId by lazy {
        intent.getStringExtra(GROUP_ID) ?: ""
    }

    companion object {

        private const val GROUP_ID = "group_id"

        @JvmStatic
        fun start(context: Context, groupId: String) {
            val intent = Intent(context, GroupFilesActivity::class.java).apply {
                putExtra(GROUP_ID, groupId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 下载文件
     */
    private fun downloadFile(item: GroupFiles.Item, onSuccess: () -> Unit) {

        // The dialog stays up until the success, error or cancel callback dismisses it, and each
        // progress callback rewrites its message, so progress 42 shows the text followed by 42%.
        val loadingDialog = LoadingDialog.show(this, "下载中")

        val httpClient = AppComponent.obtain(application).okHttpClient
        GroupFileDownloader(httpClient, item.file, item.filesUrl, object : OnDownloadListener {
            override fun downloadStart() = Unit

            override fun downloadProcess(progress: Int, bytesDone: Long, bytesTotal: Long) {
                loadingDialog.setMessage("下载中$progress%")
            }

            override fun downloadSuccess() {
                // onSuccess runs before dismiss, so opening the file starts while the dialog is
                // still showing.
                onSuccess()
                loadingDialog.dismiss()
            }

            override fun downloadError(e: Exception) {
                ToastUtil.show(this@GroupFilesActivity, "下载失败,请重试")
                loadingDialog.dismiss()
            }

            override fun downloadCancel() {
                loadingDialog.dismiss()
            }

        }).startDownload()
    }

    private fun initView(binding: DemoActivityChatGroupSharedFilesBinding) {

        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = filesAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // The item at position i is cast to GroupFiles.Item, which relies on the adapter holding
        // only items from the view model.
        filesAdapter.setOnItemClickListener { _, _, i ->
            openFile(filesAdapter.getItem(i) as GroupFiles.Item)

        }
        filesAdapter.setOnLoadMoreListener({
            loadMore()
        }, binding.rvList)

        viewModel.pageState.observe(this) { state ->
            binding.pageState.showState(state) {
                loadData()
            }
        }

        viewModel.files.observe(this) {
            filesAdapter.setNewData(it.list ?: emptyList())
            binding.titleBar.title = if (it.total > 0) {
                "群文件(共${it.total}个)"
            } else {
                "群文件"
            }
        }

    }

    private fun loadData() {
        viewModel.getFiles(groupId)
    }

    private fun loadMore() {
        viewModel.loadMoreFiles(groupId).observe(this) {
            filesAdapter.addData(it ?: emptyList())
            // A null result is treated as failure, with an empty list appended and load-more
            // marked failed. An empty list marks the end of the data, and any other result lets
            // further pages be requested.
            if (it == null) {
                filesAdapter.loadMoreFail()
            } else if (it.isEmpty()) {
                filesAdapter.loadMoreEnd()
            } else {
                filesAdapter.loadMoreComplete()
            }
        }
    }

    private fun openFile(item: GroupFiles.Item) {
        // fileDownloaded decides between opening item.file at once or first downloading into that
        // same file and opening it in the success callback.
        if (item.fileDownloaded) {
            val uri = Uri.fromFile(item.file)
            EaseCompat.openFile(this, uri)
        } else {
            //未下载
            downloadFile(item) {
                val uri = Uri.fromFile(item.file)
                EaseCompat.openFile(this, uri)
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView(binding)
        loadData()
    }


}
