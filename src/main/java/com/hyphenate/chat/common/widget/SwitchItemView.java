/*
 * A settings row that inflates chat_widget_switch_item and sets its title and optional hint from
 * the SwitchItemView attributes. It exposes the SwitchCompat for its state and listeners. A click
 * anywhere on the row toggles the switch.
 */
package com.hyphenate.chat.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.tellenix.ixbebex.chat.R;

/**
 * 设置项：左边标题和说明，右边开关
 */
public class SwitchItemView extends LinearLayout {
    private final SwitchCompat switchView;

    public SwitchItemView(Context context) {
        this(context, null);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chat_widget_switch_item, this, true);
        TextView title = findViewById(R.id.tv_title);
        TextView hint = findViewById(R.id.tv_hint);
        switchView = findViewById(R.id.switch_item);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView);
        title.setText(a.getString(R.styleable.SwitchItemView_switchItemTitle));
        String hintText = a.getString(R.styleable.SwitchItemView_switchItemHint);
        hint.setText(hintText);
        // An absent or empty hint hides its TextView with GONE, so the row keeps no space for it.
        hint.setVisibility(hintText == null || hintText.isEmpty() ? GONE : VISIBLE);
        a.recycle();
        // toggle() changes the checked state like a tap on the switch, so a listener set through
        // setOnCheckedChangeListener also fires on row clicks.
        setOnClickListener(v -> switchView.toggle());
    }

    public SwitchCompat getSwitch() {
        return switchView;
    }

    /**
     * Called after a listener is set, a change of state here fires that listener too.
     */
    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
