/*
 * Opens a dialog holding a number picker that runs from 1 to the order's buy-count limit and
 * starts at the service's current count. Each change goes to BuyCountChangeListener, and the
 * picker's divider is then recoloured by reflection.
 */
package com.tellenix.ixbebex.order;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.sytatia.escode.R;

import java.lang.reflect.Field;

class BuyCountClickListener implements View.OnClickListener {
    final OrderViewControler controler;
    final EvaluationService evaluationService;

    BuyCountClickListener(OrderViewControler controler, EvaluationService evaluationService) {
        this.controler = controler;
        this.evaluationService = evaluationService;
    }

    @Override
    public void onClick(View view) {
        NumberPicker ntp = new NumberPicker(controler.activity);
        int buyCountLimit = evaluationService.getDoorBell().getBuyCountLimit();
        ntp.setMinValue(1);
        ntp.setMaxValue(buyCountLimit);
        ntp.setValue(evaluationService.getBuyCount());
        // Keeps the picker's inner text field from taking focus, so the count is picked by
        // scrolling rather than typed in.
        ntp.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        ntp.setOnValueChangedListener(new BuyCountChangeListener(this, buyCountLimit));
        new AlertDialog.Builder(controler.activity)
                .setView(ntp).show();
        // Reaches a private NumberPicker field. If it is absent or cannot be set, the stack trace
        // is printed and the default divider stays.
        try {
            Field dividerFd = ntp.getClass().getDeclaredField("mSelectionDivider");
            dividerFd.setAccessible(true);
            dividerFd.set(ntp, new ColorDrawable(controler.activity.getResources().getColor(R.color
                    .textColorBlue)));
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
