/*
 * The contract through which the app takes optional debugging aids: a startup hook, extra OkHttp
 * network interceptors and sample addresses for forms.
 */
package com.tellenix.contract.debug;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import okhttp3.Interceptor;

/**
 * Debug-only tools. Looked up through ARouter; release builds register no implementation, so
 * callers get null and skip it.
 */
public interface IDebugFunction extends IProvider {

    /**
     * Installs the debug tools into the application at start.
     */
    void install(Application application);

    /**
     * Network interceptors that the shared OkHttpClient adds.
     */
    List<Interceptor> getNetworkInterceptors();

    /**
     * Test addresses that forms can fill in quickly.
     */
    List<AddressInfo> getAddressList();

    /**
     * A postal address: receiver, phone, province/city/area, street.
     */
    class AddressInfo {
        /**
         * Public mutable fields and no constructor, so each address is filled in field by field.
         */
        public String name;
        public String phone;
        public String addressCountry;
        public String addressStreet;
    }
}
