/*
 * Searches all local conversations as the user types and lists the matches by display name and
 * last-message digest; tapping a row opens ChatActivity for it. The found list is shared: the
 * TextWatcher rebuilds it on every edit, and the anonymous adapter reads it on bind. Each rebuild
 * is followed by a full notifyDataSetChanged. nameOf gives group conversations their group name
 * and all others their raw id.
 */
package com.hyphenate.chat.section.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.section.base.BaseActivity;
import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.hyphenate.chat.section.group.GroupHelper;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.tellenix.ixbebex.chat.databinding.DemoActivitySearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索会话：按群名或最后一条消息查找，点击进入聊天
 */
public class SearchConversationActivity extends BaseActivity {
    /**
     * The backing list for the adapter. Only afterTextChanged changes it, always clearing it
     * first.
     */
    private final List<EMConversation> found = new ArrayList<>();

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, SearchConversationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DemoActivitySearchBinding binding = DemoActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter reads found directly, so it shows whatever afterTextChanged last left there.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each bind reads found at this position, so found must not change between a
                // rebuild and the notify that follows it.
                EMConversation conversation = found.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(nameOf(conversation));
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                        conversation.getLastMessage() == null ? "" : EaseCommonUtils.getMessageDigest(conversation.getLastMessage()));
                // The listener captures this row's conversation, so a recycled row opens the
                // conversation it was last bound to. getChatType supplies the type ChatActivity
                // uses to choose the title and the group menu.
                holder.itemView.setOnClickListener(v -> ChatActivity.actionStart(v.getContext(),
                        conversation.conversationId(), EaseCommonUtils.getChatType(conversation)));
            }

            @Override
            public int getItemCount() {
                return found.size();
            }
        };
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        binding.tvCancel.setOnClickListener(v -> finish());
        // Clearing the text fires afterTextChanged, which empties the results and hides this
        // button.
        binding.searchClear.setOnClickListener(v -> binding.query.setText(""));
        binding.query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @SuppressWarnings("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(Editable s) {
                // Surrounding whitespace is ignored, and a blank keyword clears the results
                // instead of matching everything.
                String keyword = s.toString().trim();
                found.clear();
                if (!keyword.isEmpty()) {
                    // Every conversation is scanned on each edit. Matching is a case-sensitive
                    // substring test, so "Team" matches a group named "MyTeam" but not one named
                    // "myteam".
                    for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
                        String last = c.getLastMessage() == null ? "" : EaseCommonUtils.getMessageDigest(c.getLastMessage());
                        // A conversation is added only once, even when both its name and its last
                        // message match.
                        if (nameOf(c).contains(keyword) || last.contains(keyword)) {
                            found.add(c);
                        }
                    }
                }
                // The clear button is visible only while there is a keyword.
                binding.searchClear.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Static, so the adapter and the watcher can both call it. Group names come from the local
     * cache through GroupHelper.
     */
    private static String nameOf(EMConversation conversation) {
        return conversation.isGroup() ? GroupHelper.getGroupName(conversation.conversationId()) : conversation.conversationId();
    }
}
