/*
 * Shows one tab and page per host and flags the tabs whose check failed. The pager adapter also
 * titles the tabs through the mediator. The activity watches the shared NetDetectionVM.state map
 * and turns each position's success flag into a badge on that tab. Open it through the companion
 * start method.
 */
package com.tellenix.ixbebex.net.detection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.tellenix.ixbebex.databinding.NetDetectionActivityBinding

class NetDetectionActivity : AppCompatActivity() {

    private val binding: NetDetectionActivityBinding by lazy {
        NetDetectionActivityBinding.inflate(layoutInflater)
    }

    /**
     * Only positions present in the map are touched, so a tab with no result gets no badge; for
     * example, {0=true, 1=false} gives tab 0 a hidden badge and tab 1 a visible one.
     */
    private fun updateTabBadges(result: HashMap<Int, Boolean>) {
        result.forEach { entry ->
            val position = entry.key
            val success = entry.value
            // The badge marks a tab whose host check failed
            binding.tabLayout.getTabAt(position)?.getOrCreateBadge()?.apply {
                isVisible = !success
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val hostPagerAdapter = HostPagerAdapter(this)
        binding.viewPager.adapter = hostPagerAdapter
        // A limit this large keeps every host page created at once, so each page starts its check
        // at launch rather than when first swiped to.
        binding.viewPager.offscreenPageLimit = 100

        val tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager, hostPagerAdapter)
        tabLayoutMediator.attach()

        // The state lives in a process-wide object, so results from earlier visits show again on
        // reopening.
        NetDetectionVM.state.observe(this) { updateTabBadges(it) }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NetDetectionActivity::class.java))
        }
    }
}
