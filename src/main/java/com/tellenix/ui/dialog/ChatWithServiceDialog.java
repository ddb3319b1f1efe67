/*
 * Bottom-sheet dialog that offers three ways to reach support: a QQ contact, a service phone
 * number and a local agent phone. After its view is created it requests the user-location record
 * for an empty area code, shows a loading state, and fills the rows from that record once the
 * request completes; on error it falls back to the empty-agent text. A tap on a row opens QQ or
 * dials the shown number, and the dialog is dismissed only when that launch reports success. Views
 * are bound with ButterKnife in onCreateView and released, together with any running request, in
 * onDestroyView.
 */
package com.tellenix.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.oblelio.views.StateFrameLayout;
import com.tellenix.bean.UserLocationBean;
import com.tellenix.net.NetRequestManager;
import com.tellenix.net.rx.RxSchedulers;
import com.tellenix.util.AppUtils;
import com.sytatia.escode.R;

import qq.QqUtils;

import subscriber.BaseSubscriber;

import rx.Subscription;

public class ChatWithServiceDialog extends BottomSheetDialogFragment {
    public static final String TAG = "ChatWithServiceDialog";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @SuppressWarnings("unused")
    @BindView(R.id.tv_qq)
    TextView mQqTextView;
    @BindView(R.id.tv_qq_num)
    TextView mTvQqNum;
    @BindView(R.id.rl_qq_consult)
    RelativeLayout mLlQqConsult;
    @BindView(R.id.tv_phone_num)
    TextView mTvPhoneNum;
    @BindView(R.id.rl_tel_consult)
    RelativeLayout mLlTelConsult;
    @BindView(R.id.tv_local_agent)
    TextView mLocalAgent;
    @BindView(R.id.rl_local_agent)
    RelativeLayout mRlLocalAgent;
    @BindView(R.id.line_above_agent)
    View lineAboveAgent;
    @BindView(R.id.changeFaces2)
    StateFrameLayout mChaingFace;
    /**
     * Holds the single request in flight; a new load or onDestroyView unsubscribes it.
     */
    private Subscription subscription;
    Unbinder unbinder;
    /**
     * Last record delivered by onNext; it is kept from an earlier load when a later request emits
     * nothing.
     */
    private UserLocationBean userLocation;

    private void loadAgentInfo(String adCode) {
        // Cancels an earlier request so that only one load updates the views at a time.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        mChaingFace.showLoadingView();

        subscription = NetRequestManager.fetchUserLocation(adCode)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseSubscriber<UserLocationBean>() {
                    @Override
                    public void onNext(UserLocationBean userLocationBean) {
                        userLocation = userLocationBean;
                    }

                    @Override
                    public void onCompleted() {
                        // A completion without any onNext returns here, before showContentView, so
                        // the loading view stays up.
                        if (userLocation == null) {
                            return;
                        }
                        // The QQ row is hidden when no agent QQ number is given; the phone row
                        // keeps its previous text when no service phone is given.
                        if (!TextUtils.isEmpty(userLocation.getAgentQq())) {
                            mLlQqConsult.setVisibility(View.VISIBLE);
                            mTvQqNum.setText(userLocation.getAgentQq());
                        } else {
                            mLlQqConsult.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(userLocation.getServerPhone())) {
                            mTvPhoneNum.setText(userLocation.getServerPhone());
                        }
                        StringBuilder stringBuilder = new StringBuilder();

                        // The builder collects only the agent phone; when it is empty the row
                        // shows the local_agent_empty string, and onViewClicked checks for that
                        // string to ignore taps.
                        if (!TextUtils.isEmpty(userLocation.getAgentTel())) {
                            stringBuilder.append(userLocation.getAgentTel());
                        }
                        if (TextUtils.isEmpty(stringBuilder.toString())) {
                            mLocalAgent.setText(R.string.local_agent_empty);
                        } else {
                            mLocalAgent.setText(stringBuilder.toString());
                        }
                        mChaingFace.showContentView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only the agent row is reset; the QQ and phone rows keep their
                        // earlier contents.
                        mLocalAgent.setText(R.string.local_agent_empty);
                        mChaingFace.showContentView();
                    }
                });
    }

    public static ChatWithServiceDialog newInstance() {

        // The arguments bundle is empty; nothing in this class reads arguments.
        Bundle args = new Bundle();

        ChatWithServiceDialog fragment = new ChatWithServiceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void showDialog(FragmentManager fm) {
        // TAG is used as the fragment tag, so FragmentManager.findFragmentByTag(TAG) can find the
        // shown dialog.
        show(fm, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_chat_with_service, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The request is cancelled here because its callbacks write to the bound views, which
        // unbind has just set to null.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @OnClick({R.id.rl_qq_consult, R.id.rl_tel_consult, R.id.rl_local_agent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_qq_consult:
                // Uses the number currently shown in the row; the dialog stays open if openQq
                // returns false.
                if (QqUtils.openQq(getContext(), mTvQqNum.getText().toString())) {
                    dismiss();
                }
                break;
            case R.id.rl_tel_consult:
                if (AppUtils.dialPhone(getContext(), mTvPhoneNum.getText().toString())) {
                    dismiss();
                }
                break;
            case R.id.rl_local_agent:
                // Ignores taps while the row shows the empty-agent text, which also covers a
                // failed load.
                if (TextUtils.equals(mLocalAgent.getText(), getString(R.string.local_agent_empty))) {
                    return;
                }
                // Dials the stored agent phone, the same value the row shows after a successful
                // load.
                if (userLocation != null && !TextUtils.isEmpty(userLocation.getAgentTel())) {
                    if (AppUtils.dialPhone(getContext(), userLocation.getAgentTel())) {
                        dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the load with an empty area code.
        loadAgentInfo("");

    }
}
