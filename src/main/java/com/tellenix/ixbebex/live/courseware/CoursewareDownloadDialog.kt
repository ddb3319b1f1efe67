package com.tellenix.ixbebex.live.courseware

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.tellenix.bokecc_live_new.courseware.Courseware
import com.tellenix.contract.AppComponent
import com.tellenix.contract.util.ToastUtil
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Lists the coursewares of one lesson (or live) with a download button each. A file is saved as
 * <id><fileName> in the app's courseware folder; one already there is shown as downloaded.
 */
class CoursewareDownloadDialog : DialogFragment() {

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_LIST = "coursewares"

        @JvmStatic
        fun newInstance(id: String, coursewares: List<Courseware>) = CoursewareDownloadDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_ID, id)
                putParcelableArrayList(ARG_LIST, ArrayList(coursewares))
            }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private val documentId: String by lazy { arguments?.getString(ARG_ID) ?: "" }

    private val coursewares: List<Courseware> by lazy {
        arguments?.getParcelableArrayList<Courseware>(ARG_LIST) ?: emptyList()
    }

    private fun fileOf(courseware: Courseware): File {
        val dir = File(requireContext().getExternalFilesDir(null) ?: requireContext().filesDir, "courseware")
        dir.mkdirs()
        return File(dir, documentId + courseware.fileName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = dp(16)
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
        }
        list.addView(TextView(context).apply {
            text = "课件下载"
            setTextColor(Color.parseColor("#202020"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            gravity = Gravity.CENTER
        })
        if (coursewares.isEmpty()) {
            list.addView(TextView(context).apply {
                text = "暂无课件"
                setTextColor(Color.parseColor("#7a7a7a"))
                gravity = Gravity.CENTER
                setPadding(0, padding, 0, padding)
            })
        }
        coursewares.forEachIndexed { index, courseware ->
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, dp(12), 0, dp(12))
            }
            row.addView(TextView(context).apply {
                text = "${index + 1}.${courseware.fileName}"
                setTextColor(Color.parseColor("#202020"))
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            val button = TextView(context).apply {
                setTextColor(Color.parseColor("#297be8"))
                setPadding(dp(12), dp(4), dp(12), dp(4))
            }
            showState(button, fileOf(courseware).exists())
            button.setOnClickListener {
                if (!fileOf(courseware).exists()) {
                    download(courseware, button)
                }
            }
            row.addView(button)
            list.addView(row)
        }
        return ScrollView(context).apply { addView(list) }
    }

    private fun showState(button: TextView, downloaded: Boolean) {
        button.text = if (downloaded) "已下载" else "下载"
        button.isEnabled = !downloaded
    }

    private fun download(courseware: Courseware, button: TextView) {
        button.text = "下载中..."
        button.isEnabled = false
        val target = fileOf(courseware)
        val temp = File(target.parentFile, target.name + ".temp")
        val client = AppComponent.obtain(requireContext()).okHttpClient
        Thread {
            val ok = try {
                client.newCall(Request.Builder().url(courseware.fileUrl).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) {
                        false
                    } else {
                        temp.outputStream().use { out -> body.byteStream().copyTo(out) }
                        temp.renameTo(target)
                    }
                }
            } catch (e: IOException) {
                temp.delete()
                false
            }
            mainHandler.post {
                if (!isAdded) return@post
                showState(button, ok)
                ToastUtil.showToast(requireContext(), if (ok) "下载完成：${courseware.fileName}" else "下载失败，请重试")
            }
        }.start()
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
