/*
 * Tests two update checks. UpdateCheckHelper, the check the user asks for, shows an offer dialog
 * or a "latest" toast. VersionUpdateObserver, the silent check, shows nothing when already up to
 * date. Both tests run on an AppCompatActivity built fresh for each test instance. The installed
 * helper rewrites the version Robolectric reports for the app, and StandIn's request log shows
 * which calls went out and in what order.
 */
package com.tellenix.ixbebex.app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.contract.AppComponent;
import com.tellenix.ixbebex.app.update.version.UpdateCheckHelper;
import com.tellenix.ixbebex.app.update.version.VersionUpdateObserver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTestRunner;
import testing.Idle;
import testing.Screen;
import testing.StandIn;

/** Checking for a newer version (asked from Mine, silent at start), and downloading it. */
@RunWith(AppTestRunner.class)
public class UpdateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * Edits in place the PackageInfo held by Robolectric's package manager for this app, so later
     * lookups see the given name and code.
     */
    private void installed(String versionName, int versionCode) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = versionName;
        info.versionCode = versionCode;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aNewerVersionIsOfferedAndAPackageThatCannotInstallAsksToRetry() {
        // the app as built: the version About and Mine show
        assertEquals(AppComponent.obtain(app).getAppStaticConfig().getBuildFlavor(), AppUpdateUtil.INSTANCE.getVersionName(app));
        // With the version left as built, the version list from StandIn offers a newer package,
        // shown in a dialog with its notes.
        new UpdateCheckHelper(activity).checkUpdate();
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("1. 新增学习排行榜\n2. 修复已知问题", message(offer));
        assertEquals("暂不更新", offer.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // After the positive button is clicked, the wait needs a new dialog that is not the offer,
        // and it carries the failure message.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != offer);
        assertEquals("下载失败,请重试", message((AlertDialog) ShadowDialog.getLatestDialog()));
        // Exactly two requests in order: the version list, then the package download.
        assertEquals(List.of("mobileUser/v2/versionList.do", "apk/app-5.21.0.apk"), StandIn.requests());
    }

    @Test
    public void theLatestVersionIsToldOnlyWhenAsked() {
        // 5.21.0 is the version the offered package file is named for, so nothing newer is found.
        installed("5.21.0", 52100);
        new VersionUpdateObserver(activity).checkUpdate();
        // Waits for the single version request, then 300 ms more, so a dialog would have appeared
        // if one were coming.
        Idle.until(() -> StandIn.requests().size() == 1);
        Idle.forMillis(300);
        assertNull("the silent check says nothing", ShadowDialog.getLatestDialog());

        new UpdateCheckHelper(activity).checkUpdate();
        Idle.until(() -> "已是最新版本".equals(Screen.toast()));
    }
}
