/*
 * Shows a two-tab screen, with chats on the first tab and groups on the second, plus a settings
 * button and a banner asking the user to enable notifications. A state view renders the sign-in
 * state from ConversationActivityVM. onCreate inflates the binding, wires the views, and then
 * calls login2. The state view's retry action calls login2 again. The banner's visibility is
 * recomputed each time the activity resumes.
 */
package com.tellenix.ixbebex.chat.conversation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.hyphenate.chat.section.base.BaseActivity
import com.hyphenate.chat.section.me.activity.ChatSettingsActivity
import com.tellenix.view.IndicatorBinder
import com.tellenix.ixbebex.chat.databinding.ChatConversationListActivityBinding
import kotlin.jvm.JvmStatic

class ConversationListActivity : BaseActivity() {

    companion object {
        /**
         * Lets Java callers call ConversationListActivity.start directly, without the Companion
         * qualifier.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ConversationListActivity::class.java))
        }
    }

    /**
     * The view model is scoped to the activity and survives recreation. onCreate still runs again
     * after recreation, so login2 is triggered again then.
     */
    private val viewModel by viewModels<ConversationActivityVM>()

    /**
     * Inflated lazily on first access, which is setContentView in onCreate.
     */
    private val binding:ChatConversationListActivityBinding by lazy {
        ChatConversationListActivityBinding.inflate(layoutInflater)
    }


    /**
     * 设置通知提示
     */
    private fun ChatConversationListActivityBinding.setupNotificationTips() {
        notificationTips.openNotification.setOnClickListener {
            openNotificationSettings()
        }
        // The banner is rechecked on every ON_RESUME. This means that after the user returns from
        // system settings, enabling notifications hides the banner.
        lifecycle.addObserver(LifecycleEventObserver(){ lifecycleOwner, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val isNotificationEnabled = NotificationManagerCompat.from(this@ConversationListActivity).areNotificationsEnabled()
                notificationTips.root.isVisible = !isNotificationEnabled
            }
        })
    }

    private fun ChatConversationListActivityBinding.setupViews() {
        settingMenu.setOnClickListener {
            ChatSettingsActivity.actionStart(it.context)
        }
        // Each state is handed to the state view. The lambda is the retry action, and it reruns
        // the whole group-then-login sequence.
        viewModel.pageState.observe(this@ConversationListActivity) {
            pageState.showState(it) {
                viewModel.login2()
            }
        }
        setupNotificationTips()
        setupViewPager()
    }

    private fun ChatConversationListActivityBinding.setupViewPager(){
        viewpager.adapter = object: FragmentStateAdapter(this@ConversationListActivity) {

            // The page count is fixed at two. Position 0 is the chat list, and any other position
            // is the group list. The titles passed to IndicatorBinder must follow the same order.
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return if(position == 0){
                    ChatConversationListFragment()
                }else{
                    GroupListFragment()
                }
            }

        }
        IndicatorBinder.bind(tabLayout, viewpager, listOf("聊天", "群组"))
    }

    private fun openNotificationSettings() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, EXTRA_APP_PACKAGE tells the settings screen which app's
            // notification page to open.
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        // If no activity can handle the intent, the exception is caught and printed, so the tap
        // has no visible effect.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Wiring the views registers the pageState observer before login2 sets the loading state.
        binding.setupViews()
        viewModel.login2()
    }

}
