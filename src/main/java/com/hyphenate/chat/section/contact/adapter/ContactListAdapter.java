/*
 * A RecyclerView adapter for EaseUser rows that shows avatar and nickname, plus a letter header at
 * the start of each letter group. Each row decides on its header by comparing its SidebarPresenter
 * letter with the previous item's letter. The list must therefore be sorted by that letter, or the
 * same letter shows a header more than once.
 */
package com.hyphenate.chat.section.contact.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.SidebarPresenter;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.tellenix.ixbebex.chat.databinding.DemoWidgetContactItemBinding;

/**
 * 联系人（群成员）列表：头像、昵称；首字母变化处显示字母标题
 */
public class ContactListAdapter extends EaseBaseRecyclerViewAdapter<EaseUser> {
    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, because the RecyclerView attaches rows itself.
        return new ContactViewHolder(DemoWidgetContactItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private class ContactViewHolder extends ViewHolder<EaseUser> {
        private final DemoWidgetContactItemBinding binding;

        ContactViewHolder(@NonNull DemoWidgetContactItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Empty because every view comes from the binding passed to the constructor.
         */
        @Override
        public void initView(View itemView) {
        }

        @Override
        public void setData(EaseUser item, int position) {
            String letter = SidebarPresenter.letterOf(item);
            // Row 0 always shows its header. For letters A, A, B, headers appear on rows 0 and 2
            // only.
            boolean first = position == 0 || !TextUtils.equals(letter, SidebarPresenter.letterOf(getItem(position - 1)));
            binding.header.setText(letter);
            binding.header.setVisibility(first ? View.VISIBLE : View.GONE);
            EaseUserUtils.setUserAvatar(binding.avatar.getContext(), item.getUsername(), binding.avatar);
            EaseUserUtils.setUserNick(item.getUsername(), binding.name);
            // Signature, label and unread badge are hidden on every bind, so they never show in
            // this list.
            binding.signature.setVisibility(View.GONE);
            binding.label.setVisibility(View.GONE);
            binding.unreadMsgNumber.setVisibility(View.GONE);
        }
    }
}
