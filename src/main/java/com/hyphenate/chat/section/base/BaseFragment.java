/*
 * Stores the host Activity in mContext when the fragment attaches, so subclasses can use it as a
 * Context from onAttach on.
 */
package com.hyphenate.chat.section.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 聊天页面 Fragment 的基类：mContext 是所在的 Activity。
 */
public class BaseFragment extends Fragment {
    protected Activity mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = requireActivity();
    }
}
