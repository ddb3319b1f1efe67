/*
 * Registers an OtherModule at the ARouter path "/other/other_module". Its init does nothing, and
 * its factories return a fresh ChatWithServiceDialog, or a QQJoinDialog built with the given group
 * number.
 */
package com.tellenix.ixbebex.other;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.other.OtherModule;
import com.tellenix.ui.dialog.ChatWithServiceDialog;

@Route(path = "/other/other_module")
public class OtherModuleImpl implements OtherModule {
    @Override
    public void init(Context context) {
    }

    @Override
    public Fragment getChatWithServiceDialog() {
        return ChatWithServiceDialog.newInstance();
    }

    @Override
    public Fragment getJoinQQGroupFragment(String qqNumber) {
        return QQJoinDialog.newInstance(qqNumber);
    }
}
