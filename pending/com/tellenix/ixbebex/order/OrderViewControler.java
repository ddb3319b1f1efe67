/*
 * Drives the order screen's views from an EvaluationService. bindOrder binds the views, fills in
 * product, mail and count details, and installs listeners for quantity, bond reduction and payment
 * choice. The quantity handlers and BuyCountChangeListener call refreshShowCount, which runs
 * updatePriceInfo so the totals follow the count. The payment handlers keep payType and payMethod
 * in step, and the activity reads them through the getters. bindOrder must run before any update
 * method, because until then every view field is null.
 */
package com.tellenix.ixbebex.order;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import util.Preconditions;

import com.squareup.picasso.Picasso;
import com.tellenix.ImageUrlUtils;
import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.util.RoundCornerTransform;
import com.tellenix.util.SpannableUtil;
import com.tellenix.util.ToastUtils;
import com.tellenix.view.AspectHeightImageView;
import com.sytatia.escode.R;

public class OrderViewControler {
    /**
     * Serves as the context for views and dialogs, the source the views are bound from, and the
     * listener for checkbox changes, mail-row taps and forwarded clicks.
     */
    OrderActivity activity;
    @BindView(R.id.iv_line_colorful)
    ImageView mIvLineColorful;
    @BindView(R.id.tv_user_bond)
    TextView mTvMyBondReducePrice;
    @BindView(R.id.tv_prefix)
    TextView mTvPrefix;
    @BindView(R.id.tv_pay_count)
    TextView mTvPayCount;
    @BindView(R.id.tv_discount_info)
    TextView mTvDiscountInfo;
    @BindView(R.id.alipay_icon)
    ImageView mAlipayIcon;
    @BindView(R.id.tv_alipay)
    TextView mTvAlipay;
    @BindView(R.id.btn_pay)
    Button mBtnPay;

    @BindView(R.id.cb_reduce_price_by_bond)
    AppCompatCheckBox mCheckBoxRecucePrice;

    @BindView(R.id.ll_reduce_price)
    View mLlReductPrice;

    @BindView(R.id.tv_mail_address)
    TextView mTvMailAddress;

    @BindView(R.id.tv_mail_phonenum)
    TextView mTvMailPhonenum;

    @BindView(R.id.tv_mail_username)
    TextView mTvMailUsername;

    @BindView(R.id.rl_mail_info)
    LinearLayout mLlMainInfo;
    @BindView(R.id.ll_userinfo_top)
    LinearLayout mLlUserInfoTop;
    @BindView(R.id.tv_classname)
    TextView mTvClassname;
    @BindView(R.id.order_id)
    TextView mOrderId;
    @BindView(R.id.rl_reduce_price)
    RelativeLayout mRlReducePrice;
    @BindView(R.id.ll_root)
    View mLlRoot;
    @BindView(R.id.btn_obtain_my_bond_retry)
    Button mBtnObtainMyBondRetry;
    @BindView(R.id.rl_remind_obtain_my_bond_error)
    RelativeLayout mRlRemindObtainMyBondError;
    @BindView(R.id.iv_goods)
    AspectHeightImageView mIvGoods;
    @BindView(R.id.tv_unit_price)
    TextView mTvUnitPrice;
    @BindView(R.id.tv_reduce_count)
    View mTvReduceCount;
    @BindView(R.id.tv_show_count)
    TextView mTvShowCount;
    @BindView(R.id.tv_add_count)
    View mTvAddCount;
    @BindView(R.id.tv_back_desc)
    TextView mTvBackDesc;
    @BindView(R.id.tv_remind_obtain_my_bond_error)
    TextView mTvRemindObtainMyBondError;

    @BindView(R.id.rl_multi_buy)
    RelativeLayout mRlMultiBuy;
    @BindView(R.id.rl_alipay_layout)
    RelativeLayout rlAlipayLayout;
    @BindView(R.id.rl_wechat_layout)
    RelativeLayout rlWechatLayout;
    @BindView(R.id.rb_alipay)
    RadioButton rbAliPay;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;

    /**
     * 1 always pairs with "alipay" and 2 with "WXPay". Only the four payment handlers set in
     * bindOrder change these two fields, and they always change them together.
     */
    private int payType = 1;
    private String payMethod = "alipay";

    /**
     * Only stores the activity; no view is bound until bindOrder runs.
     */
    OrderViewControler(@NonNull OrderActivity activity) {
        this.activity = activity;
        Preconditions.checkNotNull(activity);
    }


    /**
     * Repeats the decoded bitmap across the width and clamps it vertically, so the stripe tiles
     * sideways while its edge pixels fill any extra height.
     */
    private void initLineColorfulBackground() {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.line_colorful_order_aty);
        BitmapDrawable background = new BitmapDrawable(mIvLineColorful.getResources(), bitmap);
        background.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        mIvLineColorful.setBackground(background);
    }

    /**
     * Runs updatePriceInfo with the service's current bond flag, so the pay total and bond figures
     * are recomputed for the new count.
     */
    final void refreshShowCount(EvaluationService es) {
        mTvShowCount.setText(String.valueOf(es.getBuyCount()));
        updatePriceInfo(es.isBondChecked(), es);

    }

    public int getPayType() {
        return payType;
    }

    public String getPayMethod() {
        return payMethod;
    }

    /**
     * Returns null until bindOrder has bound the views, and again after the binding is cleared;
     * the same holds for getBackDescView.
     */
    public View getRootView() {
        return mLlRoot;
    }

    public TextView getBackDescView() {
        return mTvBackDesc;
    }

    /**
     * ButterKnife.bind with an activity uses its window's decor view as the source, so the layout
     * must already be set on the activity.
     */
    public void bindOrder(final EvaluationService es) {
        ButterKnife.bind(this, activity);
        // Replaces the debounced listener the binding put on this row, so taps go straight to the
        // activity instead of through onClick.
        mLlMainInfo.setOnClickListener(activity);
        //绑定基本信息
        OrderDoorBell orderDoorBell = es.getDoorBell();
        mTvClassname.setText(orderDoorBell.getProductName());
        mOrderId.setText(es.getOrderId());
        mIvGoods.setSize(96, 69);
        Picasso.with(activity)
                .load(ImageUrlUtils.toAbsoluteUrl(es.getDoorBell().getImageUrl()))
                .placeholder(R.drawable.tiku_pay_iv_place_holder)
                .error(R.drawable.tiku_pay_iv_place_holder)
                .transform(new RoundCornerTransform(activity, 5))
                .fit()
                .into(mIvGoods);

        initLineColorfulBackground();
        // The activity also hears programmatic changes, such as the setChecked calls in
        // updatePriceInfo, whenever they flip the state.
        mCheckBoxRecucePrice.setOnCheckedChangeListener(activity);
        // Replaces the binding's listener, which forwarded to onClick. After this, a tap on the
        // row only toggles the checkbox, and the activity learns of it through the checked-change
        // listener.
        mRlReducePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckBoxRecucePrice.setChecked(!mCheckBoxRecucePrice.isChecked());
            }
        });
        //绑定邮寄信息
        updateMailInfo(es);
        //绑定数量信息
        mRlMultiBuy.setVisibility(es.getDoorBell().isEnableMultiBuy() ? View.VISIBLE : View.GONE);
        // The unit price is written once here; refreshShowCount does not update it.
        mTvUnitPrice.setText(new SpannableStringBuilder("单价：")
                .append(SpannableUtil.colored("￥" + es.getUnitPrice(), Color.RED)));
        // The refresh runs whether or not the service accepts the addition, so the shown count
        // always matches what the service now holds.
        mTvAddCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!es.canAddBuyCount()) {
                    ToastUtils.show("数量超过限制", 1);
                }
                refreshShowCount(es);
            }
        });
        mTvReduceCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                es.decrementBuyCount();
                refreshShowCount(es);
            }
        });
        // A tap on the count opens the picker dialog instead of changing the count directly.
        mTvShowCount.setOnClickListener(new BuyCountClickListener(this, es));
        // TextUtils.isEmpty treats null and "" alike, so either one hides the description.
        String privilegeDesc = es.getDoorBell().getPrivilegeDesc();
        if (TextUtils.isEmpty(privilegeDesc)) {
            mTvBackDesc.setVisibility(View.GONE);
        } else {
            mTvBackDesc.setVisibility(View.VISIBLE);
            mTvBackDesc.setText(privilegeDesc);
        }

        rbAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected method does nothing. The radio button checks itself,
                // so these handlers uncheck the other one and record the choice.
                if(payType==1){
                    return;
                }
                rbWechat.setChecked(false);
                payType=1;
                payMethod="alipay";

            }
        });

        rbWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(payType==2){
                    return;
                }
                rbAliPay.setChecked(false);
                payType=2;
                payMethod="WXPay";
            }
        });

        // A tap on the whole row lands on the layout, not on the radio button, so these handlers
        // must check the chosen button themselves as well as uncheck the other.
        rlAlipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(payType==1){
                    return;
                }
                rbAliPay.setChecked(true);
                rbWechat.setChecked(false);
                payType=1;
                payMethod="alipay";

            }
        });


        rlWechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(payType==2){
                    return;
                }
                rbAliPay.setChecked(false);
                rbWechat.setChecked(true);
                payType=2;
                payMethod="WXPay";
            }
        });

    }

    /**
     * Whether the phone number is empty decides which state is shown. With an empty phone, only
     * the fill-in hint appears, even if the name or address are set.
     */
    public void updateMailInfo(EvaluationService lHost) {
        if (lHost.getDoorBell().isNeedUserMailAddress()) {
            mLlMainInfo.setVisibility(View.VISIBLE);
            InputMailAddressActivity.OrderMailFgtDoorBell mailInfo = lHost.getMailInfo();
            if (TextUtils.isEmpty(mailInfo.getMailPhoneNum())) {
                mLlUserInfoTop.setVisibility(View.GONE);
                mTvMailAddress.setText(R.string.hintFullInAddress);
            } else {
                mLlUserInfoTop.setVisibility(View.VISIBLE);
                mTvMailUsername.setText(mailInfo.getMailUserName());
                mTvMailPhonenum.setText(mailInfo.getMailPhoneNum());
                mTvMailAddress.setText(mailInfo.getMailAddressCountry() +
                        " " +
                        mailInfo.getMailAddressStreet());
            }
        } else {
            mLlMainInfo.setVisibility(View.GONE);
        }
    }

    /**
     * The bond balance picks one of three states. With -1, the error row with its retry button is
     * shown and the reduce row is hidden. With 0, the reduce row is greyed to 0.4 alpha, disabled
     * and unchecked. Any other value shows the row at full alpha and enabled.
     */
    public void updatePriceInfo(boolean isCheckBondReduce, EvaluationService lHost) {
        // Because the activity listens to this checkbox, a change of state here also reaches the
        // activity.
        mCheckBoxRecucePrice.setChecked(isCheckBondReduce);

        // The format string receives two arguments: the reduction first, then the balance.
        mTvMyBondReducePrice.setText(String.format(activity.getString(R.string
                .order_aty_use_bond), lHost.getBondReducePrice(), lHost.getBondBalance()));
        //显示折扣的信息
        mTvDiscountInfo.setText(new SpannableStringBuilder()
                .append(SpannableUtil.colored("原价:", mTvDiscountInfo.getResources().getColor(R
                        .color.textColorBlack)))
                .append(SpannableUtil.colored("￥" + lHost.getOriginalPrice(), mTvDiscountInfo
                        .getResources().getColor(R.color.textColorRed)))
                .append("\n")
                .append(SpannableUtil.colored("优惠:", mTvDiscountInfo.getResources().getColor(R
                        .color.textColorBlack)))
                .append(SpannableUtil.colored("￥" + (float) lHost.getBondReducePrice(),
                        mTvDiscountInfo.getResources().getColor(R.color.textColorRed))));
        // A balance of -1 also counts as non-zero here, so this row stays visible in the error
        // state unless the order type hides it.
        mLlReductPrice.setVisibility(lHost.getBondBalance() != 0 ? View.VISIBLE : View.GONE);
        // For LuckBuy orders this row is always hidden, whatever the balance.
        if (lHost.getDoorBell().getOrderType() == OrderType.LuckBuy) {
            mLlReductPrice.setVisibility(View.GONE);
        }
        // With no positive reduction there is nothing to compare, so the original-price and
        // discount lines are hidden.
        mTvDiscountInfo.setVisibility(lHost.getBondReducePrice() > 0 ? View.VISIBLE : View.GONE);
        mTvPayCount.setText("￥" + lHost.getPayPrice());
        if (lHost.getBondBalance() == -1) {
            mRlRemindObtainMyBondError.setVisibility(View.VISIBLE);
            mRlReducePrice.setVisibility(View.GONE);
        } else {
            if (lHost.getBondBalance() == 0) {
                mRlReducePrice.setAlpha(0.4F);
                mRlReducePrice.setEnabled(false);
                // With nothing to spend, the checkbox is forced off. The activity hears this if
                // the box was checked.
                mCheckBoxRecucePrice.setChecked(false);
            } else {
                mRlReducePrice.setAlpha(1);
                mRlReducePrice.setEnabled(true);
            }
            mRlRemindObtainMyBondError.setVisibility(View.GONE);
            mRlReducePrice.setVisibility(View.VISIBLE);
        }


    }

    /**
     * The binding routes these four views here through debounced listeners. bindOrder later
     * replaces the listeners on rl_reduce_price and rl_mail_info, so only btn_pay and the retry
     * button still reach this method.
     */
    @OnClick({R.id.btn_pay, R.id.rl_reduce_price, R.id.rl_mail_info, R.id.btn_obtain_my_bond_retry})
    public void onClick(View view) {
        activity.onClick(view);

    }


}
