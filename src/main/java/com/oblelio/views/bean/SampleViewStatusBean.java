/*
 * Carries a ViewStatus with its enum name, plus an optional drawable and message. Both stay null
 * until set through the chaining setters.
 */
package com.oblelio.views.bean;

import android.graphics.drawable.Drawable;

import com.oblelio.views.ViewStatus;

@Deprecated
public class SampleViewStatusBean extends BaseViewStatusBean {
    /**
     * Fixed at construction to the enum constant's name.
     */
    private final String state;
    private Drawable drawable;
    private String message;

    public SampleViewStatusBean(ViewStatus viewStatus) {
        super(viewStatus);
        this.state = viewStatus.name();
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getMessage() {
        return message;
    }

    public String getState() {
        return state;
    }


    public SampleViewStatusBean setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public SampleViewStatusBean setMessage(String message) {
        this.message = message;
        return this;
    }



}
