/*
 * Shows one conversation's messages in a RecyclerView, paging older messages in from the local
 * database PAGE_SIZE at a time. init picks the conversation and must come before any load.
 * loadDefaultData shows the first page. Both the pull-to-refresh header and a scroll prefetch
 * detector call loadMorePreviousData, which prepends to the adapter's list. noMoreData stops
 * further paging once a short page comes back. The chat layout calls refreshToLatest and
 * refreshMessage to redraw after sends and incoming messages.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.adapter.EaseMessageAdapter;
import com.hyphenate.easeui.databinding.EaseChatMessageListBinding;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表：先显示最近的一页，下拉（或滚动接近顶部时）加载更早的消息。
 */
public class EaseChatMessageListLayout extends FrameLayout {
    /**
     * The number of messages per database page; half of it, 10, is given to the prefetch detector.
     */
    public static final int PAGE_SIZE = 20;

    private final EaseChatMessageListBinding binding;
    private final EaseMessageAdapter adapter = new EaseMessageAdapter();
    private final LinearLayoutManager layoutManager;
    private EMConversation conversation;
    private boolean noMoreData;

    public EaseChatMessageListLayout(Context context) {
        this(context, null);
    }

    public EaseChatMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = EaseChatMessageListBinding.inflate(LayoutInflater.from(context), this, true);
        layoutManager = new LinearLayoutManager(context);
        binding.messageList.setLayoutManager(layoutManager);
        binding.messageList.setAdapter(adapter);
        binding.newMessageButton.setVisibility(GONE);
        binding.unreadMessageButton.setVisibility(GONE);
        binding.srlRefresh.setRefreshHeader(new MessageListHeader(context));
        // Only pulling down is used. Newer messages come in through refreshToLatest instead.
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setOnRefreshListener(layout -> loadMorePreviousData());
        // Passes PAGE_SIZE / 2, that is 10, together with a loader that calls
        // loadMorePreviousData. The lambda returns Unit.INSTANCE to satisfy the Kotlin function
        // type.
        new PrefetchDetector(PAGE_SIZE / 2, () -> {
            loadMorePreviousData();
            return kotlin.Unit.INSTANCE;
        }, null).attach(binding.messageList);
    }

    /**
     * 打开会话（群聊时 chatType 为 2）
     */
    public void init(String conversationId, int chatType) {
        EMConversation.EMConversationType type = chatType == EaseCommonUtils.CHAT_TYPE_GROUP
                ? EMConversation.EMConversationType.GroupChat
                : chatType == EaseCommonUtils.CHAT_TYPE_CHAT_ROOM ? EMConversation.EMConversationType.ChatRoom
                : EMConversation.EMConversationType.Chat;
        conversation = EMClient.getInstance().chatManager().getConversation(conversationId, type, true);
    }

    public EMConversation getConversation() {
        return conversation;
    }

    /**
     * 显示最近的一页消息，并把会话标为已读
     */
    public void loadDefaultData() {
        // Resets paging, so a fresh load can page back again after an earlier short page.
        noMoreData = false;
        // A null start id loads the most recent PAGE_SIZE messages.
        adapter.setData(conversation.loadMoreMsgFromDB(null, PAGE_SIZE));
        conversation.markAllMessagesAsRead();
        scrollToBottom();
    }

    /**
     * 显示从某条消息起的消息（一直到最新），并滚动到该消息
     */
    public void loadAround(String msgId) {
        List<EMMessage> all = conversation.getAllMessages();
        // Stays 0 when the id is not found, so an unknown id shows every message held in memory.
        int index = 0;
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).getMsgId().equals(msgId)) {
                index = i;
                break;
            }
        }
        noMoreData = false;
        adapter.setData(all.subList(index, all.size()));
        // Position 0 is the target message itself, placed at the top.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * 在列表前面加上更早的一页消息
     */
    public void loadMorePreviousData() {
        // An empty list has no oldest message to page back from, so nothing loads until a first
        // page exists. finishRefresh still runs so the pull header closes.
        if (conversation == null || noMoreData || adapter.getItemCount() == 0) {
            binding.srlRefresh.finishRefresh();
            return;
        }
        // Pages back from the oldest message currently shown.
        List<EMMessage> older = conversation.loadMoreMsgFromDB(adapter.getItem(0).getMsgId(), PAGE_SIZE);
        // A page shorter than 20, say 7, means the start of history was reached. Later pulls then
        // return at once until loadDefaultData or loadAround resets the flag.
        noMoreData = older.size() < PAGE_SIZE;
        if (!older.isEmpty()) {
            List<EMMessage> all = new ArrayList<>(older);
            all.addAll(adapter.getData());
            adapter.setData(all);
            // The old first message now sits at index older.size(), so scrolling there keeps the
            // view on what was on screen instead of jumping to the top.
            layoutManager.scrollToPositionWithOffset(older.size(), 0);
        }
        binding.srlRefresh.finishRefresh();
    }

    /**
     * 重新显示已加载的消息及其后的全部新消息，并滚动到底部
     */
    public void refreshToLatest() {
        List<EMMessage> all = conversation.getAllMessages();
        int from = 0;
        if (adapter.getItemCount() > 0) {
            // Keeps the current oldest row as the start, so history already paged in stays on
            // screen. Math.max turns a not-found -1 into the beginning.
            from = Math.max(0, all.indexOf(adapter.getItem(0)));
        } else if (all.size() > PAGE_SIZE) {
            // With nothing shown yet, only the last 20 messages are kept; 35 stored messages give
            // indices 15 to 34.
            from = all.size() - PAGE_SIZE;
        }
        adapter.setData(all.subList(from, all.size()));
        conversation.markAllMessagesAsRead();
        scrollToBottom();
    }

    /**
     * 刷新一条消息的行
     */
    public void refreshMessage(EMMessage message) {
        // indexOf matches with equals; a message that is not shown is ignored.
        int index = adapter.getData().indexOf(message);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    private void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            binding.messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public EaseMessageAdapter getMessageAdapter() {
        return adapter;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        binding.messageList.addItemDecoration(decoration);
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        adapter.setListItemClickListener(listener);
    }
}
