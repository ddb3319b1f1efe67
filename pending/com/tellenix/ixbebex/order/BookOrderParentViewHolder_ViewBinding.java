/*
 * Connects a BookOrderParentViewHolder to its inflated layout. The constructor looks up each view
 * by id, stores it in the holder's fields, and sends clicks on the route toggle and the
 * logistics-number text to the holder's one onClick method. unbind undoes this by nulling every
 * field and removing both click listeners. Construction has to finish before the holder's bindData
 * or onClick touch any field, and unbind works only once.
 */
package com.tellenix.ixbebex.order;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytatia.escode.R;

/**
 * Keeps the two clickable views so unbind can detach their listeners.
 */
public class BookOrderParentViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind. unbind uses this as its already-cleared check.
     */
    private BookOrderParentViewHolder target;
    private View ctvRounterView;
    private View logisticsNumberView;

    @UiThread
    public BookOrderParentViewHolder_ViewBinding(BookOrderParentViewHolder target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_status_desc, "field 'mTvStatusDesc'", TextView.class);
        target.mTvReceiveDetail = Utils.findRequiredViewAsType(source, R.id.tv_receive_detail, "field 'mTvReceiveDetail'", TextView.class);
        // Plain View fields need no type check, so findRequiredView is enough here.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
        // This local is reused for both clickable views. Each one is saved to its own field before
        // the next lookup replaces it.
        View view;
        // One lookup serves both the field and the click handler. castView then checks that it is
        // a CheckedTextView.
        view = Utils.findRequiredView(source, R.id.ctv_rounter, "field 'mCtvRounter' and method 'onClick'");
        target.mCtvRounter = Utils.castView(view, R.id.ctv_rounter, "field 'mCtvRounter'", CheckedTextView.class);
        ctvRounterView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks until the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onClick can tell the toggle from the
                // number text by id. This uses the constructor parameter, not this.target, so it
                // still works after unbind nulls the field.
                target.onClick(p0);
            }
        });
        target.mTvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'mTvLogisticsName'", TextView.class);
        target.mTvLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logistics_status, "field 'mTvLogisticsStatus'", TextView.class);
        // The logistics-number text uses the same pattern as the toggle: one lookup, a type check,
        // a saved reference and a debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_logistics_number, "field 'mTvLogisticsNumber' and method 'onClick'");
        target.mTvLogisticsNumber = Utils.castView(view, R.id.tv_logistics_number, "field 'mTvLogisticsNumber'", TextView.class);
        logisticsNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The panel and the order container have no handlers, so a type-checked lookup is all they
        // need.
        target.mLlRouterDetail = Utils.findRequiredViewAsType(source, R.id.ll_router_detail, "field 'mLlRouterDetail'", LinearLayout.class);
        target.mRlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'mRlOrder'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target first makes a repeated unbind throw.
        BookOrderParentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvTitle = null;
        target.mTvStatusDesc = null;
        target.mTvReceiveDetail = null;
        target.mViewLine = null;
        target.mTvPrice = null;
        target.mViewLine2 = null;
        // Only the holder's field is nulled here. ctvRounterView still holds the same view for the
        // listener removal below.
        target.mCtvRounter = null;
        target.mTvLogisticsName = null;
        target.mTvLogisticsStatus = null;
        target.mTvLogisticsNumber = null;
        target.mLlRouterDetail = null;
        target.mRlOrder = null;

        // Listeners are removed so the views stop referring to the holder. Both fields were set in
        // the constructor, so they are non-null here on the first unbind.
        ctvRounterView.setOnClickListener(null);
        ctvRounterView = null;
        logisticsNumberView.setOnClickListener(null);
        logisticsNumberView = null;
    }
}
