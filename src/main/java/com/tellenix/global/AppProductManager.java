/*
 * Process-wide holder of the currently selected AppProduct, kept in a private SharedPreferences
 * file and broadcast to registered observers. The constructor restores the selection by reading
 * the stored type under one key, then reading that product's JSON under a key equal to the type.
 * If either is absent or unreadable, it falls back to a placeholder product. setCurrentProduct
 * writes both keys and posts a reset callback and then a changed callback to the main-thread
 * executor, so observers run there rather than on the caller's thread.
 */
package com.tellenix.global;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tellenix.contract.util.AppExecutors;
import com.tellenix.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import appholder.AppHolder;
import util.Preconditions;

public class AppProductManager {
    private static final String TAG = "AppProductManager";
    private static final String CURRENT_PRODUCT_KEY = "currentAppProduct";
    /**
     * Placeholder used when nothing is stored; hasCurrentProduct compares against this exact
     * instance, so a restored product that merely has type "-" still counts as selected.
     */
    private static final AppProduct DEFAULT_PRODUCT = new AppProduct("-", "-", 0);
    @SuppressLint("StaticFieldLeak")
    private static AppProductManager instance;
    /**
     * Synchronized so observers can be added or removed from any thread while the notify loops
     * index into it on the main thread.
     */
    private final List<AppProductObserver> observers = Collections.synchronizedList(new ArrayList<>());
    private final Context appContext;
    private volatile AppProduct currentProduct;

    private AppProductManager(Context context) {
        Preconditions.checkNotNull(context);
        this.appContext = context.getApplicationContext();
        String productType = getPreferences().getString(CURRENT_PRODUCT_KEY, null);
        if (TextUtils.isEmpty(productType)) {
            this.currentProduct = DEFAULT_PRODUCT;
        } else {
            // loadProduct returns null when the JSON for that type is missing or unparsable. In
            // that case currentProduct falls back to DEFAULT_PRODUCT.
            AppProduct loaded = loadProduct(productType);
            this.currentProduct = loaded != null ? loaded : DEFAULT_PRODUCT;
        }
    }

    public static AppProduct getCurrentProduct() {
        return getInstance().getProduct();
    }

    public static AppProduct getAppProduct() {
        return getCurrentProduct();
    }

    public static String getProductType() {
        return getCurrentProductType();
    }

    private SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE; besides the current-type key, this file holds one JSON
        // entry per product type that has been selected.
        return this.appContext.getSharedPreferences(TAG, 0);
    }

    public static AppProductManager getInstance() {
        return getInstance(AppHolder.getApp());
    }

    /**
     * Double-checked creation; only the first caller's context is used, to obtain the application
     * context, and later calls ignore their argument.
     */
    public static AppProductManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AppProductManager.class) {
                if (instance == null) {
                    instance = new AppProductManager(context);
                }
            }
        }
        return instance;
    }

    public static String getCurrentProductType() {
        return getInstance(AppHolder.getApp()).getProduct().getProductType();
    }

    private void notifyProductChanged() {
        for (int i = 0; i < this.observers.size(); i++) {
            this.observers.get(i).onProductChanged(this.currentProduct);
        }
    }

    private void notifyProductReset() {
        for (int i = 0; i < this.observers.size(); i++) {
            this.observers.get(i).onProductReset();
        }
    }

    private void dispatchProductChanged() {
        AppExecutors.getMainThreadExecutor().execute(() -> notifyProductChanged());
    }

    /**
     * Returns null when no JSON is stored for the type or AppProduct.parse rejects it; exceptions
     * are logged, not thrown.
     */
    private AppProduct loadProduct(String productType) {
        String json = getPreferences().getString(productType, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            AppProduct parse = AppProduct.parse(json);
            return parse;
        } catch (Exception e) {
            LogUtil.logException(TAG, e);
        }
        return null;
    }

    public void addObserver(AppProductObserver appProductObserver) {
        this.observers.add(appProductObserver);
    }

    /**
     * Null is ignored, and so is a product whose type equals the current one even if its name or
     * port differ, so nothing is stored and no observer is called. Otherwise the new product is
     * stored under both keys with apply(), and the reset task is posted before the changed task.
     */
    public synchronized void setCurrentProduct(AppProduct appProduct) {
        if (appProduct == null) {
            return;
        }
        if (!appProduct.equals(this.currentProduct)) {
            this.currentProduct = appProduct;
            getPreferences().edit().putString(CURRENT_PRODUCT_KEY, appProduct.getProductType()).putString(appProduct.getProductType(), appProduct.toJson()).apply();
            onProductSwitched();
            dispatchProductReset();
            dispatchProductChanged();
        }
    }

    private void onProductSwitched() {
    }

    public AppProduct getProduct() {
        return this.currentProduct;
    }

    /**
     * Reference comparison: true once a product has been restored or set, false while the
     * placeholder is current.
     */
    public boolean hasCurrentProduct() {
        return this.currentProduct != DEFAULT_PRODUCT;
    }

    public void dispatchProductReset() {
        AppExecutors.getMainThreadExecutor().execute(() -> notifyProductReset());
    }

    public void removeObserver(AppProductObserver appProductObserver) {
        this.observers.remove(appProductObserver);
    }

    public interface AppProductObserver {
        @Deprecated
        void onProductReset();

        void onProductChanged(AppProduct appProduct);
    }
}
