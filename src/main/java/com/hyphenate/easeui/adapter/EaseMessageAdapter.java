/*
 * Renders EMMessage rows by asking each delegate in order whether it handles the message, and
 * falls back to the last delegate when none does. The chosen delegate index and the message
 * direction are packed into one view type, which onCreateViewHolder unpacks to get a sent or
 * received holder from that delegate. Binding gives each holder its message and passes the
 * previous message, or null for the first row, to setTimestamp.
 */
package com.hyphenate.easeui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseFileAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseImageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表的适配器：每条消息交给第一个认领它的显示方式（先是添加的，再是默认的图片、文件、文字）。
 */
public class EaseMessageAdapter extends RecyclerView.Adapter<EaseChatRowViewHolder> {
    private final List<EaseMessageAdapterDelegate<EMMessage, ? extends EaseChatRowViewHolder>> delegates = new ArrayList<>();
    private final int defaultCount;
    private List<EMMessage> data = new ArrayList<>();

    public EaseMessageAdapter() {
        delegates.add(new EaseImageAdapterDelegate());
        delegates.add(new EaseFileAdapterDelegate());
        delegates.add(new EaseTextAdapterDelegate());
        defaultCount = delegates.size();
    }

    /**
     * 添加一种消息的显示方式，排在默认方式之前
     */
    public void addDelegate(EaseMessageAdapterDelegate<EMMessage, ? extends EaseChatRowViewHolder> delegate) {
        // Custom delegates go just ahead of the defaults. Example: with the three defaults, the
        // first one added lands at 3 - 3 = 0 and a second at 4 - 3 = 1, after the first, so
        // earlier additions are asked first.
        delegates.add(delegates.size() - defaultCount, delegate);
    }

    public void setListItemClickListener(MessageListItemClickListener listener) {
        // Only delegates present at this call receive the listener; a delegate added later does
        // not.
        for (EaseMessageAdapterDelegate<EMMessage, ? extends EaseChatRowViewHolder> delegate : delegates) {
            delegate.setListItemClickListener(listener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = data.get(position);
        int index = delegates.size() - 1;
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(message, position)) {
                index = i;
                break;
            }
        }
        // Example: a sent message claimed by delegate 2 gets 2 * 2 + 1 = 5, and onCreateViewHolder
        // maps 5 back to delegate 5 / 2 = 2, with 5 % 2 == 1 meaning sent. These numbers follow
        // list positions, so adding a delegate renumbers the defaults.
        return index * 2 + (message.direct() == EMMessage.Direct.SEND ? 1 : 0);
    }

    @NonNull
    @Override
    public EaseChatRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegates.get(viewType / 2).onCreateViewHolder(parent, viewType % 2 == 1);
    }

    @Override
    public void onBindViewHolder(@NonNull EaseChatRowViewHolder holder, int position) {
        holder.setData(data.get(position), position);
        holder.getChatRow().setTimestamp(position > 0 ? data.get(position - 1) : null);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public EMMessage getItem(int position) {
        return data.get(position);
    }

    @SuppressWarnings("NotifyDataSetChanged")
    public void setData(List<EMMessage> data) {
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<EMMessage> getData() {
        return data;
    }

    /**
     * 当前消息列表的副本
     */
    public List<EMMessage> getCloneData() {
        return new ArrayList<>(data);
    }
}
