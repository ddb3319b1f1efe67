/*
 * Full-screen, non-cancelable dialog shown after a confirmed payment. newInstance stores the
 * product name, the price text and the OrderParams in the arguments under DATA1 to DATA3.
 * onCreateView inflates the layout and binds the views, and onViewCreated reads the arguments back
 * into them. The finish button dismisses the dialog and finishes the host activity; for Book
 * orders it also opens the order list.
 */
package com.tellenix.ixbebex.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellenix.ui.dialog.BaseDialog;
import com.tellenix.ixbebex.order.list.OrderListActivity;
import com.sytatia.escode.R;

public class OrderSuccessDialogFgt extends BaseDialog implements View.OnClickListener{

    public static final String TAG = "OrderSuccessDialogFgt";
    @BindView(R.id.tv_coursename)
    TextView mTvCoursename;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_finish)
    TextView mBtnSubmit;

    private Unbinder unbinder;

    private OrderParams orderParams;

    public static OrderSuccessDialogFgt newInstance(String param1, String param2,OrderParams orderParams) {
        Bundle args = new Bundle();
        args.putString("DATA1", param1);
        args.putString("DATA2", param2);
        args.putSerializable("DATA3", orderParams);
        OrderSuccessDialogFgt fragment = new OrderSuccessDialogFgt();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host saved its state, at the
     * cost of losing it if that state is restored.
     */
    public void show(FragmentManager manager) {
        manager.beginTransaction().add(this,TAG).commitAllowingStateLoss();
    }

    /**
     * Dismisses first, then finishes the host only if the fragment is still attached to one.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        Activity activity = getActivity();
        if(activity != null){
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the screen with a no-title black theme. onCreateView then makes the window
        // background transparent so only the inflated layout shows.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_order_success, null);
        unbinder = ButterKnife.bind(this, inflate);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setWindowAnimations(R.style.PopupAnimation);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so they aren't held after the view is destroyed; a second
        // unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        String productName = arguments.getString("DATA1");
        String price = arguments.getString("DATA2");
        orderParams = (OrderParams) arguments.getSerializable("DATA3");

        mTvCoursename.setText(productName);
        mTvPrice.setText(price);
        mBtnSubmit.setOnClickListener(this);
        setCancelable(false);
        // For Book orders the finish listener is replaced: it still runs onClick, which dismisses
        // and finishes the host, then opens OrderListActivity.
        if(orderParams.getOrderType() == OrderType.Book){
            mBtnSubmit.setText("查看订单");
            mBtnSubmit.setOnClickListener(v -> {
                OrderSuccessDialogFgt.this.onClick(v);
                OrderListActivity.start(requireContext());
            });
        }
    }


}
