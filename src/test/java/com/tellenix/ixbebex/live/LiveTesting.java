/*
 * Helpers shared by the live and replay tests under Robolectric: a login that sets the current
 * product and then signs in through SignIn, a way to move the main looper's clock, and lookups of
 * text views and dialogs by the text they show. tapInDialog builds on dialog and textView, polling
 * with Idle until a showing dialog holds the wanted text before it clicks, so callers need not
 * wait themselves. All the state read here is Robolectric's: the main looper and ShadowDialog's
 * record of shown dialogs.
 */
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

import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.Idle;
import testing.Ui;
import testing.SignIn;

/** What the live tests share: a user logged in through the stand-in, the main looper's clock, views found by text. */
final class LiveTesting {
    static final String PHONE = "13800000001";

    private LiveTesting() {
    }

    /** Logs 13800000001 in at the stand-in (password login) and hands the app the user and its token. */
    static void logIn() {
        Application app = RuntimeEnvironment.getApplication();
        // The product is set before SignIn.as runs, so it is already current when the user and
        // token are handed to the app.
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("ZHONGYIZHIYE", "中医执业医师", 10011));
        SignIn.as(app, PHONE, "abc123");
    }

    /** Moves the main looper's clock on by a stretch of simulated time (timers of minutes). */
    static void skip(Duration time) {
        // idleFor runs every task posted to the main looper whose time falls inside the duration,
        // so skipping one minute fires timers due up to one minute ahead.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The visible texts of an activity's window and its dialogs. */
    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>(Ui.texts(activity.getWindow().getDecorView()));
        // ShadowDialog's list can hold dialogs that have since been dismissed, so the isShowing
        // check keeps only those still on screen.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                out.addAll(Ui.texts(d.getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** The first visible text view under root whose text is text, or null. */
    static TextView textView(View root, String text) {
        // A hidden view hides its whole subtree, so the search stops here without looking at
        // children.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares against any CharSequence, so styled text matches its plain
        // content.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // The search is depth first, taking children in index order, and the first match wins.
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
        // dialog() is evaluated again on each poll, because a newer dialog can replace the latest
        // one while waiting.
        Idle.until(() -> dialog() != null && textView(dialog().getWindow().getDecorView(), text) != null);
        textView(dialog().getWindow().getDecorView(), text).performClick();
        // The short idle lets work posted by the click run before the caller checks the result.
        Idle.forMillis(100);
    }

    static Intent intent(Context context, Class<?> cls) {
        return new Intent(context, cls);
    }
}
