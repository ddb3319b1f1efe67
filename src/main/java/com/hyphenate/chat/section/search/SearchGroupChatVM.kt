/*
 * Runs a keyword search over one group's chat history and publishes the outcome through two
 * LiveData fields. searchMsg cancels any running search, then on viewModelScope gathers text
 * messages from the local database and from the server. It merges them without duplicate message
 * ids, sorts them newest first, and sets messageList before pageState. An empty keyword skips the
 * search and resets both fields.
 */
package com.hyphenate.chat.section.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.chat.ChatApiProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.CancellationException

class SearchGroupChatVM(application: Application) : AndroidViewModel(application) {


    //  [页面状态]
    public val pageState = MutableLiveData<PageState>(PageState.EmptyState("请输入关键字，进行搜索"))

    //   [搜索的消息列表]
    public val messageList = MutableLiveData<List<SearchedMsg>>()

    /**
     * Queries the group's conversation in the local database on the IO dispatcher, passing 100 as
     * the count and the UP direction, then keeps only text messages. A body that is not a text
     * body becomes an empty string.
     */
    private suspend fun searchLocalMsg(groupId: String, keyword: String) =
        withContext(Dispatchers.IO) {
            val searchedList = EMClient.getInstance()
                .chatManager()
                .getConversation(groupId)
                .searchMsgFromDB(
                    keyword,
                    -1L,
                    100,
                    null,
                    EMConversation.EMSearchDirection.UP
                )
            searchedList.filter { it.type == EMMessage.Type.TXT }
                .map {
                    val msgText = (it.body as? EMTextMessageBody)?.message ?: ""
                    return@map SearchedMsg(
                        it.from,
                        it.msgTime,
                        msgText,
                        groupId,
                        it.msgId,
                        keyword
                    )
                }
        }

    /**
     * A null data field in the response yields an empty list, so the merge still runs with the
     * local results alone.
     */
    private suspend fun searchOnlineMsg(
        groupId: String,
        keyword: String
    ): List<SearchedMsg> {
        return ChatApiProvider.get().searchMessages(groupId, keyword)
            .data?.map {
                SearchedMsg(
                    it.from,
                    it.unixTime,
                    it.msg,
                    groupId,
                    it.msgId,
                    keyword
                )
            } ?: emptyList()
    }


    private var job: Job? = null

    fun searchMsg(groupId: String, keyword: String) {

        // Cancels the previous search so it stops at its next suspension point instead of
        // overwriting this one's results.
        job?.cancel()

        //  [如果关键字为空，直接]
        if (keyword.isEmpty()) {
            pageState.value = PageState.EmptyState("请输入关键字，进行搜索")
            messageList.value = emptyList()
            return
        }

        job = viewModelScope.launch {
            pageState.value = PageState.LoadingState()
            try {
                // 本地和线上搜索的都放到LinkedHashSet集合中去重复
                val mergedMsg = LinkedHashSet<SearchedMsg>()
                // Local results are added first, and addAll keeps an element that is already
                // present. Because equality is by msgId alone, a message found both locally and
                // online keeps its local version.
                mergedMsg.addAll(searchLocalMsg(groupId, keyword))
                mergedMsg.addAll(searchOnlineMsg(groupId, keyword))

                // 再进行时间的排序
                val list = mergedMsg.toMutableList()
                if (list.size > 1) {
                    // Sorts in descending time order: times 100, 300, 200 become 300, 200, 100.
                    list.sortWith { o1, o2 -> (o2.time).compareTo(o1.time) }
                }

                messageList.value = list
                pageState.value = if (list.isEmpty()) {
                    PageState.EmptyState("没有找到相关结果")
                } else {
                    PageState.SuccessState
                }
            } catch (e: CancellationException) {
                // 被新的搜索取消，不做处理
            } catch (e: Exception) {
                // Any other failure from either search replaces the loading state with an error
                // state, and messageList keeps its previous value.
                Timber.e(e, "搜索聊天记录失败")
                pageState.value = PageState.ErrorState()
            }
        }
    }
}
