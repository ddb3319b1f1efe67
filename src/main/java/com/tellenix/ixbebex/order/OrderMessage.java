/*
 * Immutable event carrying an order type and product id, posted on EventBus and to OrderManager
 * after OrderActivity confirms a payment.
 */
package com.tellenix.ixbebex.order;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class OrderMessage {
    private final OrderType orderType;
    private final String produceId;

    public OrderMessage(OrderType orderType, @NonNull String produceId) {
        this.orderType = orderType;
        this.produceId = produceId;
    }



    public OrderType getOrderType() {
        return orderType;
    }

    public String getProduceId() {
        return produceId;
    }


}
