/*
 * Maps every group name of the app to the class holding that group's routes. ARouter reads this at
 * startup and instantiates a group class only when a path in that group is first used. The keys
 * must equal the group strings inside each RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route root of the app, in the form arouter-compiler generates (no annotation processor runs
 * here, so the tables are kept by hand). One line per group: a new group adds its
 * ARouter$$Group$$&lt;group&gt; class and one line here.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // ARouter takes a path's group from its first segment unless one is given, so "/app/..." paths
    // land here.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("basic_function", ARouter$$Group$$basic_function.class);
    routes.put("course", ARouter$$Group$$course.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("share", ARouter$$Group$$share.class);
    routes.put("answerboard", ARouter$$Group$$answerboard.class);
    routes.put("upush", ARouter$$Group$$upush.class);
    routes.put("push", ARouter$$Group$$push.class);
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("tiku", ARouter$$Group$$tiku.class);
    routes.put("news", ARouter$$Group$$news.class);
    // "coure" and "course" are separate keys, each with its own group class. A route's group
    // string decides which one is loaded.
    routes.put("coure", ARouter$$Group$$coure.class);
  }
}
