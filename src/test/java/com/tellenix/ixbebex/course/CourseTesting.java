/*
 * Gives the course tests one signed-in user. logIn makes productType the current product, signs
 * PHONE in with PASSWORD, then idles while the app reacts; call it before opening any course
 * screen.
 */
package com.tellenix.ixbebex.course;

import android.app.Application;

import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;

import testing.Idle;
import testing.SignIn;

/** What the course tests share: a user logged in through the stand-in, in a chosen product. */
final class CourseTesting {
    static final String PHONE = "13800000001";
    static final String PASSWORD = "abc123";

    private CourseTesting() {
    }

    /** Logs PHONE in at the stand-in (password login) and hands the user and token to the app. */
    static void logIn(Application app, String productType) throws Exception {
        AppProductManager.getInstance(app).setCurrentProduct(new AppProduct(productType, productType, 10001));
        SignIn.as(app, PHONE, PASSWORD);
        // the app's own reactions to the new product and user (record databases, syncs) settle
        Idle.forMillis(500);
    }
}
