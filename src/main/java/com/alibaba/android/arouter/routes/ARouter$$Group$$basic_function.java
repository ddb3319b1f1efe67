/*
 * Registers the web view provider under group basic_function, matching the first path segment,
 * from which ARouter takes the group by default.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.func.webview.ESWebViewProvider;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "basic_function", in the form arouter-compiler generates: one line per @Route class.
 */
public class ARouter$$Group$$basic_function implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As a PROVIDER route it yields one shared ESWebViewProvider instance; the -1 and
    // Integer.MIN_VALUE values are the @Route defaults.
    atlas.put("/basic_function/webview_provider", RouteMeta.build(RouteType.PROVIDER, ESWebViewProvider.class, "/basic_function/webview_provider", "basic_function", null, -1, -2147483648));
  }
}
