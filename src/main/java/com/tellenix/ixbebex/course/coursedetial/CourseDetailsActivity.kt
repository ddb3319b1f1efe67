/*
 * Shows one course's details, identified by priceId. onCreate reads the id, asks CourseDetailsVM
 * to start its loads, then wires the views and subscribes to the ViewModel's LiveData. The price
 * fills the title and description. The course groups feed both the ViewPager2 pages and the year
 * tabs, and groupIndex selects the page. skillExamEnabled and contractUrl style the two function
 * buttons and decide whether their bar is shown. Pager callbacks keep the tab indicator in step
 * with the pager, and tab clicks move the pager.
 */
package com.tellenix.ixbebex.course.coursedetial

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellenix.contract.AppComponent
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.ui.activity.base.BaseActivity2
import com.tellenix.view.ScaleTextView
import com.tellenix.ixbebex.course.R
import com.tellenix.ixbebex.course.coursedetial.entity.CourseDetail
import com.tellenix.ixbebex.course.databinding.CourseActivityDetialsBinding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/course/course_details", name = "课程详情")
class CourseDetailsActivity : BaseActivity2() {

    companion object {

        /**
         * Uses the same "priceId" extra key that onCreate reads back.
         */
        @JvmStatic
        fun launch(context: Context, priceId: String) {
            context.startActivity(
                Intent(context, CourseDetailsActivity::class.java)
                    .putExtra("priceId", priceId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CourseActivityDetialsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives an empty id, which is still passed to every load below.
        priceId = intent.getStringExtra("priceId") ?: ""

        // This first access to the lazy viewModel creates it. Observation is registered with the
        // id before any load starts.
        viewModel.observeDataChanges(priceId)

        viewModel.loadSkillExam()
        viewModel.loadContractUrl(priceId)
        viewModel.loadCourseDetail(priceId, preferDataInCache = false)

        // Views and adapters are set up before observers attach. LiveData hands the latest value
        // to an observer once the activity is active, so results from loads already started are
        // not lost.
        initView()
        observeViewModel()

    }

    /**
     * ViewModelProviders scopes the ViewModel to this activity, so the same instance survives
     * configuration changes.
     */
    private val viewModel: CourseDetailsVM by lazy {
        ViewModelProviders.of(this).get(CourseDetailsVM::class.java)
    }

    private val pagerAdapter: CourseDetailsPagerAdapter by lazy {
        CourseDetailsPagerAdapter(this)
    }

    private val indicatorAdapter: YearTabAdapter by lazy {
        YearTabAdapter()
    }

    @JvmField
    @Autowired(required = true, name = "priceId", desc = "产品Id")
    var priceId = ""

    /**
     * Assigned in onCreate before initView or any observer touches it.
     */
    private lateinit var binding: CourseActivityDetialsBinding

    private fun initView() {

        // The listener fires only while the skillExamEnabled observer has left the view enabled.
        binding.tvSkillExam.setOnClickListener {
            trackButtonClick("技能考试")
            AppComponent.obtain(this)
                .pageNavigator.openMessageCenter(this)
        }

        binding.tvAgreement.setOnClickListener {
            // If no contract URL has arrived yet, a click neither logs an event nor opens
            // anything.
            viewModel.contractUrl.value?.also {
                trackButtonClick("课程协议")
                // ACTION_VIEW lets the system choose which app opens the URL.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                startActivity(intent)
            }
        }

        binding.viewPager.apply {
            adapter = pagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }

        binding.tabLayout.apply {
            // With follow-touch, pivot scroll and smooth scroll turned off, the tab strip jumps to
            // the selected tab instead of tracking the finger.
            navigator = CommonNavigator(this@CourseDetailsActivity).apply {
                isFollowTouch = false
                isEnablePivotScroll = false
                isSmoothScroll = false
                adapter = indicatorAdapter
            }
            bindIndicatorToPager(this, binding.viewPager)
        }
    }

    // Hides the function bar when neither the agreement nor the skill exam is available.
    private fun updateFunctionLayoutVisibility() {
        // For example, contractUrl "" and skillExamEnabled false gives GONE; either one set gives
        // VISIBLE. A null skillExamEnabled counts as disabled because of the != true test.
        binding.clFunctionLayout.visibility =
            if (TextUtils.isEmpty(viewModel.contractUrl.value) && viewModel.skillExamEnabled.value != true) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    private fun observeViewModel() {
        viewModel.pageState.observe(this) { state ->
            binding.stateFrameLayout.showState(state) {
                // The retry action reloads the course detail with preferDataInCache = false, the same as
                // the first load.
                viewModel.loadCourseDetail(priceId, preferDataInCache = false)
            }
        }

        // Title and description come only from this price object.
        viewModel.price.observe(this) {
            showPrice(it)
        }

        // The pager and the tab adapter get the same list, so index i in each refers to the same
        // group.
        viewModel.courseGroups.observe(this) {
            pagerAdapter.setGroups(it)
            indicatorAdapter.replaceData(it)
        }

        viewModel.groupIndex.observe(this) {
            // Passing false jumps straight to the page with no scroll animation.
            binding.viewPager.setCurrentItem(it, false)
        }

        viewModel.skillExamEnabled.observe(this) { enabled ->
            updateFunctionLayoutVisibility()
            val textView = binding.tvSkillExam
            if (enabled) {
                textView.setTextColor(Color.parseColor("#297be8"))
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.course_ic_skill_exam
                    ), null, null, null
                )
                textView.isEnabled = true
            } else {
                textView.setTextColor(Color.parseColor("#B5B5B5"))
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.course_ic_skill_exam_close
                    ), null, null, null
                )
                textView.isEnabled = false
            }
        }

        viewModel.contractUrl.observe(this) { url ->
            updateFunctionLayoutVisibility()

            val textView = binding.tvAgreement
            if (!TextUtils.isEmpty(url)) {
                textView.setTextColor(Color.parseColor("#297be8"))
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.course_ic_course_agreement
                    ), null, null, null
                )
                textView.isEnabled = true
            } else {
                textView.setTextColor(Color.parseColor("#B5B5B5"))
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.course_ic_course_agreement_close
                    ), null, null, null
                )
                textView.isEnabled = false
            }
        }
    }

    /**
     * The only caller passes binding.tabLayout as indicator, so all three forwarded callbacks
     * reach the same MagicIndicator.
     */
    private fun bindIndicatorToPager(indicator: MagicIndicator, pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.onPageSelected(position)
            }
        })
    }


    /**
     * The product's name fills the title and its memo fills the description.
     */
    private fun showPrice(price: CourseDetail.CmsProductPrice) {
        binding.also {
            it.tvTitle.text = price.name
            it.tvDetailsDesc.text = price.memo
        }
    }

    private fun trackButtonClick(item: String) {
        // Logs an "xh_button_click" event under the current subject's name, with the page title
        // and the button label as parameters.
        StatisticsHelper.logEventForSubject(
            this@CourseDetailsActivity,
            AppComponent.obtain(this).appInfoBridge.getSubjectInfo().getSubjectName(), "xh_button_click", HashMap<String, Any>().apply {
                put("xh_title", "课程详情页")
                put("xh_buttonName", item)
            }
        )
    }

    /**
     * An inner class, so tab clicks can reach the activity's binding. It keeps its own list, which
     * replaceData refills.
     */
    private inner class YearTabAdapter(
        private val courseGroups: MutableList<CourseDetail.CourseGroup> = ArrayList()
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return courseGroups.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val view = ScaleTextView(this@CourseDetailsActivity, 20f, 18f)
            // Each tab's label is the group's years text.
            view.text = courseGroups[index].years
            view.setNormalColor(Color.parseColor("#7A7A7A"))
            view.setSelectedColor(Color.parseColor("#202020"))
            view.setOnClickListener {
                // Moving the pager triggers its page callbacks, which then update the indicator.
                binding.viewPager.setCurrentItem(index, false)
            }
            return view
        }

        override fun getIndicator(context: Context?): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                // MODE_EXACTLY draws the line at the fixed lineWidth instead of the title's width.
                mode = LinePagerIndicator.MODE_EXACTLY
                // dip2px scales by screen density, so 4dp becomes about 12px at density 3.0.
                lineHeight = UIUtil.dip2px(
                    this@CourseDetailsActivity, 4.0
                ).toFloat()
                lineWidth = UIUtil.dip2px(
                    this@CourseDetailsActivity, 16.0
                ).toFloat()
                roundRadius = UIUtil.dip2px(
                    this@CourseDetailsActivity, 2.0
                ).toFloat()
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(Color.parseColor("#3e7ce1"))
            }
        }

        fun replaceData(newDataList: List<CourseDetail.CourseGroup>) {
            // Clearing and then adding copies the elements, so later changes to the caller's list
            // do not affect the tabs.
            courseGroups.clear()
            courseGroups.addAll(newDataList)
            // This makes the navigator ask again for getCount and the title views.
            notifyDataSetChanged()
        }

    }
}
