package com.tellenix.ixbebex.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.ixbebex.R;

import org.robolectric.Robolectric;

/** The home page for the tab tests: the subject chosen, the installed version the latest (no update dialog). */
public final class HomeTabs {
    private HomeTabs() {
    }

    public static void prepare(Application app) {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct("ZHONGYIZHIYE", "中医执业", 10007));
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1.2";
        info.versionCode = 3;
    }

    public static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Shows the tab page in the home page; returns the page's view. */
    public static View open(MainActivity home, Fragment page) {
        home.getSupportFragmentManager().beginTransaction().replace(R.id.page_container, page).commitNow();
        return page.requireView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
