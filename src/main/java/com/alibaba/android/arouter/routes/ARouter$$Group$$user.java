/*
 * Registers the one route of group "user": "/user/module" resolves to UserModuleImpl as a
 * PROVIDER. It is loaded on the group's first lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.user.UserModuleImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "user", in the form arouter-compiler generates: one line per @Route class.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The same path and class appear in ARouter$$Providers$$app under UserModule, which is how
    // navigation by interface finds it.
    atlas.put("/user/module", RouteMeta.build(RouteType.PROVIDER, UserModuleImpl.class, "/user/module", "user", null, -1, -2147483648));
  }
}
