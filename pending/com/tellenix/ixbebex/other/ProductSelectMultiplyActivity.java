/*
 * Shows the product-selection screen reached through its ARouter path and keeps the user on it
 * until a product has been chosen. Back presses ask the app info bridge whether a product is
 * selected: if not, a tip is shown and the activity stays; if so, it finishes.
 */
package com.tellenix.ixbebex.other;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellenix.contract.AppComponent;
import com.tellenix.ui.activity.base.BaseActivity;

@Route(path = "/other/product_selection_ixbebex_multiply", name = "\u79d1\u76ee\u9009\u62e9", extras = 3)
public class ProductSelectMultiplyActivity extends BaseActivity {
    private static final String TAG = "ProductSelectActivity";

    @Override
    public void onBackPressed() {
        // The check runs on every back press, so back keeps showing the tip until a selection is
        // recorded elsewhere.
        if (!AppComponent.obtain(this).getAppInfoBridge().hadSelectedProduct()) {
            showTip("\u8bf7\u9009\u62e9\u60a8\u7684\u8003\u8bd5\u79d1\u76ee");
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_select_ixbebex_multiply);
    }
}
