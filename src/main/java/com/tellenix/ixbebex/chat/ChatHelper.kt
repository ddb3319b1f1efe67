/*
 * Owns the chat SDK's one-time setup and the app-wide unread count. preInit only creates the
 * EMOptions. init2 initialises EMClient with them once, registers the user and conversation
 * providers, and ties chat login to the app account through a UserInfoManager listener, logging in
 * right away if the account is already logged in. Received messages, a successful chat login and
 * LiveDataBus events all recompute the count from the SDK into one MediatorLiveData, which callers
 * read through getUnReadCountLiveData.
 */
package com.tellenix.ixbebex.chat

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.ChatGroupRepo
import com.hyphenate.chat.ChatUserRepo
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.common.livedatas.LiveDataBus
import com.hyphenate.chat.common.repositories.EMClientRepository
import com.hyphenate.easeui.EaseIM
import com.tellenix.global.UserInfoManager
import com.tellenix.ixbebex.chat.conversation.ConversationListActivity
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 在线聊天的入口。应用启动时 preInit；用户同意隐私政策后 init2 初始化聊天 SDK。
 */
object ChatHelper {
    private const val LOG_TAG = "聊天"

    /**
     * compareAndSet lets the SDK be set up at most once per process, however often init2 runs.
     */
    private val sdkInitialized = AtomicBoolean(false)

    /**
     * The options are made on the main process's start, before privacy consent; init2 hands them to
     * the SDK.
     */
    @Volatile
    private var options: EMOptions? = null

    /**
     * 主进程启动时调用（可能在同意隐私政策之前），只准备配置，不启动聊天 SDK。
     */
    @JvmStatic
    fun preInit(application: Application) {
        if (options == null) {
            options = EMOptions()
        }
        Timber.tag(LOG_TAG).i("聊天预初始化完成")
    }

    /**
     * 同意隐私政策后调用，初始化聊天 SDK。
     */
    @JvmStatic
    fun init2(application: Application) {
        // Any later call finds the flag already true and returns, so the listeners are never
        // registered twice.
        if (!sdkInitialized.compareAndSet(false, true)) {
            return
        }
        // Falls back to fresh options when preInit wasn't called in this process.
        EMClient.getInstance().init(application, options ?: EMOptions())
        EaseIM.getInstance().setUserProvider(ChatUserRepo).setConversationInfoProvider(ChatGroupRepo)
        EMClient.getInstance().chatManager().addMessageListener(object : EMMessageListener {
            override fun onMessageReceived(messages: List<EMMessage>) {
                // postValue works from any thread. The total is read again from the SDK rather
                // than counted from these messages.
                unReadCount.postValue(currentUnReadCount())
            }
        })
        Timber.tag(LOG_TAG).i("聊天SDK初始化完成")
        // 登录应用后登录聊天，退出应用账号时退出聊天
        val userInfoManager = UserInfoManager.getInstance(application)
        userInfoManager.addLoginListener(object : UserInfoManager.LoginListener {
            override fun onLoginStateChanged(manager: UserInfoManager, userManual: Boolean) {
                if (manager.isLoggedIn) loginChat()
            }

            override fun onLogout(logoutReason: Int) {
                EMClient.getInstance().logout(true, null)
                // Sets the count to zero at once instead of asking the SDK after logout.
                unReadCount.value = UnReadCount(0)
            }
        })
        if (userInfoManager.isLoggedIn) {
            loginChat()
        }
    }

    /**
     * 以当前应用账号登录聊天；该账号还没有加入学习群（聊天账号不存在）时不登录
     */
    private fun loginChat() {
        // The chat user name is the app user name with an xtk prefix, e.g. user 12345 logs in as
        // xtk12345.
        val username = "xtk${UserInfoManager.getInstance().getUsername2()}"
        EMClientRepository().login(username, "PASSWORD_PLACEHOLDER", object : EMClientRepository.LoginListener {
            override fun onSuccess() {
                unReadCount.postValue(currentUnReadCount())
            }

            // Failure is only logged, and the count keeps its earlier value.
            override fun onFail(isUserNoFound: Boolean, error: String?) {
                Timber.tag(LOG_TAG).i("聊天登录失败:$error")
            }
        })
    }

    private fun currentUnReadCount(): UnReadCount {
        // Zero while not logged in to chat.
        return UnReadCount(if (EMClient.getInstance().isLoggedIn) EMClient.getInstance().chatManager().unreadMessageCount else 0)
    }

    /**
     * 聊天未读消息数；登录聊天、消息或会话变化后更新
     */
    private val unReadCount: MediatorLiveData<UnReadCount> by lazy {
        // Created on first use. Each of the three LiveDataBus keys recomputes the count from the
        // SDK and ignores the event's payload. As with any MediatorLiveData, the sources are
        // watched only while the count has an active observer.
        MediatorLiveData<UnReadCount>().apply {
            postValue(currentUnReadCount())
            for (key in listOf("message_change", "group_change", "conversation_read")) {
                addSource(LiveDataBus.get().with(key)) { value = currentUnReadCount() }
            }
        }
    }

    @JvmStatic
    fun getUnReadCountLiveData(): LiveData<UnReadCount> = unReadCount

    /**
     * 打开聊天（会话和群组列表）
     */
    @JvmStatic
    fun openConversationList(context: Context) {
        ConversationListActivity.start(context)
    }
}
