/*
 * Hosts a BuyBookFragment for the book whose id arrives as the 'id' parameter of the
 * /order/buy_book route. onCreate injects that id, sets a black status bar on Lollipop and later,
 * and adds the fragment once.
 */
package com.tellenix.ixbebex.order.book;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.AppComponent;
import com.tellenix.ui.activity.base.BaseActivity2;
import com.sytatia.escode.R;

import org.apache.commons.lang3.ObjectUtils;
import util.Preconditions;

@Route(extras = 3, name = "", path = "/order/buy_book")
public class BuyBookActivity extends BaseActivity2 {
	@Autowired(name = "id",required = true,desc = "")
	String bookId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before the fragment is created below, because it fills bookId.
		ARouter.getInstance().inject(this);

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.BLACK);
		}

		// Only the component's presence is checked here; the value is not used further in this
		// method.
		AppComponent appComponent = (AppComponent) getApplication().getSystemService(AppComponent.class.getName());
		Preconditions.checkNotNull(appComponent);

		setContentView(R.layout.buy_book_activity);
		// After recreation the fragment manager restores the tagged fragment, so this check keeps
		// a second copy from being added to the container.
		if (getSupportFragmentManager().findFragmentByTag("book") == null) {
			// A null bookId is passed on as an empty string.
			BuyBookFragment buyBookFragment = BuyBookFragment.newInstance(ObjectUtils.defaultIfNull(bookId,""));
			getSupportFragmentManager().beginTransaction().add(R.id.container, buyBookFragment, "book").commit();
		}

	}
}
