/*
 * Renders one exchange order as a card: image, title, status, receiver details, a styled total
 * price and a collapsible logistics section. bindData fills the card, sets a click that opens the
 * exchange URL when one exists, and ends with bindLogistics. setPositionAndExpanded applies the
 * collapsed or expanded state and records the row index. Clicking the toggle flips the section and
 * reports the index to the listener, and clicking the waybill number copies it to the clipboard.
 * Trace lookup reads the first trace log of the tracking response and treats any failure as no
 * data.
 */
package com.tellenix.ixbebex.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callback.OrderActionListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tellenix.bean.StuffOrderBean;
import com.tellenix.bean.bookorder.TraceLogs;
import com.tellenix.bean.bookorder.Traces;
import com.tellenix.enumerate.OrderRouteStatus;
import com.tellenix.ui.viewholder.BaseViewHolder3;
import com.tellenix.util.CollectionUtils;
import com.tellenix.util.SpannableUtil;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;

public class BookOrderParentViewHolder extends BaseViewHolder3<StuffOrderBean.BookOrderBean> {

    private int position;
    private boolean expanded;
    private OrderActionListener<StuffOrderBean.BookOrderBean> listener;

    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_status_desc)
    TextView mTvStatusDesc;
    @BindView(R.id.tv_receive_detail)
    TextView mTvReceiveDetail;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.view_line2)
    View mViewLine2;
    @BindView(R.id.ctv_rounter)
    CheckedTextView mCtvRounter;
    @BindView(R.id.tv_logistics_name)
    TextView mTvLogisticsName;
    @BindView(R.id.tv_logistics_status)
    TextView mTvLogisticsStatus;
    @BindView(R.id.tv_logistics_number)
    TextView mTvLogisticsNumber;
    @BindView(R.id.ll_router_detail)
    LinearLayout mLlRouterDetail;
    @BindView(R.id.rl_order)
    RelativeLayout mRlOrder;

    public BookOrderParentViewHolder(ViewGroup parent) {
        super(parent);
        ButterKnife.bind(this, getRootView());
        // Clickability is left to bindData, where setting a non-null listener makes the root
        // clickable again.
        this.getRootView().setClickable(false);
    }

    /**
     * The toggle's selected state doubles as the expanded flag, because onClick reads isSelected
     * to pick the next state, so this method keeps the two in step.
     */
    private void updateRouterView(boolean expanded) {
        if (expanded) {
            mCtvRounter.setSelected(true);
            mLlRouterDetail.setVisibility(View.VISIBLE);
            mCtvRounter.setText("物流信息");
        } else {
            mCtvRounter.setSelected(false);
            mLlRouterDetail.setVisibility(View.GONE);
            mCtvRounter.setText("查看物流");
        }
    }

    private boolean hasTraces() {
        // An order without a waybill number counts as untracked even if trace data is present.
        if (TextUtils.isEmpty(item.getLogisticNo())) {
            return false;
        }
        Traces traces = null;
        // A null anywhere in this chain, or an empty trace-log list, throws here; the exception is
        // logged and traces stays null, so the result is false.
        try {
            traces = item.getKdTraceQueryRsp().getTraceLogs().get(0).getTraces();
        } catch (Exception e) {
            Log.e("获取快递消息异常了--->", e.getLocalizedMessage());
        }
        return (traces != null && !CollectionUtils.isEmpty(traces.getTrace()));
    }

    private void bindLogistics() {
        Traces traces = null;
        try {
            traces = item.getKdTraceQueryRsp().getTraceLogs().get(0).getTraces();
        } catch (Exception e) {
            Log.e("获取快递消息异常了--->", e.getLocalizedMessage());
        }
        boolean hasData = traces != null && !CollectionUtils.isEmpty(traces.getTrace());
        // The status picks one of two fixed texts depending on whether any trace entries were
        // found.
        String status = hasData ? "在路上" : "未查询到物流信息";
        SpannableStringBuilder tempLogisticsStatusTitle = SpannableStringBuilder.valueOf("物流状态：");
        SpannableString tempStatus = new SpannableString(status);
        SpannableString logisticsStatus = tempStatus;
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getRootView().getResources().getColor(R.color.textColorBlue));
        // The blue span covers only the status text and is applied before appending, so the title
        // prefix keeps its default color.
        logisticsStatus.setSpan(blueSpan, 0, logisticsStatus.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tempLogisticsStatusTitle.append(logisticsStatus);
        mTvLogisticsStatus.setText(tempLogisticsStatusTitle);
        mTvLogisticsName.setText("承运来源：" + item.getLogisticName());
        mTvLogisticsNumber.setText("运单编号：" + item.getLogisticNo() + "  （长按可复制单号）");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_stuff_order;
    }

    @Override
    public void bindData(StuffOrderBean.BookOrderBean data) {
        // A listener is set only when the exchange URL is non-empty; otherwise null is passed, so
        // a recycled card does not keep the previous order's link.
        rootView.setOnClickListener(SpannableUtil.isNotEmpty(data.getExchangeUrl())?new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                web.UrlOpener.open(getRootView().getContext(), data.getExchangeUrl());
            }
        }:null);
        // hasTraces and bindLogistics read the item field rather than data, so both need item to
        // already refer to this order.
        mCtvRounter.setVisibility(hasTraces() ? View.VISIBLE : View.GONE);
        mCtvRounter.setClickable(hasTraces());
        Picasso.with(mIvImage.getContext()).load(data.getExchangeImg())
                .placeholder(R.drawable.errloading_class)
                .error(R.drawable.errloading_class)
                .into(mIvImage);


        mTvTitle.setText(data.getExchangeName());
        OrderRouteStatus orderRouteStatus = data.getOrderRouteStatus();
        // getOrderRouteStatus must return non-null, and the status text is resolved from
        // resources.
        mTvStatusDesc.setText(orderRouteStatus.getDesc(rootView.getResources()));
        String payment = data.getPayment();

        // Missing payment or address values fall back to a fixed placeholder, so neither slot of
        // the format string is left blank.
        payment = TextUtils.isEmpty(payment) ? "未知" : payment;
        String paymentAddr = data.getPaymentAddr();
        paymentAddr = TextUtils.isEmpty(paymentAddr) ? "未知" : paymentAddr;
        mTvReceiveDetail.setText(mTvReceiveDetail.getResources().getString(R.string.orderReceivieDetail, payment, paymentAddr));
        int blackColor = rootView.getResources().getColor(R.color.textColorBlack);
        SpannableStringBuilder tempPrice = new SpannableStringBuilder();

        //合计
        SpannableString heji = new SpannableString("合计:");
        // The second AbsoluteSizeSpan argument true means the size is in dp: 12 for the label and
        // the freight note, 15 for the amount.
        heji.setSpan(new AbsoluteSizeSpan(12, true), 0, heji.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        heji.setSpan(new ForegroundColorSpan(blackColor), 0, heji.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tempPrice.append(heji);

        //人民币符号及总价格
        SpannableString priceSp = new SpannableString("￥" + data.getMoney());
        // Example: a money value of 30 yields the black label, then a larger red ￥30, then the
        // black freight note.
        priceSp.setSpan(new AbsoluteSizeSpan(15, true), 0, priceSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceSp.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, priceSp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tempPrice.append(priceSp);

        //含运费
        SpannableString price2 = new SpannableString("(含运费)");
        price2.setSpan(new AbsoluteSizeSpan(12, true), 0, price2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        price2.setSpan(new ForegroundColorSpan(blackColor), 0, price2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tempPrice.append(price2);
        mTvPrice.setText(tempPrice);
        // The logistics texts are refreshed on every bind, whether or not the section is expanded.
        bindLogistics();
    }

    public String toAltImageUrl(String express) {
        // Example: cover.jpg becomes cover_jinzhi.jpg. Both replacements run, and every occurrence
        // of each extension is replaced, not just a trailing one.
        return (null == express) ? null : express.replace(".jpg", "_jinzhi.jpg").replace(".png", "_jinzhi.png");
    }

    public BookOrderParentViewHolder setListener(OrderActionListener<StuffOrderBean.BookOrderBean> listener) {
        this.listener = listener;

        return this;
    }

    /**
     * Stores the index later passed to the listener and updates the views to match; setExpanded
     * below only stores the flag and leaves the views as they are.
     */
    public void setPositionAndExpanded(int position, boolean expanded) {
        this.position = position;
        this.expanded = expanded;

        updateRouterView(expanded);
    }

    public BookOrderParentViewHolder setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    @OnClick({R.id.ctv_rounter, R.id.tv_logistics_number})
    public void onClick(View target) {
        int id = target.getId();
        // Copying happens only when a number exists, and the clip is given a null label.
        if (id == R.id.tv_logistics_number) {
            String logisticNo = item.getLogisticNo();
            if (!TextUtils.isEmpty(logisticNo)) {
                ClipboardManager cmb = (ClipboardManager) target.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, logisticNo));
                ToastUtils.show("单号已经复制到剪切板", Toast.LENGTH_SHORT);
            }
        } else if (id == R.id.ctv_rounter) {
            // The new state is the inverse of the selected state. The listener is called without a
            // null check, so setListener must run before any click reaches here. It receives
            // action code 0.
            updateRouterView(!mCtvRounter.isSelected());
            listener.onAction(item, position, 0);
        }
    }
}
