/*
 * ARouter provider contract whose sole operation switches it on or off.
 */
package com.tellenix.contract;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * IBokeccLiveComponent用于直播页面
 *
 */
public interface IBokeccLiveComponent extends IProvider {
    void setEnabled(boolean enabled);
}
