/*
 * Shows the chat conversation list and keeps it current. initView sets up the list layout, then
 * registers observers on a ChatConversationViewModel and on several message bus channels. Every
 * bus event, as well as initData and onRefresh, runs refreshConversations. That reloads the local
 * list and asks the view model for server conversations, whose arrival reloads the list again.
 * Delete and read results are parsed through the hosting BaseActivity and, on success, broadcast a
 * message_change event before reloading. Item clicks open either the system message screen or a
 * chat screen.
 */
package com.tellenix.ixbebex.chat.conversation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.common.interfaces.OnResourceParseCallback;
import com.hyphenate.chat.common.livedatas.LiveDataBus;
import com.hyphenate.chat.common.net.Resource;
import com.hyphenate.chat.section.base.BaseActivity;
import com.hyphenate.chat.section.chat.activity.ChatActivity;
import com.hyphenate.chat.section.chat.viewmodel.MessageViewModel;
import com.hyphenate.chat.section.message.SystemMsgsActivity;
import com.hyphenate.chat.section.search.SearchConversationActivity;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.tellenix.ixbebex.chat.R;

public class ChatConversationListFragment extends EaseConversationListFragment implements View.OnClickListener {
    /**
     * Set only in observeData, but refreshConversations dereferences it, so initData and onRefresh
     * need initView to have run first.
     */
    private ChatConversationViewModel viewModel;

    private void observeData() {
        viewModel = new ViewModelProvider(this).get(ChatConversationViewModel.class);
        // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed,
        // and a new view registers fresh ones.
        viewModel.getDeleteObservable().observe(getViewLifecycleOwner(), this::handleDeleteResult);
        viewModel.getReadObservable().observe(getViewLifecycleOwner(), this::handleReadResult);
        viewModel.getServerConversations().observe(getViewLifecycleOwner(), this::handleServerConversations);

        // The bus comes from a MessageViewModel scoped to this fragment. Each channel below is
        // observed for EaseEvent payloads, and every one simply triggers a full refresh.
        LiveDataBus messageChange = new ViewModelProvider(this).get(MessageViewModel.class).getMessageChange();
        messageChange.with("notify_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::onMessageChanged);
        messageChange.with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::onMessageChanged);
        messageChange.with("group_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::onMessageChanged);
        messageChange.with("chat_room_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::onMessageChanged);
        messageChange.with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), this::onMessageChanged);
        messageChange.with("conversation_read", EaseEvent.class).observe(getViewLifecycleOwner(), this::onMessageChanged);

        messageChange.with("contact_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::onMessageChanged);
        messageChange.with("contact_add", EaseEvent.class).observe(getViewLifecycleOwner(), this::onMessageChanged);
        messageChange.with("contact_update", EaseEvent.class).observe(getViewLifecycleOwner(), this::onMessageChanged);


        // These two channels carry Boolean flags; the value is ignored and any post refreshes.
        messageChange.with("message_call_save", Boolean.class).observe(getViewLifecycleOwner(), this::onFlagChanged);
        messageChange.with("message_not_send", Boolean.class).observe(getViewLifecycleOwner(), this::onFlagChanged);
    }

    private void handleDeleteResult(Resource response) {
        parseResource(response, new OnResourceParseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Posted on LiveDataBus.get() before the reload, so listeners on message_change
                // elsewhere receive it too.
                LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                conversationListLayout.loadDefaultData();
            }
        });
    }

    private void handleReadResult(Resource response) {
        parseResource(response, new OnResourceParseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                conversationListLayout.loadDefaultData();
            }
        });
    }

    /**
     * The server response is not read; its arrival only reloads the list from the layout's default
     * data.
     */
    private void handleServerConversations(Resource response) {
        conversationListLayout.loadDefaultData();
    }

    private void onMessageChanged(EaseEvent change) {
        refreshConversations();
    }

    private void onFlagChanged(Boolean event) {
        refreshConversations();
    }

    /**
     * Two steps: reload what the layout already has, then start a server fetch. The fetch result
     * comes back through handleServerConversations and reloads once more.
     */
    private void refreshConversations() {
        conversationListLayout.loadDefaultData();
        viewModel.loadServerConversations();
    }

    @Override
    public void initData() {
        refreshConversations();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Runs after super.initView and before observeData, so the adapter and item menu are
        // configured before any observer can fire.
        conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.chat_conversation_empty);
        conversationListLayout.showItemDefaultMenu(true);
        observeData();
    }

    @Override
    public void notifyAllChange() {
        super.notifyAllChange();
    }

    @Override
    public void notifyItemChange(int position) {
        super.notifyItemChange(position);
        // Each single-item change also broadcasts message_change on LiveDataBus.get().
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void onClick(View v) {
        // Only the search view id is handled; clicks on any other view do nothing here.
        if (v.getId() == R.id.tv_search) {
            SearchConversationActivity.actionStart(mContext);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        EaseConversationInfo bean = conversationListLayout.getItem(position);
        Object info = bean.getInfo();
        // Items whose info is not an EMConversation get only the base class handling.
        if (info instanceof EMConversation) {
            EaseSystemMsgManager systemMsgManager = EaseSystemMsgManager.getInstance();
            EMConversation conversation = (EMConversation) info;
            // System conversations open the system message list. All others open a chat with the
            // conversation id and a chat type derived by EaseCommonUtils.
            if (systemMsgManager.isSystemConversation(conversation)) {
                SystemMsgsActivity.actionStart(mContext);
            } else {
                ChatActivity.actionStart(mContext, conversation.conversationId(), EaseCommonUtils.getChatType(conversation));
            }
        }
    }

    @Override
    public void onRefresh() {
        refreshConversations();
    }

    public <T> void parseResource(Resource<T> response, @NonNull OnResourceParseCallback<T> callback) {
        // When the context is not a BaseActivity, nothing is parsed and the callback never runs,
        // so delete and read successes trigger no broadcast or reload.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).parseResource(response, callback);
        }
    }
}
