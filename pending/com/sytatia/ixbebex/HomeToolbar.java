/*
 * Home-screen toolbar that shows a login menu action and the current product name, and keeps both
 * up to date from app-wide product and user streams. Construction inflates the menu and sends
 * every menu click to the login page. setProductTitle decorates the title view so that tapping it
 * opens product switching. onAttachedToWindow subscribes to the product and user streams from the
 * AppComponent bridge, and onDetachedFromWindow drops those subscriptions, so updates arrive only
 * while the view is attached.
 */
package com.sytatia.ixbebex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IProductInfoManager;
import com.tellenix.contract.communicate.IUserInfoManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.internal.util.SubscriptionList;

public class HomeToolbar extends Toolbar {

    /**
     * Holds the two stream subscriptions made on attach. It is cleared on detach so the same list
     * can be refilled on the next attach.
     */
    private final SubscriptionList subscriptions = new SubscriptionList();
    private final AppComponent appComponent;

    public HomeToolbar(Context context) {
        this(context, null);
    }

    public HomeToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Resolved once from the construction context and used by the menu handler, the title
        // click handler and both subscriptions.
        appComponent = AppComponent.obtain(context);
        setupMenu();
    }

    /**
     * Peels one layer off a ContextWrapper but returns an Activity as it is. A theme wrapper
     * around an Activity yields that Activity; a deeper chain is unwrapped only once.
     */
    public static Context unwrapBaseContext(@NonNull Context context) {
        if (context instanceof ContextWrapper && !(context instanceof Activity)) {
            return ((ContextWrapper) context).getBaseContext();
        } else {
            return context;
        }
    }


    private void setupMenu() {
        inflateMenu(R.menu.sh_login);
        setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                appComponent.getPageNavigator().start_login(getContext());
                return true;
            }
        });
    }

    public void setLoginItemVisible(boolean visible) {
        MenuItem item = getMenu().findItem(R.id.action_login);
        // findItem returns null when the inflated menu lacks this id, and the call then does
        // nothing.
        if (item != null) {
            item.setVisible(visible);
            item.setEnabled(visible);
        }
    }

    public void setProductTitle(String title) {
        setTitle(title);
        // setTitle makes Toolbar create or update its title TextView, so the scan must come after
        // it. Each visible TextView child, which can include a visible subtitle, gets the triangle
        // drawable and a click that opens product switching.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == VISIBLE) {
                TextView tvTitle = ((TextView) child);
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sh_ic_triangle, 0);
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        appComponent.getPageNavigator().startProductChange(getContext());
                    }
                });
            }
        }
    }

    /**
     * 订阅当前产品和登录状态的变化.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Both streams are moved to the main thread because their callbacks change views. Product
        // updates retitle the bar, and user updates show the login action only when no one is
        // logged in.
        subscriptions.add(appComponent.getAppInfoBridge().observeProductChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IProductInfoManager.IProductInfo>() {
                    @Override
                    public void call(IProductInfoManager.IProductInfo iProductInfo) {
                        setProductTitle(iProductInfo.getProductName());
                    }
                })
        );

        subscriptions.add(appComponent.getAppInfoBridge().observeUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IUserInfoManager.IUserInfo>() {
                    @Override
                    public void call(IUserInfoManager.IUserInfo iUserInfo) {
                        setLoginItemVisible(!iUserInfo.hasLogin());
                    }
                })
        );
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear unsubscribes both streams but leaves the list usable. After unsubscribe, later
        // adds would be unsubscribed at once.
        subscriptions.clear();
    }

}
