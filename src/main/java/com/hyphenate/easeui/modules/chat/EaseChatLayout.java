/*
 * Ties the message list and the input menu into one chat screen. init must run before loading or
 * sending, because it fixes the conversation id and chat type that every outgoing message uses. An
 * outgoing message is typed, offered to OnChatLayoutListener for extra attributes, given a status
 * callback, handed to the SDK and shown at once. The send result is posted to the main thread to
 * redraw that row. While the view is attached, it also listens for incoming messages and refreshes
 * the list when one belongs to this conversation.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.databinding.EaseLayoutChatBinding;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.List;

/**
 * 聊天界面：消息列表和输入菜单；发送文字、图片等消息，并在发送结果到来时刷新；显示时本会话收到的新消息随即显示。
 */
public class EaseChatLayout extends RelativeLayout implements EaseChatInputMenu.ChatInputMenuListener, EMMessageListener {
    private final EaseLayoutChatBinding binding;
    /**
     * SDK callbacks reach the views only through this handler, which posts them to the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String conversationId;
    private int chatType;
    private OnChatLayoutListener listener;

    public EaseChatLayout(Context context) {
        this(context, null);
    }

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = EaseLayoutChatBinding.inflate(LayoutInflater.from(context), this, true);
        binding.layoutMenu.setChatInputMenuListener(this);
        binding.layoutChatMessage.setItemClickListener(new MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return false;
            }

            @Override
            public boolean onResendClick(EMMessage message) {
                // Only failed messages are resent. Returning true in every case still marks the
                // tap as handled, even for a message that has not failed.
                if (message.status() == EMMessage.Status.FAIL) {
                    sendMessage(message);
                }
                return true;
            }
        });
    }

    /**
     * 打开会话：chatType 1 单聊，2 群聊
     */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        binding.layoutChatMessage.init(conversationId, chatType);
    }

    public void loadDefaultData() {
        binding.layoutChatMessage.loadDefaultData();
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return binding.layoutChatMessage;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return binding.layoutMenu;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removal in onDetachedFromWindow, so incoming messages are heard only while
        // the layout is attached.
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        super.onDetachedFromWindow();
    }

    /**
     * SDK 的线程上收到新消息：有本会话的就在主线程显示到最新
     */
    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            // A message from another conversation is ignored, and before init conversationId is
            // null, so nothing matches. One refresh covers the whole batch, so the loop stops at
            // the first match.
            if (message.conversationId().equals(conversationId)) {
                mainHandler.post(binding.layoutChatMessage::refreshToLatest);
                return;
            }
        }
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSendMessage(String content) {
        sendTextMessage(content);
    }

    @Override
    public void onChatExtendMenuItemClick(int itemId, View view) {
        // The panel closes before the listener runs, so whatever the item opens starts with the
        // menu collapsed.
        binding.layoutMenu.hideExtendMenu();
        if (listener != null) {
            // Arguments are passed as view then itemId, the reverse of the menu's order.
            listener.onChatExtendMenuItemClick(view, itemId);
        }
    }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTextSendMessage(content, conversationId));
    }

    public void sendImageMessage(Uri imageUri) {
        sendMessage(EMMessage.createImageSendMessage(imageUri, false, conversationId));
    }

    public void sendFileMessage(Uri fileUri) {
        sendMessage(EMMessage.createFileSendMessage(fileUri, conversationId));
    }

    /**
     * 发送消息：先加上附加属性，发送后立即显示，发送结果到来时刷新该条消息
     */
    public void sendMessage(EMMessage message) {
        // Maps the int chat type to the SDK enum: 2 gives GroupChat, 3 gives ChatRoom, and 1 or
        // any other value gives Chat.
        message.setChatType(chatType == EaseCommonUtils.CHAT_TYPE_GROUP ? EMMessage.ChatType.GroupChat
                : chatType == EaseCommonUtils.CHAT_TYPE_CHAT_ROOM ? EMMessage.ChatType.ChatRoom : EMMessage.ChatType.Chat);
        if (listener != null) {
            // Runs before the callback is set and the message is sent, so any attributes added
            // here go out with the message.
            listener.addMsgAttrsBeforeSend(message);
        }
        // The callback must be in place before the sendMessage call below, which starts the send.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                mainHandler.post(() -> {
                    // Redraws only this message's row to show its new status.
                    binding.layoutChatMessage.refreshMessage(message);
                    if (listener != null) {
                        listener.onChatSuccess(message);
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                mainHandler.post(() -> {
                    binding.layoutChatMessage.refreshMessage(message);
                    if (listener != null) {
                        listener.onChatError(code, error);
                    }
                });
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // Shows the list through the newest stored message and scrolls to the bottom without
        // waiting for the send result.
        binding.layoutChatMessage.refreshToLatest();
    }

    public interface OnChatLayoutListener {
        default void addMsgAttrsBeforeSend(EMMessage message) {
        }

        default void onChatSuccess(EMMessage message) {
        }

        /**
         * The only required callback; the others default to doing nothing.
         */
        void onChatError(int code, String errorMsg);

        default void onChatExtendMenuItemClick(View view, int itemId) {
        }
    }
}
