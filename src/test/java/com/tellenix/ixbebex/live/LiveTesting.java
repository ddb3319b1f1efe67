package com.tellenix.ixbebex.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.Idle;
import testing.StandIn;
import testing.Ui;

/** What the live tests share: a user logged in through the stand-in, the main looper's clock, views found by text. */
final class LiveTesting {
    static final String PHONE = "13800000001";

    private LiveTesting() {
    }

    /** Logs 13800000001 in at the stand-in (password login) and hands the app the user and its token. */
    static void logIn() {
        try {
            String apple = String.format("%032x", new BigInteger(1,
                    MessageDigest.getInstance("MD5").digest("abc123".getBytes(StandardCharsets.UTF_8))));
            URL url = new URL("http://127.0.0.1:" + StandIn.start() + "/api/v5.3.0/login.do");
            HttpURLConnection c = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("bindPhoneNumber=" + PHONE + "&apple=" + apple).getBytes(StandardCharsets.UTF_8));
            }
            JsonObject answer;
            try (InputStream in = c.getInputStream()) {
                answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            Application app = RuntimeEnvironment.getApplication();
            AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("ZHONGYIZHIYE", "中医执业医师", 10011));
            UserInfo user = new UserInfo();
            user.setUsername(PHONE);
            user.setName("王同学");
            UserInfoManager.getInstance(app).updateUserInfoWithToken(user, answer.getAsJsonObject("data").get("token").getAsString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves the main looper's clock on by a stretch of simulated time (timers of minutes). */
    static void skip(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The visible texts of an activity's window and its dialogs. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>(Ui.texts(activity.getWindow().getDecorView()));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.addAll(Ui.texts(d.getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** The first visible text view under root whose text is text, or null. */
    static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest dialog still showing, or null. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Waits for a showing dialog with text, then taps that text in it. */
    static void tapInDialog(String text) {
        Idle.until(() -> dialog() != null && textView(dialog().getWindow().getDecorView(), text) != null);
        textView(dialog().getWindow().getDecorView(), text).performClick();
        Idle.forMillis(100);
    }

    static Intent intent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }
}
