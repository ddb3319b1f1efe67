/*
 * Immutable description of a product, identified by its type string and carrying a display name
 * and a server port; it can be built from JSON either through Gson or field by field with
 * JSONObject. Equality and hashing use only the type, so two instances with the same type but
 * different names or ports count as equal. The type is also used to derive the product's storage
 * directory holder and its guest user name.
 */
package com.tellenix.global;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tellenix.bean.God;

import org.json.JSONException;
import org.json.JSONObject;

import storage.StorageDirs;

@Keep
public class AppProduct extends God {
    private final String productType;
    private final String productCnName;
    private final int productServerPort;

    public AppProduct(String productType, String productCnName, int productServerPort) {
        this.productType = productType;
        this.productCnName = productCnName;
        this.productServerPort = productServerPort;
    }

    public static AppProduct objectFromData(String json) {
        return new Gson().fromJson(json, AppProduct.class);
    }

    /**
     * Missing keys do not fail here: optString gives an empty string and optInt gives 0, so "{}"
     * yields a product with type "". Only text that is not a JSON object makes this return null.
     */
    public static AppProduct parse(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            return new AppProduct(jsonObject.optString("productType"),
                    jsonObject.optString("productCnName"),
                    jsonObject.optInt("productServerPort"));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AppProduct)) {
            return false;
        }
        return TextUtils.equals(getProductType(), ((AppProduct) obj).getProductType());
    }

    public StorageDirs getFileIndex(Context context) {
        return new StorageDirs(context, this.productType);
    }

    /**
     * For type "x" this gives "guestx"; UserInfo.hasLogin treats any username starting with
     * "guest" as not logged in.
     */
    public String getGuestUserName() {
        return "guest" + this.productType;
    }

    public String getProductCnName() {
        return this.productCnName;
    }

    public int getProductServerPort() {
        return this.productServerPort;
    }

    public String getProductType() {
        return this.productType;
    }

    @Override
    public int hashCode() {
        return this.productType.hashCode();
    }

    @Override
    public String toString() {
        return "AppProduct{productType='" + this.productType + '\'' + ", productServerPort=" + this.productServerPort + ", productCnName='" + this.productCnName + '\'' + '}';
    }
}
