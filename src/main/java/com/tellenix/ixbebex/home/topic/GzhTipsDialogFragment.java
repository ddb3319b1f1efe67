/*
 * Shows a title-less dialog with a transparent window background, built from the tips layout, with
 * a clickable top area and a clickable bottom area. Each click tells the optional listener (close
 * for the top area, onBottomClick for the bottom) and then dismisses the dialog. Every dismissal,
 * including these, also calls onDismissed, so a click gives two callbacks in that order. The
 * listener is set with setListener before the dialog is shown; while it is null, the callbacks are
 * skipped.
 */
package com.tellenix.ixbebex.home.topic;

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

import com.tellenix.ixbebex.R;

/**
 * 微信公众号提示弹窗
 */
public class GzhTipsDialogFragment extends DialogFragment {

    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.v_bottom)
    View vBottom;

    TipsListener listener;

    Unbinder unbinder;

    public static GzhTipsDialogFragment newInstance() {
        Bundle args = new Bundle();
        GzhTipsDialogFragment fragment = new GzhTipsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(TipsListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.v_bottom)
    public void mVBottomClick() {
        if (listener != null) {
            listener.onBottomClick();
        }

        // dismissAllowingStateLoss does not throw when the click arrives after the fragment state
        // has been saved.
        dismissAllowingStateLoss();

    }

    @OnClick(R.id.v_top)
    public void mVTopClick() {
        if (listener != null) {
            listener.close();
        }
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // The window feature is requested before the content view is inflated and returned, since
        // a window feature has to be requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.sh_wx_tips_dialog, container, false);
        // The Unbinder is kept in a field so the ButterKnife bindings can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed();
        }
    }

    /**
     * A click calls onBottomClick or close first, and the dismissal that follows then calls
     * onDismissed.
     */
    public interface TipsListener {
        void onBottomClick();
        void onDismissed();
        void close();
    }
}
