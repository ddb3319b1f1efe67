/*
 * Immutable, Serializable description of the item being bought. It travels to OrderActivity as an
 * intent extra and on to the success dialog in its arguments, so every field must stay
 * serializable.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

@Keep
public class OrderParams implements Serializable {
    private final OrderType mOrderType;
    private final String id;
    private final String productName;
    private final double price;
    /**
     * When true, OrderActivity refuses to submit until the user has entered a mail address.
     */
    private final boolean address;
    @Nullable
    private final String privilegeDesc;
    @Nullable
    private final String imageUrl;

    public OrderParams(OrderType orderType, String id, @NonNull String productName, double price, boolean address, @Nullable String privilegeDesc, @Nullable String imageUrl) {
        mOrderType = orderType;
        this.id = id;
        this.productName = productName;
        this.price = price;
        this.address = address;
        this.privilegeDesc = privilegeDesc;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    public OrderType getOrderType() {
        return mOrderType;
    }

    public double getPrice() {
        return price;
    }

    @Nullable
    public String getPrivilegeDesc() {
        return privilegeDesc;
    }

    public String getProductName() {
        return productName;
    }

    public boolean isAddress() {
        return address;
    }

    /**
     * Always 1, and isEnableMultiBuy always returns false, so only one item is bought per order.
     */
    public int getBuyCountLimit() {
        return 1;
    }

    public boolean isEnableMultiBuy() {
        return false;
    }
}
