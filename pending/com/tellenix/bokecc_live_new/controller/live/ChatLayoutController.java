/*
 * Keeps the chat input bar, the emoji grid and the soft keyboard in step, tracking their
 * visibility in boolean flags that the click handlers, the keyboard callback and the back-press
 * hook all read and write. Views are bound in the constructor. setupInputListeners must run after
 * that to attach the touch, length-limit and emoji-grid handlers and to start the keyboard
 * watcher. Switching from keyboard to emoji takes two steps: toggleEmojiPanel sets a flag and
 * hides the keyboard, and the watcher's hidden callback then shows the grid. Sending trims the
 * text, hands it to DWLive as a public chat message, then clears the field and closes both panels.
 */
package com.tellenix.bokecc_live_new.controller.live;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.live.DWLive;
import com.tellenix.bokecc_live_new.R;
import com.tellenix.bokecc_live_new.R2;
import com.tellenix.bokecc_live_new.adapter.CommonArrayAdapter;
import com.tellenix.bokecc_live_new.adapter.EmojiAdapter;
import com.tellenix.bokecc_live_new.controller.BaseLiveController;
import com.tellenix.bokecc_live_new.util.EmojiTextHelper;
import com.tellenix.bokecc_live_new.util.SoftKeyboardWatcher;
import com.tellenix.bokecc_live_new.util.ToastUtil;

public class ChatLayoutController extends BaseLiveController {
    Context context;
    InputMethodManager inputMethodManager;
    /**
     * View handed to SoftKeyboardWatcher; its layout changes are what report the keyboard as shown
     * or hidden.
     */
    private View contentView;
    // ===== 聊天输入区 =====
    @BindView(R2.id.id_push_chat_layout)
    ConstraintLayout mChatLayout;
    @BindView(R2.id.id_push_chat_input)
    EditText mInput;
    @BindView(R2.id.id_push_chat_emoji)
    ImageView mEmoji;
    @BindView(R2.id.id_push_emoji_grid)
    GridView mEmojiGrid;


    // ================== Emoji / Keyboard / InputPanel 状态管理 ==================
    private boolean isKeyboardVisible = false;
    private boolean showEmojiAfterKeyboardHide = false; // 键盘隐藏后是否自动显示emoji
    /**
     * Mirrors the grid's visibility; hideEmojiGrid only acts while this is true, so repeated calls
     * do nothing.
     */
    private boolean isEmojiPanelVisible = false;
    private boolean isChatLayoutHidden = false;
    private SoftKeyboardWatcher keyboardWatcher;
    private boolean inputFocusPending = false;
    private boolean layoutChangePending = false;
    private String draftText = "";
    /**
     * Upper bound enforced in afterTextChanged; longer text is cut back to this many characters.
     */
    private short maxInputLength = 300;

    // ================== 构造方法 ==================
    public ChatLayoutController(Context context, View rootView, View contentView, InputMethodManager inputMethodManager) {
        this.context = context;
        this.contentView = contentView;
        this.inputMethodManager = inputMethodManager;
        // Fills the @BindView fields from rootView, so every other method depends on this having
        // run; a required id missing from rootView makes binding fail here.
        ButterKnife.bind(this, rootView);
    }

    private void setupKeyboardWatcher() {
        // Created only from setupInputListeners, so isKeyboardVisible stays false until that
        // method has run.
        keyboardWatcher = new SoftKeyboardWatcher(contentView, false);
        keyboardWatcher.setListener(new SoftKeyboardWatcher.KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                isKeyboardVisible = visible;
                // On hide, a pending emoji request wins and is consumed once; otherwise the chat
                // bar is restored.
                if (!isKeyboardVisible) {
                    if (showEmojiAfterKeyboardHide) {
                        mEmojiGrid.setVisibility(View.VISIBLE);
                        isEmojiPanelVisible = true;
                        showEmojiAfterKeyboardHide = false;
                    } else {
                        showChatLayout();
                    }
                } else {
                    // Keyboard shown means the grid must close so the two never sit on screen
                    // together.
                    hideEmojiGrid();
                }
            }
        });
    }

    @OnClick(R2.id.id_push_chat_emoji)
    void emoji() {
        // 切换 emoji 面板
        if (isEmojiPanelVisible) {
            // Closing the grid returns to typing: input focused, cursor placed at the end,
            // keyboard forced up, and the watcher then records it as visible.
            hideEmojiGrid();
            mInput.requestFocus();
            mInput.setSelection(mInput.getEditableText().length());
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        } else {
            toggleEmojiPanel();
        }
    }

    /**
     * Empties the field and closes both the emoji grid and the keyboard; sendMsg calls it after a
     * successful send.
     */
    public void clearInput() {
        mInput.setText("");
        dismissInputPanels();
    }

    // ================== 键盘 & Emoji / InputPanel 管理 ==================
    void hideKeyboard() {
        // Unlike dismissInputPanels, the keyboard is only asked to hide when the watcher last
        // reported it visible.
        if (isKeyboardVisible) {
            inputMethodManager.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
        }
        showChatLayout();
        hideEmojiGrid();
    }

    public void showChatLayout() {
        // Acts only while the hidden flag is set: input focus is dropped and touch focus disabled
        // before the bar is made visible again.
        if (isChatLayoutHidden) {
            AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(300);
            mInput.setFocusableInTouchMode(false);
            mInput.clearFocus();
            mChatLayout.setVisibility(View.VISIBLE);
            isChatLayoutHidden = false;
        }
    }

    public void hideEmojiGrid() {
        if (isEmojiPanelVisible) {
            mEmojiGrid.setVisibility(View.GONE);
            isEmojiPanelVisible = false;
            // Restores the closed-state icon; toggleEmojiPanel switches to the other drawable when
            // opening.
            mEmoji.setImageResource(R.drawable.push_chat_emoji_normal);
        }
    }

    public void dismissInputPanels() {
        hideEmojiGrid();
        // Keyboard hide here does not check isKeyboardVisible, so it is requested even when the
        // watcher reports it closed.
        inputMethodManager.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
    }

    // ================== 输入区事件 ==================
    public void setupInputListeners() {
        // 点击输入框
        mInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch to the EditText, so it still takes focus and
                // places the cursor while the grid closes.
                hideEmojiGrid();
                return false;
            }
        });

        // 输入限制
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = mInput.getText().toString();
                // Example: pasting until the text is 305 characters shows the toast, resets the
                // text to the first 300 and puts the cursor at 300; setText fires this callback
                // again, but 300 is not over the limit so it stops.
                if (content.length() > maxInputLength) {
                    Toast.makeText(context, "字数超过300字", Toast.LENGTH_SHORT).show();
                    mInput.setText(content.substring(0, maxInputLength));
                    mInput.setSelection(maxInputLength);
                }
            }
        });

        // 表情 GridView
        CommonArrayAdapter<Integer> emojiAdapter = new EmojiAdapter(context);
        emojiAdapter.setItems(EmojiTextHelper.EMOJIS);
        mEmojiGrid.setAdapter(emojiAdapter);
        mEmojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last EMOJIS entry acts as the delete key; every other position inserts the
                // emoji at that index.
                if (position == EmojiTextHelper.EMOJIS.length - 1) {
                    EmojiTextHelper.deleteEmoji(mInput);
                } else {
                    EmojiTextHelper.insertEmoji(context, mInput, position);
                }
            }
        });
        // Watcher started last, after the grid has its adapter and click handler.
        setupKeyboardWatcher();
    }

    // emoji 面板打开时将其关闭并返回 true
    public boolean handleBackPressed() {
        // Returns true only when the grid was open, telling the caller the back press was used up;
        // otherwise the caller handles it.
        if (isEmojiPanelVisible) {
            hideEmojiGrid();
            showChatLayout();
            return true;
        }


        return false;
    }

    public void toggleEmojiPanel() {
        if (isKeyboardVisible) {
            // 先隐藏键盘，再显示 emoji
            showEmojiAfterKeyboardHide = true; // 设置标志位
            // Grid is not shown here; the watcher's hidden callback shows it once the keyboard is
            // actually gone.
            mInput.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(mInput.getWindowToken(), 0);
        } else {
            // 直接显示 emoji
            mEmojiGrid.setVisibility(View.VISIBLE);
            isEmojiPanelVisible = true;
        }
        // Open-state icon is set in both branches, including before the grid appears in the
        // keyboard branch.
        mEmoji.setImageResource(R.drawable.push_chat_emoji);
    }

    @OnClick(R2.id.id_push_chat_send)
    void sendMsg() {
        // Trimming makes whitespace-only input count as empty, which shows a toast and sends
        // nothing.
        String content = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(context, "聊天内容不能为空");
            return;
        }
        // Input is cleared only after the message has been handed to the SDK.
        DWLive.getInstance().sendPublicChatMsg(content);
        clearInput();
    }


}
