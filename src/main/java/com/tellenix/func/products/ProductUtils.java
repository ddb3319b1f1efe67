/*
 * Loads the product catalogue from the bundled asset all_product_list.json. The stream is read
 * into a string and deserialized as a list of ProductItem through a Gson TypeToken.
 */
package com.tellenix.func.products;

import android.content.Context;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.tellenix.util.JsonUtils;
import com.tellenix.util.StreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

public class ProductUtils {

    public static List<ProductItem> loadProductList(Context context) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("all_product_list.json");
            String jsonString = StreamUtil.readString(inputStream);
            // The anonymous TypeToken subclass keeps the generic type List<ProductItem>, which a
            // plain class literal would lose to erasure.
            Type type = new TypeToken<List<ProductItem>>() {
            }.getType();
            List<ProductItem> resultList = JsonUtils.fromJson(jsonString, type);
            return resultList;
        } finally {
            // Closes the asset stream whether parsing succeeded or threw. A close failure is
            // dropped so it cannot replace the result or the original exception.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // ignored
                }
            }
        }
    }

    @Keep
    public static class ProductItem implements Comparable<ProductItem> {

        public String productType;
        public String productName;
        public String guestUsername;
        public boolean liveModuleEnable;
        public boolean videoModuleEnable;
        public boolean newModuleEnable;
        public int productServerPort;
        @Nullable
        public String categoryType;

        @Override
        public int compareTo(@NonNull ProductItem o) {
            // Orders items by productType in String natural order, which is case-sensitive, so "B"
            // sorts before "a".
            return productType.compareTo(o.productType);
        }
    }
}
