/*
 * Abstract chat-list row built as a vertical LinearLayout. Construction runs initView, which calls
 * the subclass's onInflateView, looks up the shared child views by id, and then calls
 * onFindViewById. setUpView binds a message each time the row is reused: it sets avatar and
 * nickname, wires clicks (list listener first, then the action callback), fills the bubble through
 * onSetUpView and updates the send status. setTimestamp reads the message field, so it must follow
 * setUpView.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.Date;

/**
 * 一条消息的行：时间、头像、昵称、气泡和发送状态；气泡内容由子类填充。
 */
public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected Context context;
    protected Object adapter;
    protected EMMessage message;
    protected int position;
    protected TextView timeStampView;
    protected ImageView userAvatarView;
    /**
     * Any shared view can be null when the subclass layout lacks its id, which is why every use
     * below is null-checked.
     */
    protected View bubbleLayout;
    protected TextView usernickView;
    protected TextView percentageView;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;
    protected TextView deliveredView;
    /**
     * Fixed at construction and used to choose the sent or received layout; setUpView never
     * updates it, so a row should only be bound to messages of its own direction.
     */
    protected boolean isSender;
    protected MessageListItemClickListener itemClickListener;

    public EaseChatRow(Context context, boolean isSender) {
        super(context);
        this.context = context;
        this.isSender = isSender;
        // Runs inside this constructor, before subclass constructors and field initializers. This
        // is why subclass view fields are declared without initializers, which would otherwise
        // reset what onFindViewById assigned.
        initView();
    }

    public EaseChatRow(Context context, EMMessage message, int position, Object adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        // A null message counts as received.
        this.isSender = message != null && message.direct() == EMMessage.Direct.SEND;
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        // The inflater must be set before onInflateView, because subclasses inflate their layout
        // with it.
        inflater = LayoutInflater.from(context);
        onInflateView();
        timeStampView = findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        usernickView = findViewById(R.id.tv_userid);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        ackedView = findViewById(R.id.tv_ack);
        deliveredView = findViewById(R.id.tv_delivered);
        percentageView = findViewById(R.id.percentage);
        onFindViewById();
    }

    public boolean isSender() {
        return isSender;
    }

    /**
     * 填充一条消息：头像、昵称、发送状态，再由子类填充气泡
     */
    public void setUpView(EMMessage message, int position, MessageListItemClickListener itemClickListener,
                          EaseChatRowActionCallback actionCallback) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        if (userAvatarView != null) {
            // Both avatar and nickname come from message.getFrom(), so sent rows show the sender's
            // own profile.
            EaseUserUtils.setUserAvatar(context, message.getFrom(), userAvatarView);
        }
        if (usernickView != null) {
            EaseUserUtils.setUserNick(message.getFrom(), usernickView);
            usernickView.setVisibility(isSender ? GONE : VISIBLE);
        }
        if (bubbleLayout != null) {
            // These listeners are replaced on every bind and capture this call's message and
            // callback, so a recycled row never acts on an older message. A listener returning
            // true consumes the click, and only otherwise does the default action run.
            bubbleLayout.setOnClickListener(v -> {
                if (itemClickListener != null && itemClickListener.onBubbleClick(message)) {
                    return;
                }
                if (actionCallback != null) {
                    actionCallback.onBubbleClick(message);
                }
            });
            // Returns false when there is no listener, so the long press is not treated as
            // handled.
            bubbleLayout.setOnLongClickListener(v -> itemClickListener != null && itemClickListener.onBubbleLongClick(v, message));
        }
        if (statusView != null) {
            statusView.setOnClickListener(v -> {
                if (actionCallback != null) {
                    actionCallback.onResendClick(message);
                }
            });
        }
        // The subclass fills the bubble only after message has been set, and the status is updated
        // last.
        onSetUpView();
        updateStatus();
    }

    /**
     * 与上一条消息相隔较久（或是第一条）时显示时间
     */
    public void setTimestamp(EMMessage preMessage) {
        if (timeStampView == null) {
            return;
        }
        // The time label shows for the first message or when the gap reaches 30 s; a previous
        // message at 10:00:00 and this one at 10:00:45 show the label, while 10:00:20 hides it.
        if (preMessage == null || !EaseDateUtils.isCloseEnough(message.getMsgTime(), preMessage.getMsgTime())) {
            timeStampView.setText(EaseDateUtils.getTimestampString(context, new Date(message.getMsgTime())));
            timeStampView.setVisibility(VISIBLE);
        } else {
            timeStampView.setVisibility(GONE);
        }
    }

    private void updateStatus() {
        // Received rows leave progress, status and receipt views as the layout defines them.
        if (!isSender) {
            return;
        }
        EMMessage.Status status = message.status();
        if (progressBar != null) {
            // INVISIBLE rather than GONE keeps the spinner's and failure icon's space in the
            // layout; the spinner shows only while INPROGRESS and the failure icon only on FAIL.
            progressBar.setVisibility(status == EMMessage.Status.INPROGRESS ? VISIBLE : INVISIBLE);
        }
        if (statusView != null) {
            statusView.setVisibility(status == EMMessage.Status.FAIL ? VISIBLE : INVISIBLE);
        }
        // Read and delivered receipts are always hidden for sent rows.
        if (ackedView != null) {
            ackedView.setVisibility(GONE);
        }
        if (deliveredView != null) {
            deliveredView.setVisibility(GONE);
        }
    }

    /**
     * Must inflate the row's layout into this view; it runs during construction, before any
     * message may be bound.
     */
    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    /**
     * Called from setUpView with message already set; fills the bubble content.
     */
    protected abstract void onSetUpView();

    /**
     * 行内的默认操作（点击气泡、重发），由 ViewHolder 处理
     */
    public interface EaseChatRowActionCallback {
        void onResendClick(EMMessage message);

        void onBubbleClick(EMMessage message);
    }
}
