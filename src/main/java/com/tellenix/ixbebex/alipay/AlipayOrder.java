/*
 * Immutable value handed to AlipayPayTask. The order number becomes out_trade_no, the amount
 * becomes total_amount, and the JSON goes out URL-encoded as passback_params.
 */
package com.tellenix.ixbebex.alipay;

/**
 * One order to pay with Alipay: the order's JSON (passed back to the server with the payment
 * notice), the order number and the amount in yuan.
 */
public class AlipayOrder {
    public final String passbackJson;
    public final String orderNo;
    public final float amount;

    public AlipayOrder(String passbackJson, String orderNo, float amount) {
        this.passbackJson = passbackJson;
        this.orderNo = orderNo;
        this.amount = amount;
    }
}
