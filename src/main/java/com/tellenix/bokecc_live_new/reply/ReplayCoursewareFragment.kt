/*
 * Shows a replay's courseware as a detail list plus a horizontal index strip, and lets the user
 * download it. onViewCreated wires the views, then observes page state and the courseware list
 * from a view model shared with the activity. A new list puts its first item in the detail list,
 * and tapping an index entry swaps it. The download button opens the download dialog when storage
 * permission is held, and otherwise requests the permission first.
 */
package com.tellenix.bokecc_live_new.reply

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellenix.view.pagestate.PageState
import com.tellenix.bokecc_live_new.courseware.Courseware
import com.tellenix.ixbebex.live.courseware.CoursewareDownloadDialog
import com.tellenix.bokecc_live_new.databinding.ReplayFragmentCourseWareBinding
import com.tellenix.ixbebex.live.live.portrait.courseware.CoursewareAdapter
import com.tellenix.ixbebex.live.live.portrait.courseware.CoursewareIndexAdapter
import com.tellenix.ixbebex.live.live.portrait.courseware.CoursewareViewModel

class ReplayCoursewareFragment() : Fragment() {

    private lateinit var binding: ReplayFragmentCourseWareBinding

    /**
     * The view model is looked up with the activity's store and factory, so every fragment in the
     * same activity gets one shared CoursewareViewModel.
     */
    private val viewModel by createViewModelLazy(
        CoursewareViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    private val coursewareIndexAdapter by lazy { CoursewareIndexAdapter() }

    private val coursewareAdapter by lazy { CoursewareAdapter() }

    /**
     * Filled from the arguments in onCreateView. It stays empty when no id was passed, and that
     * empty id is what the reload and the download dialog then use.
     */
    private var liveId = ""

    private fun setupViews(binding: ReplayFragmentCourseWareBinding) {
        binding.pageState.setCoverBackground(ColorDrawable(Color.parseColor("#F6F6F6")))

        // A tap only changes the detail adapter; the index adapter is not told which entry is
        // selected here.
        coursewareIndexAdapter.setClickListener { coursewareItem, _ ->
            // 点击 课件项，通知更新
            coursewareAdapter.setCourseware(coursewareItem)
        }
        with(binding.coursewareIndexRv) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = coursewareIndexAdapter
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = coursewareAdapter
        }

        // 设置下载功能
        bindDownloadClick(binding.llCoursewareDownload)

    }

    private fun bindDownloadClick(view: View?) {
        binding.llCoursewareDownload.setOnClickListener {
            val context = requireContext()
            // When the permission is already held, the dialog opens at once; otherwise the answer
            // comes back later through onPermissionResult.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // 进行下载操作
                showDownloadDialog()
            } else {
                // 如果没有权限就尝试申请权限，注意：无论用户是否允许授权，此处都拿不到权限的授予结果！！！
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun onPageStateChanged(it: PageState) {
        // The lambda is the retry action handed to the page state view; it reloads courseware for
        // the same liveId.
        binding.pageState.showState(it) {
            viewModel.loadCourseware(liveId)
        }
    }

    private fun onCoursewareListChanged(it: List<Courseware>) {
        it.getOrNull(0)?.apply {
            // 这里默认选择第一项
            coursewareAdapter.setCourseware(this)
        }
        // With three items, the first is shown and the strip lists all three. With one item, it is
        // shown and the strip is hidden. With none, the strip is hidden and the detail list keeps
        // what it had.
        if (it.size > 1) {
            binding.coursewareIndexRv.visibility = View.VISIBLE
            // 只有一项时，不显示选择底部课件选择象限
            coursewareIndexAdapter.updateItems(it)
        } else {
            binding.coursewareIndexRv.visibility = View.GONE
        }
    }

    companion object {
        private const val LIVE_ID_KEY = "everstar_live_id"
        fun newInstance(liveId: String): ReplayCoursewareFragment {
            return ReplayCoursewareFragment().apply {
                val bundle = Bundle()
                // Stored as Serializable but read back with getString in onCreateView, which works
                // because the value is a String.
                bundle.putSerializable(LIVE_ID_KEY, liveId)
                this.arguments = bundle
            }
        }
    }

    /** 权限处理 START : */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // This is a field initializer so the launcher is registered before the fragment is
            // created, as registerForActivityResult requires. The boolean is true only if the user
            // grants the permission.
            onPermissionResult(it)
        }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            // 进行下载操作
            showDownloadDialog()
        } else {
            AlertDialog.Builder(requireContext())
                .setMessage("不授权功能，将无法使用下载功能~")
                .setNegativeButton("知道了", ::onPermissionDialogCancel)
                .setPositiveButton("去授权", ::openAppSettings).show()
        }
    }

    private fun onPermissionDialogCancel(
        dialogInterface: DialogInterface,
        i: Int,
    ) {
        // do nothing
    }

    private fun openAppSettings(dialogInterface: DialogInterface, i: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package" URI with this app's package name opens the settings page for this app.
        intent.data = Uri.fromParts("package", requireContext().packageName, null)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * END : 权限处理
     */

    /**
     * START: 课件下载相关 逻辑
     */
    private fun showDownloadDialog() {
        // Uses the last list the view model holds; before any load finishes, the dialog gets an
        // empty list.
        val list = viewModel.coursewares.value ?: emptyList()
        CoursewareDownloadDialog.newInstance(liveId, list)
            .show(childFragmentManager, "CourseWareDownload")
    }

    /** END: */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReplayFragmentCourseWareBinding.inflate(inflater, container, false)
        liveId = arguments?.getString(LIVE_ID_KEY, "").orEmpty()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
        // Both observers use the activity as lifecycle owner, so they stay active for as long as
        // the activity lives rather than the fragment's view.
        viewModel.pageState.observe(requireActivity(), ::onPageStateChanged)
        viewModel.coursewares.observe(requireActivity(), ::onCoursewareListChanged)
    }
}
