/*
 * Registers the one route of group answerboard into the map ARouter fills when that group is first
 * used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.answerboard.AnswerActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "answerboard", in the form arouter-compiler generates: one line per @Route class.
 */
public class ARouter$$Group$$answerboard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra 1 are copied from the class's @Route; no injected parameters are
    // declared, so the type map is null.
    atlas.put("/answerboard/main", RouteMeta.build(RouteType.ACTIVITY, AnswerActivity.class, "/answerboard/main", "answerboard", null, -1, 1));
  }
}
