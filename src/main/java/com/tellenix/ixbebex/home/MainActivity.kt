package com.tellenix.ixbebex.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.tellenix.ui.activity.BaseActivity2
import com.tellenix.ixbebex.databinding.AppMainActivityBinding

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

    private val binding: AppMainActivityBinding by lazy {
        AppMainActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 无界面的后台服务：版本更新、登录状态检查、会员过期提醒
        supportFragmentManager.beginTransaction()
            .add(HomeServiceFragment(), SERVICE_FRAGMENT_TAG)
            .commit()

        // 有直播时在底部导航的上课tab上显示直播标记
        viewModel.livingState.observe(this) { living ->
            binding.bottomBar.living.isVisible = living
        }
    }
}
