/*
 * Builds the chat input bar from data-binding layouts. It has a primary row with the text field,
 * send button and more button, plus a hidden extend panel that shows registered items in a
 * four-column grid. Typing swaps the more button for the send button. Sending text and tapping an
 * extend item both report to a single ChatInputMenuListener, which must be set for either to do
 * anything. The extend items live in a list shared with the inner adapter, so registering an item
 * refreshes the grid.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.databinding.EaseChatMenuItemBinding;
import com.hyphenate.easeui.databinding.EaseLayoutChatExtendMenuBinding;
import com.hyphenate.easeui.databinding.EaseWidgetChatInputMenuContainerBinding;
import com.hyphenate.easeui.databinding.EaseWidgetChatPrimaryMenuBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天输入菜单：输入框与发送按钮，“更多”展开的扩展菜单（图片、文件等）。
 */
public class EaseChatInputMenu extends LinearLayout {
    private final EaseWidgetChatPrimaryMenuBinding primary;
    private final EaseLayoutChatExtendMenuBinding extend;
    /**
     * ExtendMenuAdapter reads this list by position. Items keep their registration order, and
     * duplicates are allowed.
     */
    private final List<MenuItem> extendItems = new ArrayList<>();
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated into this view first, because the primary and extend layouts then go into its
        // two slots.
        EaseWidgetChatInputMenuContainerBinding container = EaseWidgetChatInputMenuContainerBinding.inflate(inflater, this, true);
        primary = EaseWidgetChatPrimaryMenuBinding.inflate(inflater, container.primaryMenuContainer, true);
        extend = EaseLayoutChatExtendMenuBinding.inflate(inflater, container.extendMenuContainer, true);
        // The page indicator stays hidden, since every item sits in the one grid.
        extend.rvIndicator.setVisibility(GONE);
        extend.rvExtendMenu.setLayoutManager(new GridLayoutManager(context, 4));
        extend.rvExtendMenu.setAdapter(new ExtendMenuAdapter());
        // Starts collapsed. Only the more button or hideExtendMenu changes this.
        extend.getRoot().setVisibility(GONE);
        // voice and emoji input are not offered by this menu
        primary.btnSetModeVoice.setVisibility(GONE);
        primary.btnSetModeKeyboard.setVisibility(GONE);
        primary.btnPressToSpeak.setVisibility(GONE);
        primary.rlFace.setVisibility(GONE);
        primary.etSendmessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // isEmpty counts only length, so a field holding just spaces still shows the send
                // button. The click handler filters that case out with trim.
                boolean empty = TextUtils.isEmpty(s);
                primary.btnSend.setVisibility(empty ? GONE : VISIBLE);
                primary.btnMore.setVisibility(empty ? VISIBLE : GONE);
            }
        });
        // Hidden at the start to match the empty field, because the watcher runs only after the
        // first edit.
        primary.btnSend.setVisibility(GONE);
        primary.btnSend.setOnClickListener(v -> {
            // The text is sent untrimmed; trim only decides whether there is anything to send.
            // Without a listener, the text stays in the field.
            String content = primary.etSendmessage.getText() == null ? "" : primary.etSendmessage.getText().toString();
            if (listener != null && !TextUtils.isEmpty(content.trim())) {
                // Clearing the field fires the watcher, which brings the more button back before
                // the listener runs.
                primary.etSendmessage.setText("");
                listener.onSendMessage(content);
            }
        });
        // Reads the checked state after the click has toggled it, so the first tap opens the panel
        // and the next tap closes it.
        primary.btnMore.setOnClickListener(v -> extend.getRoot().setVisibility(primary.btnMore.isChecked() ? VISIBLE : GONE));
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /**
     * 在扩展菜单中加一项
     */
    @SuppressWarnings("NotifyDataSetChanged")
    public void registerExtendMenuItem(String name, int drawableRes, int itemId) {
        extendItems.add(new MenuItem(name, drawableRes, itemId));
        RecyclerView.Adapter<?> adapter = extend.rvExtendMenu.getAdapter();
        if (adapter != null) {
            // The whole grid is refreshed because the adapter reads extendItems directly and has
            // no other way to learn of the new entry.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 收起扩展菜单
     */
    public void hideExtendMenu() {
        // Unchecking the button keeps it in step with the panel, so the next tap opens the panel
        // again.
        primary.btnMore.setChecked(false);
        extend.getRoot().setVisibility(GONE);
    }

    public interface ChatInputMenuListener {
        void onSendMessage(String content);

        void onChatExtendMenuItemClick(int itemId, View view);
    }

    private static final class MenuItem {
        final String name;
        final int drawableRes;
        final int itemId;

        MenuItem(String name, int drawableRes, int itemId) {
            this.name = name;
            this.drawableRes = drawableRes;
            this.itemId = itemId;
        }
    }

    /**
     * Reads extendItems and listener from the enclosing menu, so each adapter belongs to one
     * EaseChatInputMenu.
     */
    private class ExtendMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            EaseChatMenuItemBinding item = EaseChatMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The binding is rebuilt from the item view on each bind rather than kept in the
            // holder.
            EaseChatMenuItemBinding item = EaseChatMenuItemBinding.bind(holder.itemView);
            MenuItem menuItem = extendItems.get(position);
            item.image.setImageResource(menuItem.drawableRes);
            item.text.setText(menuItem.name);
            // The listener is looked up at click time, so a listener set after binding still
            // receives clicks.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onChatExtendMenuItemClick(menuItem.itemId, v);
                }
            });
        }

        @Override
        public int getItemCount() {
            return extendItems.size();
        }
    }
}
