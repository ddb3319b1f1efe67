/*
 * Offers debug tools for chat: a dialog that sends batches of numbered text messages to a group,
 * or resets the shared counter that numbers them. A group counts as a debug group only for two
 * fixed IDs and only when AppUtils.isDebug is true for the app.
 */
package com.hyphenate.chat.section.chat.activity

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.common.livedatas.LiveDataBus
import com.hyphenate.chat.common.manager.PushAndMessageHelper
import com.hyphenate.easeui.model.EaseEvent
import com.tellenix.contract.util.ToastUtil
import com.tellenix.util.AppUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import appholder.AppHolder

internal object ChatDebugHelper {
    private const val GroupID = "217850521387009"
    private const val GroupID2 = "214668792627203"
    /**
     * Shared by all batches, so numbering continues between runs until reset; getAndIncrement
     * keeps numbers unique even when batches overlap.
     */
    private val msgIndex = AtomicInteger(1)

    @JvmStatic
    fun isDebugGroup(groupId: String?):Boolean {
      return setOf(GroupID,GroupID2).contains(groupId) && AppUtils.isDebug(AppHolder.getApp())
    }
   private fun sendTestMsg(context: Context, groupId: String, count: Int) {
       // Runs on the main thread; delay suspends instead of blocking, so the UI stays responsive,
       // and a batch of 100 takes about 50 seconds.
       MainScope().launch {
           ToastUtil.show(context,"开始发送测试消息")
           repeat(count) {
               val emMessage = EMMessage.createTextSendMessage("测试消息${msgIndex.getAndIncrement()}", groupId)
               emMessage.chatType = EMMessage.ChatType.GroupChat
               PushAndMessageHelper.addNickName(emMessage)

               EMClient.getInstance().chatManager().sendMessage(emMessage)
               val event = EaseEvent.create("message_change", EaseEvent.TYPE.MESSAGE)
               // Posts a message_change event after each send so observers of that key refresh.
               LiveDataBus.get().with("message_change").postValue(event)
               delay(500)
           }
           ToastUtil.show(context,"测试消息发送完成")
       }
    }

    @JvmStatic
    fun showDebugDialog(activity: FragmentActivity, groupId: String) {
        AlertDialog.Builder(activity)
                .setItems(arrayOf("发送10条测试消息", "发送100条测试消息", "重设测试消息索引")) { di, i ->
                    when (i) {
                        0 -> {
                            sendTestMsg(activity, groupId, 10)
                        }
                        1 -> sendTestMsg(activity, groupId, 100)
                        // Resets numbering so the next message sent is numbered 1 again.
                        2 -> {
                            msgIndex.set(1)
                            ToastUtil.show(activity,"操作成功")
                        }
                    }
                }
                .setPositiveButton("关闭", null)
                .show()


    }

}
