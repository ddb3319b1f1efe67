/*
 * Abstract base for status views: it builds one centered TextView in code, with an optional
 * drawable above the text. A click anywhere on the view passes the subclass's getViewStatus to the
 * reload listener. setContentMargin shifts the text upward with a translation, not a layout
 * margin, and the setters act directly on the TextView.
 */
package com.oblelio.views.sampleviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.DrawableChangeable;
import com.oblelio.views.interfaces.MessageChangeable;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.oblelio.views.interfaces.RetryClickable;

@Deprecated
public abstract class SampleFacesView extends FacesView implements View.OnClickListener, RetryClickable, MessageChangeable, DrawableChangeable {
    //    文本
    protected TextView mTextView;
    //    实际的顶部margin,用于免于重复计算
    private int mTopMargin;


    public SampleFacesView(Context context) {
        super(context);
    }


    /**
     * Subclasses define this value, and onClick passes it to the reload listener.
     */
    public abstract ViewStatus getViewStatus();


    public TextView getTextView() {
        return mTextView;
    }


    @Override
    protected void init() {
        // Created in code with placeholder text until setText replaces it.
        mTextView = new TextView(getContext());
        mTextView.setText("loading...");
        // The listener is on the whole view, so a tap anywhere triggers a reload, not only a tap
        // on the text.
        setOnClickListener(this);
        mTextView.setGravity(Gravity.CENTER);
        setDrawablepaddingDp(8);//default padding
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The starting upward offset of 30dp stays until setContentMargin is called with a nonzero
        // value different from the last one.
        float offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        mTextView.setTranslationY(-offset);
//将文本居中
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mTextView, lp);

    }

    @Override
    public void onClick(View v) {
        // When no listener is set, a click does nothing.
        if (mOnErrorReloadListener != null) {
            mOnErrorReloadListener.onReload(getViewStatus());
        }
    }

    @Override
    public void setContentMargin(int totalMargin) {
        // The first call with 0 returns here, because mTopMargin starts at 0, and the 30dp offset
        // stays.
        if (mTopMargin == totalMargin) {
            return;
        }
        mTopMargin = totalMargin;
        // The margin is in raw pixels and replaces the 30dp offset, so 60 lifts the text by 60px.
        mTextView.setTranslationY(-totalMargin);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        // The drawable must already have bounds set; setDrawableRes uses intrinsic bounds instead.
        mTextView.setCompoundDrawables(null, drawable, null, null);
    }

    public void setDrawableRes(int res) {
        // The three zeros clear the other sides. A res of 0 removes the top drawable.
        mTextView.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
    }

    public void setDrawablepaddingDp(float dp) {
        // Converts dp to pixels and rounds, so 8dp at density 2 gives 16px.
        float res = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        mTextView.setCompoundDrawablePadding(Math.round(res));
    }

    //持有监听器引用
    protected OnErrorReloadListener mOnErrorReloadListener;

    @Override
    public void setOnErrorReloadListener(OnErrorReloadListener onErrorReloadListener) {
        mOnErrorReloadListener = onErrorReloadListener;
    }

    @Override
    public void setText(CharSequence charSeque) {
        mTextView.setText(charSeque);
    }


}
