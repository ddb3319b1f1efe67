/*
 * Wraps an inflated edit box and send label into a comment composer whose send button tracks the
 * text through three states. A text watcher switches the button between disabled and enabled as
 * content appears or is cleared. Sending saves the trimmed text in lastText, clears the box and
 * shows the sending label. The host must later call setSendFinish, which resets the button and, on
 * failure, puts lastText back into the box.
 */
package com.tellenix.contract.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sytatia.escode.R;

import util.Preconditions;

/**
 * 自定义的评论输入控件：包括一个可编辑的EditText和一个发送按钮
 */
public class CommentEditLayout extends LinearLayout {

    /**
     * 最近一次发送的内容，发送失败时用于恢复编辑框
     */
    private String lastText;

    /**
     * Optional; when null, clicks send without asking canSend and the text is dropped after
     * clearing.
     */
    private OnEditListener onEditListener;
    private EditText editText;
    private TextView sendView;

    public CommentEditLayout(Context context) {
        this(context, null);
    }

    public CommentEditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentEditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.basic_comment_edit, this);
        editText = (EditText) findViewById(R.id._edit_text);
        sendView = (TextView) findViewById(R.id._tv_send);

        requestFocus();
        setFocusable(true);

        // Only fires while this layout holds key focus, which the focus calls above request; a
        // back press-down hides the keyboard and is consumed, so back does not reach the host.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    hideInputMethod();
                    return true;
                }
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty, matching the trim done in sendComment.
                if (s.toString().trim().isEmpty()) {
                    setSendButtonState(SendButtonState.UNABLE);
                } else {
                    setSendButtonState(SendButtonState.ENABLE);
                }
            }
        });

        // Clicks only arrive while the label is clickable, which setSendButtonState allows only in
        // the enabled state.
        sendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditListener != null) {
                    if (onEditListener.canSend()) {
                        sendComment();
                    }
                } else {
                    sendComment();
                }
            }
        });
        // Must run after setOnClickListener, because attaching a click listener makes the view
        // clickable again.
        setSendButtonState(SendButtonState.UNABLE);
    }


    /**
     * Clearing the box fires the watcher, which sets the disabled state; the sending state is set
     * after it so it is not overwritten.
     */
    private void sendComment() {
        lastText = editText.getText().toString().trim();
        hideInputMethod();
        if (onEditListener != null) {
            onEditListener.onSend(lastText);
        }
        editText.setText(null);
        setSendButtonState(SendButtonState.SENDING);
    }

    private void setSendButtonState(SendButtonState sendButtonState) {
        // Each call first resets color and clickability, so only the enabled case ends up
        // clickable; enabled leaves the label text unchanged.
        sendView.setTextColor(ContextCompat.getColor(getContext(), R.color.xtk_text_color_unstressed));
        sendView.setClickable(false);
        switch (sendButtonState) {
            case UNABLE:
                sendView.setText("发送");
                break;
            case ENABLE:
                sendView.setTextColor(ContextCompat.getColor(getContext(), R.color.xtk_text_color_accent));
                sendView.setClickable(true);
                break;
            case SENDING:
                sendView.setText("发送中...");
                break;
            default:
                break;
        }

    }

    public void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        Preconditions.checkNotNull(imm);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * Sends directly, skipping canSend and the button's clickable check.
     */
    public void send() {
        sendComment();
    }

    public void setHintMessage(String message) {
        editText.setHint(message);
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    /**
     * Relies on lastText from an earlier send; restoring it fires the watcher, so a non-empty
     * restore re-enables the button after the reset above.
     */
    public void setSendFinish(boolean success) {
        setSendButtonState(SendButtonState.UNABLE);
        if (!success) {
            editText.setText(lastText);
            editText.setSelection(lastText.length());
        }
        hideInputMethod();
    }

    public interface OnEditListener {
        boolean canSend();

        void onSend(String message);
    }

    enum SendButtonState {
        UNABLE,
        ENABLE,
        SENDING
    }
}
