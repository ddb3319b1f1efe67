/*
 * Helpers for the home-tab tests: prepare fixes the subject and the installed version before
 * launch builds MainActivity, and open and page reach each tab's fragment view through its
 * fragment tag.
 */
package com.tellenix.ixbebex.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.ixbebex.R;

import org.robolectric.Robolectric;

import testing.Idle;

/** The home page for the tab tests: the subject chosen, the installed version the latest (no update dialog). */
public final class HomeTabs {
    private HomeTabs() {
    }

    /**
     * Must run before launch; the version is written into Robolectric's package info so the app
     * reads 5.21.0 and code 52100.
     */
    public static void prepare(Application app) {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("ZHONGYIZHIYE", "中医执业", 10007));
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "5.21.0";
        info.versionCode = 52100;
    }

    public static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the bottom bar's tab (0 题库 … 4 我的); returns the page it shows. */
    public static View open(MainActivity home, int tab) {
        // Relies on the bar's children following the tab order, so child tab is that tab's button.
        ViewGroup bar = home.findViewById(R.id.bottom_bar);
        bar.getChildAt(tab).performClick();
        Idle.until(() -> page(home, tab) != null && page(home, tab).isShown());
        return page(home, tab);
    }

    /** The view of the tab's page, null before the tab was first shown. */
    public static View page(MainActivity home, int tab) {
        // Each page fragment is tagged "PAGE_FRAGMENT_" followed by its tab index.
        Fragment page = home.getSupportFragmentManager().findFragmentByTag("PAGE_FRAGMENT_" + tab);
        return page == null ? null : page.getView();
    }

    /**
     * Casts the found view to TextView, so id must name a TextView under root.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
