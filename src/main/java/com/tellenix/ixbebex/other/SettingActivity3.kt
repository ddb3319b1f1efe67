/*
 * Shows the settings screen, where each row runs one action. The cache size is computed on the IO
 * dispatcher inside lifecycleScope and written to the label on the main thread. This happens when
 * the screen opens and again after each clear. Log upload sends the log file through a system
 * chooser with a read grant. Rating opens the store page for this package, and logout asks for
 * confirmation before it sends the user to the login screen. If sharing or the store launch fails,
 * the exception is caught and a toast is shown instead of crashing.
 */
package com.tellenix.ixbebex.other

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.tellenix.contract.util.ToastUtil
import com.tellenix.func.sharesdk.ShareManager
import com.tellenix.global.UserInfoManager
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.util.CacheManager
import com.tellenix.ixbebex.log.LogFileUtil
import com.tellenix.ixbebex.net.detection.NetDetectionActivity
import com.tellenix.ixbebex.user.login.MobileLoginActivity
import com.sytatia.escode.databinding.ActivitySetting3Binding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import fileuri.FileUriCompat

/**
 * 设置页面.
 */
class SettingActivity3 : BaseActivity2() {

    private val binding by lazy { ActivitySetting3Binding.inflate(layoutInflater) }

    /**
     * 初始化视图
     */
    private fun initViews(binding: ActivitySetting3Binding) {
        // Runs asynchronously, so the size label keeps its layout text until the background
        // computation finishes.
        showCacheSize()

        binding.rlClearCache.setOnClickListener {
            // The clear runs synchronously on the main thread, so the refresh below measures the
            // cache after it has been emptied.
            CacheManager.getInstance().clearCache(applicationContext)
            ToastUtil.showToast(it.context, "清除成功")
            showCacheSize()
        }

        binding.rlUploadLog.setOnClickListener {
            val context: Context = it.context
            val logFile = LogFileUtil.getLogFile(context)
            // A null result means no log was found, and the user sees a toast instead of a share
            // sheet.
            if (logFile != null) {
                shareLogFile(it.context, logFile)
            } else {
                ToastUtil.showToast(it.context, "未找到日志")
            }
        }

        binding.netDetection.setOnClickListener {
            NetDetectionActivity.start(it.context)
        }

        binding.rlScore.setOnClickListener {
            openAppMarket()
        }

        binding.rlShareApp.setOnClickListener {
            ShareManager.getInstance(it.context).shareApp(this)
        }

        binding.rlAboutSoft.setOnClickListener {
            AboutActivity.start(it.context)
        }

        // Login state is checked only once, at creation, so the row does not update if the state
        // changes while this screen is open.
        binding.rlLoginOut.isVisible = UserInfoManager.getInstance().isLoggedIn
        binding.btnLoginOut.setOnClickListener {
            showLogoutDialog()
        }
    }

    /**
     * 分享文件
     */
    private fun shareLogFile(context: Context, file: File) {
        try {
            val i = Intent(Intent.ACTION_SEND)
            // The wildcard MIME type lets any app that accepts a stream appear in the chooser.
            i.type = "*/*"
            i.putExtra(Intent.EXTRA_STREAM, FileUriCompat.getUri(file))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Without this grant, the receiving app could not read the content Uri it is given.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // If no app can take the intent, startActivity throws, and the catch below turns that
            // into a toast.
            context.startActivity(Intent.createChooser(i, "分享日志"))
        } catch (e: Exception) {
            ToastUtil.showToast(context, "分享失败~")
        }
    }

    /**
     * 刷新缓存大小
     */
    private fun showCacheSize() {
        lifecycleScope.launch {
            // getCacheSize runs off the main thread. The assignment after it runs on the scope's
            // main dispatcher, and the coroutine is cancelled when the activity is destroyed.
            val cacheSize: String = withContext(Dispatchers.IO) {
                CacheManager.getInstance().getCacheSize(application)
            }
            binding.tvCacheSize.text = cacheSize
        }
    }

    /**
     * 显示登出dialog
     */
    private fun showLogoutDialog() {
        AlertDialog.Builder(this).setMessage("确定退出登录?")
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                UserInfoManager.getInstance().logout(1)
                MobileLoginActivity.start(this)
                // Finishing removes settings from the back stack, so pressing back on the login
                // screen does not return here.
                finish()
            }.show()
    }

    /**
     * 打开手机应用市场
     */
    private fun openAppMarket() {
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            ToastUtil.showToast(this, "跳转应用市场失败")
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews(binding)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity3::class.java))
        }
    }
}
