/*
 * Checks the launcher's signature check, the consent dialog's answers, and what the app's start
 * does: route and provider registration and a delayed sync of a logged-in user. Sync checks read
 * StandIn, which records the requests that reached it, so they must wait for the delayed sync
 * before asserting.
 */
package com.tellenix.ixbebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.tellenix.contract.IAppStaticConfig;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfo;
import com.tellenix.global.UserInfoManager;
import com.tellenix.ixbebex.home.MainActivity;
import com.tellenix.ui.dialog.FirstTipsDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Host;
import testing.Idle;
import testing.StandIn;

/** The launcher, the consent dialog, and what XtkApplication starts. */
@RunWith(AppTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherStopsAtTheSignatureCheck() {
        // With the package signed by Host.signPackage, the launcher shows only the exit dialog.
        Host.signPackage(app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // 1.5 s lets the launcher's posted work finish before the dialogs are counted.
        Idle.forMillis(1500);

        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertEquals("the exit dialog alone, no consent dialog behind the check", 1, shown.size());
        Dialog dialog = shown.get(0);
        assertEquals("App无法运行", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.onBackPressed();
        assertTrue("the exit dialog cannot be put aside", dialog.isShowing());
        assertNull("the launcher goes nowhere", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void consentDialogAnswersAgreeOrDecline() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        // From Java the Kotlin callback must return Unit.INSTANCE; each answer is appended in
        // order.
        FirstTipsDialog agree = new FirstTipsDialog(activity, a -> {
            answers.add(a);
            return Unit.INSTANCE;
        }).showAtBottom();
        agree.onBackPressed();
        assertTrue("the user must choose", agree.isShowing());
        agree.findViewById(R.id.btn_agree).performClick();
        FirstTipsDialog decline = new FirstTipsDialog(activity, a -> {
            answers.add(a);
            return Unit.INSTANCE;
        }).showAtBottom();
        decline.findViewById(R.id.btn_dis_agree).performClick();

        // Agree gives true, decline false, and each button also closes its dialog.
        assertEquals(List.of(true, false), answers);
        assertFalse(agree.isShowing() || decline.isShowing());
    }

    @Test
    public void startRegistersRoutesAndSyncsTheLoggedInUser() {
        Postcard home = ARouter.getInstance().build("/app/home");
        // completion fills the postcard from the route table, so a destination shows the start
        // registered its routes.
        LogisticsCenter.completion(home);
        assertEquals(MainActivity.class, home.getDestination());
        // A non-null lookup shows the start also registered this provider.
        assertNotNull(ARouter.getInstance().navigation(IAppStaticConfig.class));

        // logged in before the sync that the start put off by 1 s
        UserInfo user = new UserInfo();
        user.setUsername("13800000001");
        // The user is saved with a token so the delayed sync finds someone logged in.
        UserInfoManager.getInstance(app).updateUserInfoWithToken(user, "token");
        // Waits until StandIn holds at least one open record, however long the delay takes.
        Idle.until(() -> StandIn.state().getAsJsonArray("openRecords").size() > 0);
        JsonArray records = StandIn.state().getAsJsonArray("openRecords");
        // The record carries the product type current on the device.
        assertEquals(AppProductManager.getCurrentProductType(),
                records.get(0).getAsJsonObject().get("productType").getAsString());
    }

    @Test
    public void noSyncWithoutALoggedInUser() {
        // 1.5 s is past the 1 s delay, so a sync would have reached StandIn by now.
        Idle.forMillis(1500);
        // No logged-in user, so not one request was sent.
        assertEquals(List.of(), StandIn.requests());
    }
}
