/*
 * Registers the three activity routes of group "tiku". The first navigation to any "/tiku/..."
 * path loads all three into ARouter's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.topic.daily.TestPaperActivity;
import com.tellenix.ixbebex.topic.powerup.PowerUpActivity;
import com.tellenix.ixbebex.topic.vip.TopicVIPDescActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "tiku", in the form arouter-compiler generates: one line per @Route class.
 */
public class ARouter$$Group$$tiku implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last argument is the route's extra value, read through RouteMeta.getExtra(). This route
    // carries 1, while its neighbours keep Integer.MIN_VALUE, the value a route gets when no
    // extras are given.
    atlas.put("/tiku/meiriyilian", RouteMeta.build(RouteType.ACTIVITY, TestPaperActivity.class, "/tiku/meiriyilian", "tiku", null, -1, 1));
    // Path and class name differ here. Navigation matches only on the path string.
    atlas.put("/tiku/pay", RouteMeta.build(RouteType.ACTIVITY, TopicVIPDescActivity.class, "/tiku/pay", "tiku", null, -1, -2147483648));
    atlas.put("/tiku/powerup", RouteMeta.build(RouteType.ACTIVITY, PowerUpActivity.class, "/tiku/powerup", "tiku", null, -1, -2147483648));
  }
}
