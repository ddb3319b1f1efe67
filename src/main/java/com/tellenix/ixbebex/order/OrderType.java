/*
 * Product kinds of an order, each with a numeric type code used in order events.
 */
package com.tellenix.ixbebex.order;

public enum OrderType {
    Course(0),
    /**
     * the topiclibrary vip
     */
    TopicVIP(1),
    Book(2),
    TopicProduct(7);
    private final int type;

    public int getType() {
        return type;
    }

    OrderType(int type) {
        this.type = type;
    }
}
