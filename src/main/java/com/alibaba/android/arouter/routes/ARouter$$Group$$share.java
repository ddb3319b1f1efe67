/*
 * Registers the one route of group "share": "/share/wx_login" resolves to WxLoginComponentImpl as
 * a PROVIDER. ARouter loads it when that group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.share.WxLoginComponentImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "share", in the form arouter-compiler generates: one line per @Route class.
 */
public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter$$Providers$$app lists the same path and class under IWxLoginComponent, so the two
    // entries must change together.
    atlas.put("/share/wx_login", RouteMeta.build(RouteType.PROVIDER, WxLoginComponentImpl.class, "/share/wx_login", "share", null, -1, -2147483648));
  }
}
