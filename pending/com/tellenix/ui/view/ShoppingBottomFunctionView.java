/*
 * A bottom bar for a shopping page that shows the price, a buy label and a chat-with-service
 * label, all inflated from one layout. Every constructor chains to the three-argument one, and
 * that constructor calls initView. So the three TextViews exist before bindOrder or any getter is
 * used. bindOrder fills the price, dims the buy label when buying is not allowed, and installs
 * both click handlers. The buy handler goes through LoginChecker.check, and its Runnable then
 * either launches the order or shows a toast.
 */
package com.tellenix.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderLauncher;
import com.tellenix.ui.dialog.ChatWithServiceDialog;
import com.tellenix.util.ToastUtils;
import com.sytatia.escode.R;

import java.text.MessageFormat;

import util.Preconditions;
import com.tellenix.func.shop.order.LoginChecker;

/**
 * 底部功能View
 *
 */
public class ShoppingBottomFunctionView extends LinearLayout {

    private TextView tvMoney;

    private TextView tvBuy;

    private TextView tvChat2Service;

    public ShoppingBottomFunctionView(Context context) {
        this(context, null);
    }

    public ShoppingBottomFunctionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs inside the constructor, so the TextView fields are non-null for the life of
     * the view.
     */
    public ShoppingBottomFunctionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 绑定订单数据
     */
    public void bindOrder(@NonNull OrderDoorBell bell, boolean isEnable) {
        Preconditions.checkNotNull(bell);
        // If getPrice returns a number, MessageFormat applies locale digit grouping, so a price of
        // 1234 shows as ￥1,234 in an English locale.
        tvMoney.setText(MessageFormat.format("￥{0}", bell.getPrice()));
        // The buy label stays clickable when isEnable is false; the alpha only dims it, and
        // BuyActionRunnable decides what the click does.
        tvBuy.setAlpha(isEnable ? 1.0f : 0.6f);
        tvChat2Service.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the view's context to be an AppCompatActivity; any other
                // context throws ClassCastException when the label is clicked.
                ChatWithServiceDialog.newInstance().show(((AppCompatActivity) getContext()).getSupportFragmentManager());
            }
        });
        // Each bindOrder call replaces both listeners, so a click always uses the bell and flag
        // from the latest binding.
        tvBuy.setOnClickListener(new BuyClickListener(isEnable, bell));
    }

    public interface ShoppingActionListener {
        void onPurchase();

        void onConsult();

        void onCancel();
    }


    public TextView getTVBuy() {
        return tvBuy;
    }

    public TextView getTvChat2Service() {
        return tvChat2Service;
    }

    public TextView getTvMoney() {
        return tvMoney;
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.bottom_course_shop_guide, this);

        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvChat2Service = (TextView) findViewById(R.id.tv_chat_2_service);
        tvBuy = (TextView) findViewById(R.id.tv_buy_text);
    }

    /**
     * Captures the enabled flag and the bell at bind time, so the values cannot change between the
     * click and the delayed purchase step.
     */
    class BuyClickListener implements OnClickListener {

        final boolean enabled;
        final OrderDoorBell bell;

        BuyClickListener(boolean enabled, OrderDoorBell bell) {
            this.enabled = enabled;
            this.bell = bell;
        }

        @Override
        public void onClick(View v) {
            // The purchase step is handed to LoginChecker.check as a Runnable instead of running
            // directly.
            LoginChecker.check(ShoppingBottomFunctionView.this.getContext(), new BuyActionRunnable());
        }

        class BuyActionRunnable implements Runnable {
            @Override
            public void run() {
                // Enabled means the order screen opens with the bound bell; otherwise the user
                // gets a toast asking them to consult first.
                if (BuyClickListener.this.enabled) {
                    OrderLauncher.launch(ShoppingBottomFunctionView.this.getContext(), BuyClickListener.this.bell);
                } else {
                    ToastUtils.show(getResources().getString(R.string.pleaseConsultBeforeBuy), true);
                }
            }
        }
    }


}
