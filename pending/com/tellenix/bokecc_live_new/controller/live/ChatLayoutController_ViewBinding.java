/*
 * Wires ChatLayoutController to its views: the constructor looks up four views by id, stores them
 * in the controller's fields and attaches debounced click listeners that call emoji() on the emoji
 * button and sendMsg() on the send button. unbind reverses this, nulling the fields and removing
 * both listeners.
 */
package com.tellenix.bokecc_live_new.controller.live;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenix.bokecc_live_new.R;

public class ChatLayoutController_ViewBinding implements Unbinder {
    private ChatLayoutController target;

    /**
     * Kept only so unbind can detach the click listeners.
     */
    private View emojiView;
    private View sendView;

    @UiThread
    public ChatLayoutController_ViewBinding(ChatLayoutController target, View source) {
        this.target = target;

        target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.id_push_chat_layout, "field 'mChatLayout'", ConstraintLayout.class);
        target.mInput = Utils.findRequiredViewAsType(source, R.id.id_push_chat_input, "field 'mInput'", EditText.class);
        // The emoji button is looked up once and serves as both the mEmoji field and the click
        // target; the description string names both for the error message.
        View view = Utils.findRequiredView(source, R.id.id_push_chat_emoji, "field 'mEmoji' and method 'emoji'");
        target.mEmoji = Utils.castView(view, R.id.id_push_chat_emoji, "field 'mEmoji'", ImageView.class);
        emojiView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not toggle the
        // panel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.emoji();
            }
        });
        target.mEmojiGrid = Utils.findRequiredViewAsType(source, R.id.id_push_emoji_grid, "field 'mEmojiGrid'", GridView.class);
        // The send button has no field; it is looked up only to attach the sendMsg handler.
        view = Utils.findRequiredView(source, R.id.id_push_chat_send, "method 'sendMsg'");
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sendMsg();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatLayoutController target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChatLayout = null;
        target.mInput = null;
        target.mEmoji = null;
        target.mEmojiGrid = null;

        emojiView.setOnClickListener(null);
        emojiView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
