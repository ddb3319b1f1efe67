package com.tellenix.ixbebex.order;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import testing.StandIn;

/**
 * The buyer of the order tests: logged in at the HTTP stand-in (so that it knows the token), and
 * the payment provider's notice that marks an order paid there.
 */
final class Buyer {
    static final String PHONE = "13800000001";

    private Buyer() {
    }

    /** Logs 13800000001 in at the stand-in and hands the user with its token to UserInfoManager. */
    static void logIn(Context app) throws Exception {
        String md5 = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest("abc123".getBytes(StandardCharsets.UTF_8))));
        JsonObject login = call("api/v5.3.0/login.do", "bindPhoneNumber=" + PHONE + "&apple=" + md5, null);
        String token = login.getAsJsonObject("data").get("token").getAsString();
        JsonObject user = call("api/v5.3.0/getUserByToken.do", "profession=", token).getAsJsonObject("data");
        UserInfo info = new UserInfo().setUsername(PHONE).setId(user.get("id").getAsLong());
        UserInfoManager.getInstance(app).updateUserInfoWithToken(info, token);
    }

    /** The payment provider's notice to the server: the order is paid. */
    static void orderPaid(String orderNo) {
        call("__stub/order/paid?orderNo=" + orderNo, null, null);
    }

    /** The stand-in's orders: orderNo -> order. */
    static JsonObject orders() {
        return StandIn.state().getAsJsonObject("orders");
    }

    private static JsonObject call(String path, String form, String token) {
        try {
            URL url = new URL("http://127.0.0.1:" + StandIn.start() + "/" + path);
            HttpURLConnection c = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
