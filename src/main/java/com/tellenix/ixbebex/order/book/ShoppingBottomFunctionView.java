/*
 * A bottom bar for a product page with a price label, a chat-with-service button and a buy button.
 * Every constructor ends in initViews, which inflates the bar into this layout and caches the
 * three text views. bindOrder then shows the price and wires both buttons for one order.
 */
package com.tellenix.ixbebex.order.book;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellenix.ui.dialog.ChatWithServiceDialog;
import com.tellenix.contract.util.ToastUtil;
import com.tellenix.ixbebex.order.OrderActivity;
import com.tellenix.ixbebex.order.OrderParams;
import com.sytatia.escode.R;

import java.text.MessageFormat;

import util.Preconditions;

public class ShoppingBottomFunctionView extends LinearLayout {


	private TextView tvChat2Service;
	private TextView tvMoney;
	private TextView tvBuy;

	public ShoppingBottomFunctionView(final Context context) {
		this(context, null);
	}

	public ShoppingBottomFunctionView(final Context context, @Nullable final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ShoppingBottomFunctionView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	private void initViews(final Context context) {
		inflate(context, R.layout.bottom_course_shop_guide, this);
		tvMoney = findViewById(R.id.tv_money);
		tvChat2Service = findViewById(R.id.tv_chat_2_service);
		tvBuy = findViewById(R.id.tv_buy_text);
	}

	/**
	 * May be called again; each call replaces both click listeners.
	 */
	public void bindOrder(@NonNull final OrderParams orderProduct,boolean PriceReady) {
		Preconditions.checkNotNull(orderProduct);


		tvMoney.setText(MessageFormat.format("",orderProduct.getPrice()));

		// When false, the buy button is dimmed to 60% opacity, and a tap shows a consult-first
		// toast instead of opening the order screen.
		if(PriceReady) {
			tvBuy.setAlpha(1.0f);
		} else {
			tvBuy.setAlpha(0.6f);
		}
		tvChat2Service.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Casts the view's context, so this view must be inflated within an
				// AppCompatActivity.
				ChatWithServiceDialog.newInstance().showDialog(((AppCompatActivity) getContext()).getSupportFragmentManager());
			}
		});
		tvBuy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (PriceReady) {
					OrderActivity.launch(v.getContext(), orderProduct);
				} else {
					ToastUtil.showToast(getResources().getString(R.string.pleaseConsultBeforeBuy), true);
				}
			}
		});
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

	public interface BottomActionListener {
		void onCancel();

		void onConfirm();

		void onRetry();

	}
}
