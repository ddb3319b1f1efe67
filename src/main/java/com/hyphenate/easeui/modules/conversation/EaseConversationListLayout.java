package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.databinding.EaseConversationListBinding;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.databinding.EaseItemRowChatHistoryBinding;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationChangeListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationLoadListener;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 会话列表：每个会话显示名称、最后一条消息、时间和未读数；长按可标为已读或删除。
 */
public class EaseConversationListLayout extends LinearLayout {
    private final ConversationListAdapter adapter = new ConversationListAdapter();
    private OnConversationLoadListener loadListener;
    private OnConversationChangeListener changeListener;
    private boolean showDefaultMenu;

    public EaseConversationListLayout(Context context) {
        this(context, null);
    }

    public EaseConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        EaseConversationListBinding binding = EaseConversationListBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rvConversationList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvConversationList.setAdapter(adapter);
    }

    /**
     * 从聊天 SDK 读取会话，最近有消息的在前
     */
    public void loadDefaultData() {
        Map<String, EMConversation> all = EMClient.getInstance().chatManager().getAllConversations();
        List<EaseConversationInfo> list = new ArrayList<>();
        for (EMConversation conversation : all.values()) {
            list.add(EaseConversationInfo.of(conversation));
        }
        list.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
        adapter.setData(list);
        if (loadListener != null) {
            loadListener.loadDataFinish(list);
        }
    }

    public EaseBaseRecyclerViewAdapter<EaseConversationInfo> getListAdapter() {
        return adapter;
    }

    public EaseConversationInfo getItem(int position) {
        return adapter.getItem(position);
    }

    /**
     * 长按会话时显示默认菜单（标为已读、删除会话）
     */
    public void showItemDefaultMenu(boolean showDefault) {
        this.showDefaultMenu = showDefault;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void setOnConversationLoadListener(OnConversationLoadListener listener) {
        this.loadListener = listener;
    }

    public void setOnConversationChangeListener(OnConversationChangeListener listener) {
        this.changeListener = listener;
    }

    private boolean showMenu(View anchor, int position) {
        if (!showDefaultMenu || position < 0) {
            return false;
        }
        EMConversation conversation = (EMConversation) getItem(position).getInfo();
        PopupMenu menu = new PopupMenu(getContext(), anchor);
        menu.getMenu().add(0, 1, 0, "标为已读");
        menu.getMenu().add(0, 2, 1, "删除会话");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                conversation.markAllMessagesAsRead();
                adapter.notifyItemChanged(position);
                if (changeListener != null) {
                    changeListener.notifyItemChange(position);
                }
            } else {
                EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
                loadDefaultData();
                if (changeListener != null) {
                    changeListener.notifyAllChange();
                }
            }
            return true;
        });
        menu.show();
        return true;
    }

    private class ConversationListAdapter extends EaseBaseRecyclerViewAdapter<EaseConversationInfo> {
        @Override
        public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            return new ConversationViewHolder(EaseItemRowChatHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    private class ConversationViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EaseConversationInfo> {
        private final EaseItemRowChatHistoryBinding binding;

        ConversationViewHolder(EaseItemRowChatHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnLongClickListener(v -> showMenu(v, getBindingAdapterPosition()));
        }

        @Override
        public void initView(View itemView) {
        }

        @Override
        public void setData(EaseConversationInfo item, int position) {
            EMConversation conversation = (EMConversation) item.getInfo();
            String id = conversation.conversationId();
            if (conversation.isGroup()) {
                binding.avatar.setImageResource(R.drawable.ease_group_icon);
                String name = EaseIM.getInstance().getConversationInfoProvider() == null ? null
                        : EaseIM.getInstance().getConversationInfoProvider().getGroupName(id);
                binding.name.setText(name == null || name.isEmpty() ? id : name);
            } else {
                EaseUserUtils.setUserAvatar(itemView.getContext(), id, binding.avatar);
                EaseUserUtils.setUserNick(id, binding.name);
            }
            binding.mentioned.setVisibility(GONE);
            binding.rlUnreadRight.setVisibility(GONE);
            int unread = conversation.getUnreadMsgCount();
            binding.unreadMsgNumber.setText(unread > 99 ? "99+" : String.valueOf(unread));
            binding.unreadMsgNumber.setVisibility(unread > 0 ? VISIBLE : GONE);
            EMMessage last = conversation.getLastMessage();
            if (last == null) {
                binding.message.setText("");
                binding.time.setText("");
                binding.msgState.setVisibility(GONE);
                return;
            }
            String digest = EaseCommonUtils.getMessageDigest(last);
            if (conversation.isGroup() && last.direct() == EMMessage.Direct.RECEIVE) {
                EaseUser user = EaseUserUtils.getUserInfo(last.getFrom());
                digest = (user != null ? user.getNickname() : last.getFrom()) + ": " + digest;
            }
            binding.message.setText(digest);
            binding.time.setText(EaseDateUtils.getTimestampString(itemView.getContext(), new Date(last.getMsgTime())));
            binding.msgState.setVisibility(last.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
        }
    }
}
