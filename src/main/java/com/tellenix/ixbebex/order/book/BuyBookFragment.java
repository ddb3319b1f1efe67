/*
 * Shows the purchase page for one book. onAttach takes the product id from the arguments and
 * builds the detail page URL, onViewCreated starts loadBookDetail, and a successful load passes
 * the detail to showBookDetail. showBookDetail fills the bottom purchase bar, adds an embedded web
 * view of the URL once, and listens for order events for this book, showing a blocking dialog that
 * leaves the screen. mChangeFace switches between loading, content, empty and network-error
 * states, and its reload action repeats the load.
 */
package com.tellenix.ixbebex.order.book;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;

import api.RetrofitFactory;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.func.sharesdk.ShareManager;
import com.tellenix.func.webview.WebViewFragment2;
import com.tellenix.global.UserInfoManager;
import com.tellenix.page.book.shop.BookDetailBean;
import com.tellenix.statistic.StatisticsHelper;
import com.tellenix.ui.fragment.base.BaseFragment2;
import com.tellenix.ixbebex.order.OrderEventSource.OrderEvent;
import com.tellenix.ixbebex.order.OrderManager;
import com.tellenix.ixbebex.order.OrderParams;
import com.tellenix.ixbebex.order.OrderType;
import com.tellenix.ixbebex.order.R;
import com.tellenix.ixbebex.order.R2;

import java.util.Map;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import util.Preconditions;
import org.apache.commons.lang3.StringUtils;

public class BuyBookFragment extends BaseFragment2 {
	public static final String TAG = "BuyBookFragment";
	@Autowired(name = "product_id",required = true,desc = "")
	String productId;
	/**
	 * Detail page address built in onAttach, used by both the share action and the embedded web
	 * view.
	 */
	String url;

	private IAppInfoBridge appInfoBridge;

	@BindView(R2.id.change_face)
	StateFrameLayout mChangeFace;

	/**
	 * Looked up directly in onCreateView rather than through ButterKnife, so unbind does not clear
	 * it.
	 */
	private ShoppingBottomFunctionView bottomFunctionView;

	Unbinder unbinder;

	/**
	 * Requests the book's price detail for the current user's username on an IO thread and handles
	 * the result on the main thread; the loading view appears when the subscription starts. A
	 * response with a null detail is shown as empty, not as an error.
	 */
	private void loadBookDetail() {
		Subscription subscribe = RetrofitFactory.createApi().getBookPrice(productId,UserInfoManager.getInstance(requireContext()).getCurrentUser().getUsername()).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(new Action0() {
					@Override
					public void call() {
						mChangeFace.showLoadingView();
					}
				})
				.subscribe(new SingleSubscriber<BookDetailBean>() {
					@Override
					public void onSuccess(final BookDetailBean value) {

						if (value.getDetail()!=null){
							mChangeFace.showContentView();
							showBookDetail(value);
						}else {
							mChangeFace.showEmptyView();
						}

					}

					@Override
					public void onError(Throwable error) {
						error.printStackTrace();
						mChangeFace.showNetErrorView();

					}
				});
		getRequestManager().addSubscription(subscribe);


	}

	/**
	 * Holds the order-event listener from the latest showBookDetail call so the next call can
	 * unsubscribe it first.
	 */
	private Subscription subscription;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.browser_transparent_toolbar, container, false);
		bottomFunctionView = view.findViewById(R.id.shopping_bottom_function);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	/**
	 * The id travels only in the arguments: onAttach reads 'product_id' back and requires it to be
	 * non-null.
	 */
	public static BuyBookFragment newInstance(String productId) {
		Bundle args = new Bundle();
		args.putString("product_id", productId);
		BuyBookFragment fragment = new BuyBookFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Runs on every successful load, including reloads, so each step can repeat: click listeners
	 * are replaced, the web fragment is added once, and the old event subscription is dropped.
	 */
	private void showBookDetail(final BookDetailBean value) {
		trackBookIntroView(value.getDetail().getId(),value.getDetail().getName());

		getView().findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ShareManager.getInstance(requireContext())
						.share(requireActivity(),"order",value.getDetail().getName(),null,url,null,null);
			}
		});

		// Passing true marks the price as ready, so the buy button is fully opaque and opens the
		// order screen.
		OrderParams order = new OrderParams(OrderType.Book,productId,value.getDetail().getName(),value.getDetail().getPrice(),true,null,value.getDetail().getAdpic());
		bottomFunctionView.bindOrder(order,true);

		Fragment fragment = getChildFragmentManager().findFragmentByTag("browser");
		if (fragment == null) {
			WebViewFragment2 browserFragment = WebViewFragment2.newInstance(url);
			FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
			transaction.add(R.id.browser_container, browserFragment, "browser");
			transaction.commit();
		}

		// 当前图书产生订单事件时弹框提示
		if (subscription!=null && !subscription.isUnsubscribed()){
			subscription.unsubscribe();
		}
		subscription = OrderManager.getInstance(requireContext()).observeEvents()
				.filter(new Func1<OrderEvent, Boolean>() {
					@Override
					public Boolean call(OrderEvent orderEvent) {
						// Matches on the detail's numeric id as text; e.g. id 42 matches an event
						// whose product id is "42".
						return StringUtils.equals(orderEvent.getProduceId(), String.valueOf(value.getDetail().getId()));
					}
				})
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<OrderEvent>() {
					@Override
					public void call(OrderEvent orderEvent) {
						// Not cancelable, so OK is the only way out, and it backs out of the
						// screen.
						new AlertDialog.Builder(requireContext())
								.setCancelable(false)
								.setMessage("")
								.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										requireActivity().onBackPressed();
									}
								})
								.show();
					}
						});
		getRequestManager().addSubscription(subscription);


	}

	/**
	 * Runs before onCreateView and onViewCreated, so productId and url are ready before the first
	 * load.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		Bundle args = getArguments();
		Preconditions.checkNotNull(args);
		productId = args.getString("product_id");
		Preconditions.checkNotNull(productId);

		AppComponent appComponent = (AppComponent) context.getApplicationContext().getSystemService(AppComponent.class.getName());
		Preconditions.checkNotNull(appComponent);
		appInfoBridge = appComponent.getAppInfoBridge();
		Preconditions.checkNotNull(appInfoBridge);

		// E.g. product type T and id 7 fill the placeholders to give /books/T/7/index.html under
		// the fixed domain.
		url = "$domain/books/$productType/$id/index.html"
				.replace("$domain", "http://www.shop.example")
				.replace("$productType", appInfoBridge.getProductInfo().getProductType())
				.replace("$id", productId);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				requireActivity().onBackPressed();
			}
		});
		// Retry from the error or empty state runs the whole load again, which in turn reruns
		// showBookDetail on success.
		mChangeFace.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
			@Override
			public void onReload(View v) {
				loadBookDetail();
			}
		});
		loadBookDetail();
	}

	/**
	 * Sends a book-intro view event carrying the detail id and title, together with the subject
	 * parameters for the current product type.
	 */
	private void trackBookIntroView(int id , String title) {
		Map<String, Object> params = StatisticsHelper.buildSubjectParams(AppComponent.obtain(requireContext()).getAppInfoBridge().getProductInfo().getProductType());
		params.put("",id);
		params.put("xh_title",title);
		StatisticsHelper.getProvider().trackEvent(requireContext(),"xh_book_intro_view", params);
	}
}
