package com.tellenix.ixbebex.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.chat.ChatHelper
import com.tellenix.ixbebex.databinding.AppMainActivityBinding
import com.tellenix.ixbebex.home.news.NewsTabViewModel
import events.DaoTiKaoshiChangeEvent
import events.SwitchTabEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页
 */
@Route(path = "/app/home", name = "首页")
class MainActivity : BaseActivity2() {

    companion object {
        private const val SERVICE_FRAGMENT_TAG = "HomeServiceFragment"

        /**
         * @param context 上下文
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    private val viewModel: MainViewModel by viewModels()

    /**
     * 与资讯页共用（资讯页以 activityViewModels 取得），底部导航的新资讯标记跟随它
     */
    private val newsViewModel: NewsTabViewModel by viewModels()

    private val binding: AppMainActivityBinding by lazy {
        AppMainActivityBinding.inflate(layoutInflater)
    }

    private lateinit var bottomBar: MainBottomBar

    private lateinit var pageSwitcher: PageFragmentSwitcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 无界面的后台服务：版本更新、登录状态检查、会员过期提醒
        supportFragmentManager.beginTransaction()
            .add(HomeServiceFragment(), SERVICE_FRAGMENT_TAG)
            .commit()

        // 底部导航切换页面：0 题库，1 选课，2 上课，3 资讯，4 我的
        bottomBar = MainBottomBar(binding.bottomBar)
        pageSwitcher = PageFragmentSwitcher(this, R.id.page_container, bottomBar.getFragments())
        bottomBar.setOnTabClickListener { index -> pageSwitcher.selectIndex(index) }
        pageSwitcher.selectedIndex.observe(this) { index -> bottomBar.selectTab(index) }

        // 有直播时在底部导航的上课tab上显示直播标记
        viewModel.livingState.observe(this) { living ->
            bottomBar.setLivingVisible(living)
        }

        // 有新资讯时在资讯tab上显示标记
        newsViewModel.showNewFlag.observe(this) { showNew ->
            bottomBar.setNewsMarkVisible(showNew)
        }
        newsViewModel.loadShowNew()

        // 群聊未读消息数
        ChatHelper.getUnReadCountLiveData().observe(this) { unread ->
            binding.chatUnreadCount.text = unread.displayText
            binding.newMessage.isVisible = unread.count > 0
        }

        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 其他页面要求切换到首页的某个tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchTab(event: SwitchTabEvent) {
        pageSwitcher.selectIndex(event.index)
    }

    /**
     * 题库会员页的“模拟考试”：回到题库tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopicTabChange(event: DaoTiKaoshiChangeEvent) {
        pageSwitcher.selectIndex(event.index)
    }
}
