/*
 * Declares a stream of payment-success events, each carrying a product id and an order type code.
 */
package com.tellenix.ixbebex.order;

import rx.Observable;

/**
 * 付款成功事件的原始发射器
 */
public interface OrderEventSource {
    Observable<OrderEvent> observeEvents();

    /**
     * 付款成功的事件
     */
    interface OrderEvent {
        String getProduceId();

        /**
         * @return 订单类型 例如 {@link OrderType#Course}
         */
        int getOrderTypeValue();
    }
}
