/*
 * Holds the chat list as one mutable list that starts with the welcome message, and republishes
 * that same list through LiveData after each append or reset, so the welcome message always stays
 * first.
 */
package com.tellenix.ixbebex.live.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bokecc.sdk.mobile.live.pojo.ChatMessage

/**
 * 管理聊天列表中的消息
 */
class ChatMessageStore {

  private val messages: MutableList<ChatMessage> = ArrayList()
  private val messagesLiveData = MutableLiveData<List<ChatMessage>>(messages)

  companion object {
    /**
     * 聊天开场消息
     */
    val WELCOME_MESSAGE = ChatMessage().apply {
      message = """
                    同学你好，欢迎来到直播间
                    1. 记得点击预约，直播前5分钟进入直播哦
                    2. 直播间聊天区请大家友善发言，交流学习心得，共同进步
                    3. 直播回放会在直播结束后约30分钟后生成
                    4. 如遇直播卡顿，可尝试退出直播间重新进入，或尝试切换手机网络重试
                """.trimIndent()
      userName = "系统提示"
    }
  }

  /**
   * reset rebuilds this same starting state, with WELCOME_MESSAGE as the only entry.
   */
  init {
    messages.add(WELCOME_MESSAGE)
  }

  /**
   * 追加消息
   */
  fun appendMessages(msgs: List<ChatMessage>) {
    messages.addAll(msgs)
    publish()
  }

  /**
   * 清空消息，只保留开场消息
   */
  fun reset() {
    messages.clear()
    messages.add(WELCOME_MESSAGE)
    publish()
  }

  /**
   * 观察当前聊天消息的改变
   */
  fun observe(owner: LifecycleOwner, observer: Observer<List<ChatMessage>>) {
    messagesLiveData.observe(owner, { observer.onChanged(it) })
  }

  private fun publish() {
    // The same list instance is published every time, so observers get the live mutable list, not
    // a snapshot, and must run on the main thread.
    messagesLiveData.value = messages
  }

}
