/*
 * Registers ExamRemindActivity as the single Activity route of group news.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.news.ExamRemindActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "news", in the form arouter-compiler generates: one line per @Route class.
 */
public class ARouter$$Group$$news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The segment kaoshitixing must be used exactly as written; the route declares no injected
    // extras and keeps the @Route default priority and extra.
    atlas.put("/news/kaoshitixing", RouteMeta.build(RouteType.ACTIVITY, ExamRemindActivity.class, "/news/kaoshitixing", "news", null, -1, -2147483648));
  }
}
