/*
 * Shows a tip dialog with two tappable areas: the bottom one reports onConfirm and the top one
 * reports close, and each then dismisses the dialog. Every dismissal, including those two, also
 * reports onDismissed through onDismiss, so a listener that handles close or onConfirm receives
 * onDismissed afterwards as well. The listener is optional and every callback is skipped while it
 * is null.
 */
package com.sytatia.ixbebex.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sytatia.ixbebex.R;

/**
 * 弹出公众号提示对话框
 */
public class GzhTipsDialogFragment extends DialogFragment {

    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.v_bottom)
    View vBottom;
    Unbinder unbinder;
    TipsActionListener listener;

    public static GzhTipsDialogFragment newInstance() {
        Bundle args = new Bundle();
        GzhTipsDialogFragment fragment = new GzhTipsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(TipsActionListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.v_bottom)
    public void mVBottomClick() {
        if (this.listener != null) {
            this.listener.onConfirm();
        }
        // dismissAllowingStateLoss does not throw when the host has already saved its state.
        this.dismissAllowingStateLoss();
    }

    @OnClick(R.id.v_top)
    public void mVTopClick() {
        if (this.listener != null) {
            this.listener.close();
        }
        this.dismissAllowingStateLoss();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Removing the title and making the window background transparent leaves only the inflated
        // layout visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.sh_wx_tips_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.listener != null) {
            this.listener.onDismissed();
        }
    }

    public interface TipsActionListener {
        void onDismissed();

        void close();

        void onConfirm();
    }
}
