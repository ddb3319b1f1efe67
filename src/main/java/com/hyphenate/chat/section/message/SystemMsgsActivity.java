/*
 * Lists the messages of the SDK's system conversation, newest first, in a plain two-line list: the
 * digest text above and a formatted timestamp below. Messages are loaded once in onCreate, and the
 * conversation is marked read at the same time. Refresh and load-more are turned off, so the list
 * does not change while the screen is open.
 */
package com.hyphenate.chat.section.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.section.base.BaseActivity;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.tellenix.ixbebex.chat.databinding.DemoActivitySystemMsgsBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 系统消息（群组通知等）：系统会话中的消息，最新的在前；打开后标为已读
 */
public class SystemMsgsActivity extends BaseActivity {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SystemMsgsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DemoActivitySystemMsgsBinding binding = DemoActivitySystemMsgsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.srlRefresh.setEnableLoadMore(false);
        binding.srlRefresh.setEnableRefresh(false);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(EaseSystemMsgManager.SYSTEM_CONVERSATION_ID);
        // A missing system conversation yields an empty list instead of null.
        List<EMMessage> messages = conversation == null ? new ArrayList<>() : conversation.getAllMessages();
        // Reversing puts the list's last message at the top, and the adapter reads this same
        // reversed list.
        Collections.reverse(messages);
        if (conversation != null) {
            // Messages are marked read as soon as the screen opens, before any row is shown.
            conversation.markAllMessagesAsRead();
        }
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous adapter captures the messages list, whose size sets the row count.
        binding.rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
                // An empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // text1 gets the digest and text2 the time, using the stock ids of
                // simple_list_item_2.
                EMMessage message = messages.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(EaseCommonUtils.getMessageDigest(message));
                ((TextView) holder.itemView.findViewById(android.R.id.text2))
                        .setText(EaseDateUtils.getTimestampString(holder.itemView.getContext(), new Date(message.getMsgTime())));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }
}
