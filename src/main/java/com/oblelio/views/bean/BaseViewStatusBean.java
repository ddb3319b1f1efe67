/*
 * Holds a fixed ViewStatus that subclasses read through the protected field.
 */
package com.oblelio.views.bean;

import com.oblelio.views.ViewStatus;

@Deprecated
public class BaseViewStatusBean {
    protected final ViewStatus mViewStatus;

    public BaseViewStatusBean(ViewStatus viewStatus) {
        mViewStatus = viewStatus;
    }


}
