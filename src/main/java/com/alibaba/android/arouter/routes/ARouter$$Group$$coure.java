/*
 * Registers CourseModuleImpl as the only provider of group coure, reached at /coure/module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.course.CourseModuleImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "coure" (as CourseModuleImpl's @Route spells it), in the form arouter-compiler
 * generates: one line per @Route class.
 */
public class ARouter$$Group$$coure implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must spell the path exactly as here; /course/module would fall into group course,
    // which has no module route.
    atlas.put("/coure/module", RouteMeta.build(RouteType.PROVIDER, CourseModuleImpl.class, "/coure/module", "coure", null, -1, -2147483648));
  }
}
