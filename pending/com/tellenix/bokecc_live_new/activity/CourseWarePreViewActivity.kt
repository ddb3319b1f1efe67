/*
 * Shows a title and a horizontally swiped pager of string items, opened at a chosen page, with a
 * button that flips the screen orientation. `start` packs the title, list and page index into
 * intent extras. `onCreate` reads them back into the fields and only then calls `setupViews`,
 * which uses those fields to fill the views. Tapping the title closes the screen. Each item is
 * rendered by `CoursewarePageAdapter`.
 */
package com.tellenix.bokecc_live_new.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.tellenix.bokecc_live_new.adapter.CoursewarePageAdapter
import com.tellenix.bokecc_live_new.databinding.LiveActivityCoursewarePreviewBinding

class CourseWarePreViewActivity : AppCompatActivity() {
    private val binding by lazy { LiveActivityCoursewarePreviewBinding.inflate(layoutInflater) }


    private lateinit var title: String
    private lateinit var dataList: ArrayList<String>
    private var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Missing extras fall back to an empty title, an empty list and page 0, so the screen
        // still opens when it is started without `start`.
        title = intent?.getStringExtra(TITLE_KEY) ?: ""
        dataList = intent?.getStringArrayListExtra(DATA_KEY) ?: arrayListOf()
        position = intent?.getIntExtra(POSITION_KEY, 0) ?: 0


        setupViews(binding)
    }

    private fun setupViews(binding: LiveActivityCoursewarePreviewBinding) {
        binding.liveTitle.text = title
        binding.liveTitle.setOnClickListener {
            finish()
        }

        binding.rotateScreen.setOnClickListener {
            // The choice depends on the current configuration. If the screen is landscape it goes
            // to portrait, and any other reported orientation goes to landscape.
            requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        binding.viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = CoursewarePageAdapter(dataList)
            // This is called after the adapter is set so the target page exists. Passing false
            // jumps straight to the page without a scroll animation.
            setCurrentItem(position, false)
        }
    }

    companion object {
        private const val TITLE_KEY = "title"
        private const val DATA_KEY = "data"
        private const val POSITION_KEY = "position"

        fun start(context: Context, title: String, data: List<String>, position: Int) {
            val intent = Intent(context, CourseWarePreViewActivity::class.java).apply {
                putExtra(TITLE_KEY, title)
                // The list is copied into an `ArrayList` because `putStringArrayListExtra` only
                // accepts that type.
                putStringArrayListExtra(DATA_KEY, ArrayList(data))
                putExtra(POSITION_KEY, position)
            }
            context.startActivity(intent)
        }
    }
}
