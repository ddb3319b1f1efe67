/*
 * Registers group app: one Activity and five providers, each under its own path, so navigation to
 * any of these paths resolves to the class beside it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.AppInfoBridgeImpl;
import com.tellenix.ixbebex.AppStaticConfigImpl;
import com.tellenix.ixbebex.PageNavigatorImpl;
import com.tellenix.ixbebex.PageUriHandler;
import com.tellenix.ixbebex.home.MainActivity;
import com.tellenix.ixbebex.net.OKHttpClientProviderImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "app", in the form arouter-compiler generates: one line per @Route class.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // -2147483648 is Integer.MIN_VALUE, the extra @Route leaves by default, and -1 is its default
    // priority; every route here keeps both.
    atlas.put("/app/app_info_bridge", RouteMeta.build(RouteType.PROVIDER, AppInfoBridgeImpl.class, "/app/app_info_bridge", "app", null, -1, -2147483648));
    atlas.put("/app/app_static_config", RouteMeta.build(RouteType.PROVIDER, AppStaticConfigImpl.class, "/app/app_static_config", "app", null, -1, -2147483648));
    // The home Activity is the only screen here; the provider routes each yield one shared
    // instance that ARouter creates and inits on first lookup.
    atlas.put("/app/home", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/home", "app", null, -1, -2147483648));
    atlas.put("/app/page_navigator", RouteMeta.build(RouteType.PROVIDER, PageNavigatorImpl.class, "/app/page_navigator", "app", null, -1, -2147483648));
    // actionHandler is camel-cased unlike its sibling paths, and lookups must match the string
    // exactly.
    atlas.put("/app/actionHandler", RouteMeta.build(RouteType.PROVIDER, PageUriHandler.class, "/app/actionHandler", "app", null, -1, -2147483648));
    atlas.put("/app/okhttp_provider", RouteMeta.build(RouteType.PROVIDER, OKHttpClientProviderImpl.class, "/app/okhttp_provider", "app", null, -1, -2147483648));
  }
}
