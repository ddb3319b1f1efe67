/*
 * Non-cancelable dialog that offers buying the question bank VIP, with a close button and a pay
 * button. onCreateView binds the views and fetches three bridges from AppComponent; the pay
 * handler needs them, so it works only after the view exists. Paying runs a LoadingAsyncTask that
 * loads the product's price in doInBackground, then on success opens the order page through the
 * navigator, tells the listener close and dismisses; on failure it only shows a toast and leaves
 * the dialog open. onDestroyView cancels the latest price task unless it is already cancelled.
 */
package com.sytatia.ixbebex.view;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.ITopicDataBridge;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.contract.util.LoadingAsyncTask;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.shell_basic.bean.OrderDoorBell;
import com.tellenix.shell_basic.bean.OrderType;
import com.tellenix.shell_basic.bean.PricesBean;
import com.tellenix.shell_basic.bean.TopicPriceBean;
import o.a.a.c.c_2;
import com.sytatia.ixbebex.R;

/**
 * 创建非会员对话框
 */
public class NotVipTipsDialogFragment extends DialogFragment {

    @BindView(R.id.tv_pay)
    QMUIRoundButton mTvPay;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    Unbinder unbinder;
    IPageNavigator pageNavigator;
    IAppInfoBridge appInfoBridge;
    ITopicDataBridge topicDataBridge;
    /**
     * Holds only the task from the latest pay click, which is the one onDestroyView cancels.
     */
    LoadingAsyncTask<Void, Void, TopicPriceBean> priceTask = null;
    private CloseListener listener;

    public static NotVipTipsDialogFragment newInstance() {
        NotVipTipsDialogFragment fragment = new NotVipTipsDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With cancelable off, back press and outside touches don't close the dialog; only the
        // close button or a finished price lookup dismisses it.
        setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.sh_accurat_tips_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);

        topicDataBridge = AppComponent.obtain(requireContext()).getTopicDataBridge();
        c_2.Q(topicDataBridge);
        appInfoBridge = AppComponent.obtain(requireContext()).getAppInfoBridge();
        c_2.Q(appInfoBridge);
        pageNavigator = AppComponent.obtain(requireContext()).getPageNavigator();
        c_2.Q(pageNavigator);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (priceTask != null) {
            if (!priceTask.isCancelled()) {
                priceTask.cancel(false);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @OnClick(R.id.iv_close)
    public void onMIvCloseClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    @SuppressLint("StaticFieldLeak")
    @OnClick(R.id.tv_pay)
    public void onMTvPayClick() {
        priceTask = new LoadingAsyncTask<Void, Void, TopicPriceBean>(requireContext(), "") {
            @Override
            protected TopicPriceBean doInBackground(Void... voids) {
                // The price string is fetched for the current product type; an empty or null
                // result becomes a null bean, which onPostExecute reports as a network error.
                String priceResult = topicDataBridge.getPriceResult(requireContext(), appInfoBridge.getProductInfo().getProductType());
                if (TextUtils.isEmpty(priceResult)) {
                    return null;
                }
                return TopicPriceBean.objectFromData(priceResult);
            }

            @Override
            protected void onPostExecute(TopicPriceBean bean) {
                super.onPostExecute(bean);
                // A missing bean or a missing price both show the retry toast and keep the dialog
                // open, so the user can tap pay again.
                if (bean == null) {
                    ToastUtil.show(requireContext(), "网络错误请重试");
                    return;
                }

                PricesBean price = bean.getPrice();
                if (price == null) {
                    ToastUtil.show(requireContext(), "网络错误请重试");
                    return;
                }
                String productName = appInfoBridge.getProductInfo().getProductName() + "题库VIP";
                double payPrice = price.getPrice();
                // A discount of 0 means full price; otherwise it is a percentage of the list
                // price, so a price of 200 with discount 80 gives 200 × 0.8 = 160.
                if (price.getDiscount() != 0) {
                    payPrice = price.getPrice() * (price.getDiscount() * 1.0f / 100);
                }
                // The order uses the TopicLib type with the price id as text, and its fields are
                // then passed one by one to startOrder, the order type as its ordinal.
                OrderDoorBell orderDoorBell = new OrderDoorBell(OrderType.TopicLib, price.getId() + "", productName, payPrice, false);

                pageNavigator.startOrder(getActivity(), orderDoorBell.getId(), orderDoorBell.getProductName(), orderDoorBell.getOrderType().ordinal(), orderDoorBell.getPrice(), orderDoorBell.getPrivilegePrice(), orderDoorBell.getPrivilegeDesc(), orderDoorBell.getBuyCountLimit(), orderDoorBell.isNeedUserMailAddress(), orderDoorBell.getData().toString());
                // The listener hears close before the dialog dismisses itself, the same order the
                // close button uses.
                if (listener != null) {
                    listener.close();
                }
                NotVipTipsDialogFragment.this.dismiss();
            }
        };
        priceTask.startWork();
    }

    public interface CloseListener {
        void close();
    }
}
