/*
 * Handles scrolling in the buy-count picker: the service gets the picked count, or the limit if it
 * refuses that count (with a toast), and the controller then redraws the count and the prices.
 */
package com.tellenix.ixbebex.order;

import android.widget.NumberPicker;

import com.tellenix.util.ToastUtils;

class BuyCountChangeListener implements NumberPicker.OnValueChangeListener {
    final BuyCountClickListener clickListener;

    final int buyCountLimit;

    BuyCountChangeListener(BuyCountClickListener clickListener, int buyCountLimit) {
        this.clickListener = clickListener;
        this.buyCountLimit = buyCountLimit;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // A refused value is replaced by the limit, so the stored count never keeps a value the
        // service turned down.
        if (!clickListener.evaluationService.setBuyCountIfAllowed(newVal)) {
            clickListener.evaluationService.setBuyCountIfAllowed(buyCountLimit);
            ToastUtils.show("数量超过限制", 1);
        }
        clickListener.controler.refreshShowCount(
                clickListener.evaluationService);
    }


}
