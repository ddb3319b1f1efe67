/*
 * Registers the one activity route of group "upush", "/upush/my_message" to MyMessageActivity,
 * loaded when that group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.push.MyMessageActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "upush", in the form arouter-compiler generates: one line per @Route class.
 */
public class ARouter$$Group$$upush implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Extra is 3 rather than the Integer.MIN_VALUE default, so anything reading getExtra() sees
    // this route differently.
    atlas.put("/upush/my_message", RouteMeta.build(RouteType.ACTIVITY, MyMessageActivity.class, "/upush/my_message", "upush", null, -1, 3));
  }
}
