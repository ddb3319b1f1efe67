/*
 * Registers the one route of group "push": "/push/component" resolves to PushComponentImp as a
 * PROVIDER. ARouter loads this table the first time a path in the group is looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.push.PushComponentImp;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "push", in the form arouter-compiler generates: one line per @Route class.
 */
public class ARouter$$Group$$push implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string must equal the "push" key that ARouter$$Root$$app maps to this class.
    atlas.put("/push/component", RouteMeta.build(RouteType.PROVIDER, PushComponentImp.class, "/push/component", "push", null, -1, -2147483648));
  }
}
