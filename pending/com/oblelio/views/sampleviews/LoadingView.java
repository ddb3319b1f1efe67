/*
 * Shows a loading layout that contains a message text and a centering Space, and always reports
 * SuccessView as its status. Text changes go straight to the TextView, and drawable changes are
 * ignored. setContentMargin moves the Space down by the given margin plus the loading indicator's
 * size.
 */
package com.oblelio.views.sampleviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.DrawableChangeable;
import com.oblelio.views.interfaces.MessageChangeable;
import com.sytatia.escode.R;

@Deprecated
public class LoadingView extends FacesView implements MessageChangeable, DrawableChangeable {
    //    文本
    private TextView mTextView;
    //    实际的顶部margin,用于免于重复计算
    private int mTopMargin;
    private Space mSpace;


    public LoadingView(Context context) {
        super(context);
    }

    public ViewStatus getViewStatus() {
        return ViewStatus.SuccessView;
    }

    @Override
    protected void init() {
        // Inflates into this view, so both lookups below need those ids in the inflated layout.
        View.inflate(getContext(), R.layout.cc_loadingview, this);
        mTextView = findViewById(R.id.cc_loading_message);
        mSpace = findViewById(R.id.space_center);
    }

    @Override
    public void setContentMargin(int totalMargin) {
        if (mTopMargin == totalMargin) {
            return;
        }
        mTopMargin = totalMargin;
        // The indicator size is added to the margin, so 100 with a 48px size gives a top margin of
        // 148.
        totalMargin += getResources().getDimensionPixelSize(R.dimen.cc_loading_size);
        // This cast only works while the Space's parent is a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mSpace.getLayoutParams();
        lp.topMargin = totalMargin;
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mSpace.setLayoutParams(lp);

        requestLayout();
    }

    //    loading 专用,忽略传入的drawable
    @Override
    public void setDrawable(Drawable drawable) {
    }

    @Override
    public void setText(CharSequence charSeque) {
        mTextView.setText(charSeque);
    }





}
