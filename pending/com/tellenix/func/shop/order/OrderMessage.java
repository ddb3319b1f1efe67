/*
 * Immutable record of a placed order. The constructor rejects a null order id, product id or
 * product name, and the optional extra string carries product data that getData parses as JSON.
 */
package com.tellenix.func.shop.order;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import util.Preconditions;

@Keep
public class OrderMessage {
    private final String orderId;
    private final int orderType;
    private final String produceId;
    private final String productName;
    private final String extra;

    public OrderMessage(@NonNull String orderId, int orderType, @NonNull
            String produceId, @NonNull String productName,
                        @Nullable String extra) {
        Preconditions.checkNotNull(orderId);
        Preconditions.checkNotNull(produceId);
        Preconditions.checkNotNull(productName);
        this.orderId = orderId;
        this.orderType = orderType;
        this.produceId = produceId;
        this.productName = productName;
        this.extra = extra;
    }

    /**
     * Never throws: a null extra and JSON that fails to parse both give a new empty JSONObject.
     */
    public JSONObject getData() {
        if (extra == null) {
            return new JSONObject();
        }
        try {
            // 使用JSONObject来存储额外的产品数据
            return new JSONObject(extra);
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public String getExtra() {
        return extra;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderType getOrderType() {
        // orderType is used as an index into OrderType.values(), so a value outside that range
        // throws ArrayIndexOutOfBoundsException.
        return OrderType.values()[orderType];
    }

    public String getProduceId() {
        return produceId;
    }

    public String getProductName() {
        return productName;
    }
}
