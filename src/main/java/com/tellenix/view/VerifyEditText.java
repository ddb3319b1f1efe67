/*
 * Numeric input for a code of fixed length that reports completion to a listener. init takes the
 * code length from a LengthFilter already on the view, or installs one of six. A TextWatcher then
 * compares each new text length with that code length. The watcher remembers whether the text was
 * complete, so leaving the complete state is reported once.
 */
package com.tellenix.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a verification code of fixed length (android:maxLength, 6 digits when not set).
 * The listener hears when the code becomes complete and when it stops being complete.
 */
public class VerifyEditText extends AppCompatEditText {

    private static final int DEFAULT_LENGTH = 6;

    private int codeLength = DEFAULT_LENGTH;
    private VerifyInputCompleteListener listener;

    public VerifyEditText(Context context) {
        super(context);
        init();
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerifyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // If several LengthFilters are present, the last one found sets the length.
        InputFilter.LengthFilter lengthFilter = null;
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                lengthFilter = (InputFilter.LengthFilter) filter;
            }
        }
        if (lengthFilter != null) {
            codeLength = lengthFilter.getMax();
        } else {
            // setFilters replaces the whole filter array, so any other filters already set are
            // dropped in this branch.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        }
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            private boolean complete;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With codeLength 6, typing the sixth digit calls onComplete("123456"). Deleting
                // one digit then calls onIncomplete once, and further deletions call nothing.
                boolean nowComplete = s.length() == codeLength;
                if (listener != null) {
                    if (nowComplete) {
                        // onComplete fires on every change that leaves the text at full length,
                        // not only the first one.
                        listener.onComplete(s.toString());
                    } else if (complete) {
                        listener.onIncomplete();
                    }
                }
                // Updated even with no listener, so a listener set later sees transitions from the
                // real state.
                complete = nowComplete;
            }
        });
    }

    /**
     * Holds one listener: a new one replaces the old, and null stops callbacks.
     */
    public void setOnVerifyInputCompleteListener(VerifyInputCompleteListener listener) {
        this.listener = listener;
    }

    public interface VerifyInputCompleteListener {
        void onComplete(String content);

        void onIncomplete();
    }
}
