package com.tellenix.ixbebex.course;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellenix.global.UserInfo;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import testing.Idle;
import testing.StandIn;

/** What the course tests share: a user logged in through the stand-in, in a chosen product. */
final class CourseTesting {
    static final String PHONE = "13800000001";
    static final String PASSWORD = "abc123";

    private CourseTesting() {
    }

    /** Logs PHONE in at the stand-in (password login) and hands the user and token to the app. */
    static void logIn(Application app, String productType) throws Exception {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct(productType, productType, 10001));
        String apple = String.format("%032x", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(PASSWORD.getBytes(StandardCharsets.UTF_8))));
        HttpURLConnection c = (HttpURLConnection) new URL(
                "http://127.0.0.1:" + StandIn.start() + "/api/v5.3.0/login.do").openConnection(java.net.Proxy.NO_PROXY);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("bindPhoneNumber=" + PHONE + "&apple=" + apple).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        JsonObject answer = JsonParser.parseString(body.toString(StandardCharsets.UTF_8)).getAsJsonObject();
        UserInfo user = new UserInfo();
        user.setUsername(PHONE);
        UserInfoManager.getInstance(app).updateUserInfoWithToken(user,
                answer.getAsJsonObject("data").get("token").getAsString());
        // the app's own reactions to the new product and user (record databases, syncs) settle
        Idle.forMillis(500);
    }
}
