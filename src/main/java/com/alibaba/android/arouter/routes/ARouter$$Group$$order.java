/*
 * Registers group order: a book-buying Activity and the provider WxMiniProgramCompoent.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.order.book.BuyBookActivity;
import com.tellenix.ixbebex.order.wxminiprogram.WxMiniProgramCompoent;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "order", in the form arouter-compiler generates: one line per @Route class.
 */
public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // id is the one extra ARouter injects into BuyBookActivity; its extra 3 comes from the @Route
    // and differs from the 1 on other screen routes.
    atlas.put("/order/buy_book", RouteMeta.build(RouteType.ACTIVITY, BuyBookActivity.class, "/order/buy_book", "order", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, 3));
    // A provider route, so it resolves to one shared WxMiniProgramCompoent instance rather than to
    // a screen.
    atlas.put("/order/wx_launch_miniprogram", RouteMeta.build(RouteType.PROVIDER, WxMiniProgramCompoent.class, "/order/wx_launch_miniprogram", "order", null, -1, -2147483648));
  }
}
