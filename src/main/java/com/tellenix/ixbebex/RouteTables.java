/*
 * Calls LogisticsCenter's private register method by reflection for each listed table class name,
 * and startup fails with IllegalStateException if any step can't be done.
 */
package com.tellenix.ixbebex;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.lang.reflect.Method;

/**
 * Registers ARouter's route tables (package com.alibaba.android.arouter.routes).
 * <p>
 * ARouter finds its tables either by scanning the dex files or through the register("...") calls
 * that the arouter-register plugin writes into LogisticsCenter.loadRouterMap. On the JVM there is
 * no dex to scan and no plugin runs, so this makes the plugin's calls: each table goes to
 * LogisticsCenter.register before ARouter.init, and init then finds the routes in place.
 */
final class RouteTables {

    /**
     * The library's own tables and the app's; a new Root/Providers/Interceptors table adds one
     * line here.
     */
    private static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            com.alibaba.android.arouter.routes.ARouter$$Root$$app.class.getName(),
            com.alibaba.android.arouter.routes.ARouter$$Providers$$app.class.getName(),
    };

    private RouteTables() {
    }

    /**
     * Must run before ARouter.init, whose interceptor service is looked up among these routes.
     */
    static void register() {
        try {
            // getDeclaredMethod finds the method even though it is private, and setAccessible
            // lifts the access check.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : TABLES) {
                // A static method, so the receiver is null; the tables register in array order,
                // library tables first.
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            // An exception thrown inside register arrives wrapped in InvocationTargetException,
            // which this catch also covers, so every failure becomes one unchecked error.
            throw new IllegalStateException("ARouter 路由表登记失败", e);
        }
    }
}
