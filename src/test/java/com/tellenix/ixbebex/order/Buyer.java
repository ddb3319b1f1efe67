/*
 * Gives the order tests one buyer logged in at StandIn, a way to mark an order paid there, and
 * StandIn's stored orders.
 */
package com.tellenix.ixbebex.order;

import android.content.Context;

import com.google.gson.JsonObject;

import testing.StandIn;
import testing.SignIn;

/**
 * The buyer of the order tests: logged in at the HTTP stand-in (so that it knows the token), and
 * the payment provider's notice that marks an order paid there.
 */
final class Buyer {
    /**
     * Also expected inside the parcel recipient text in OrderListTest, so changing it changes that
     * assertion.
     */
    static final String PHONE = "13800000001";

    private Buyer() {
    }

    /** Logs 13800000001 in at the stand-in and hands the user with its token to UserInfoManager. */
    static void logIn(Context app) {
        SignIn.as(app, PHONE, "abc123");
    }

    /** The payment provider's notice to the server: the order is paid. */
    static void orderPaid(String orderNo) {
        // The reply is not checked; callers see the effect by reopening a list or waiting on the
        // page.
        SignIn.post("__stub/order/paid?orderNo=" + orderNo, null, null);
    }

    /** The stand-in's orders: orderNo -> order. */
    static JsonObject orders() {
        return StandIn.state().getAsJsonObject("orders");
    }
}
