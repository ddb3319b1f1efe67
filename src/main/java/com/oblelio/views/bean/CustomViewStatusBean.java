/*
 * Pairs a ViewStatus with a layout id and an editable alias. The original enum name stays fixed,
 * and the setters return this so calls can be chained.
 */
package com.oblelio.views.bean;

import android.text.TextUtils;

import com.oblelio.views.ViewStatus;

@Deprecated
public class CustomViewStatusBean extends BaseViewStatusBean {
    private final String orginalState;
    //    在ViewStatus的基础上，允许修改别名
    private String stateAlias;
    /**
     * Stays 0 until setLayoutId is called.
     */
    private int layoutId;

    public CustomViewStatusBean(ViewStatus viewStatus) {
        super(viewStatus);
        this.orginalState = viewStatus.name();
        setStateAlias(viewStatus.name());
    }

    public int getLayoutId() {
        return layoutId;
    }

    public String getOrginalState() {
        return orginalState;
    }

    public String getStateAlias() {
        return stateAlias;
    }

    public CustomViewStatusBean setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CustomViewStatusBean setStateAlias(String stateAlias) {
        // A null or empty alias is ignored and the previous alias is kept, so after construction
        // the alias is never empty.
        if(TextUtils.isEmpty(stateAlias)) {
            return this;
        }
        this.stateAlias = stateAlias;
        return this;
    }
}
