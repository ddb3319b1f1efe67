/*
 * Maps each contract interface's fully qualified name to the route of its implementing provider.
 * ARouter reads this table at startup. When code asks for a provider by interface class, ARouter
 * takes the path and group from the matching entry here. It then resolves that path through the
 * group's own table, loaded via ARouter$$Root$$app. The key, path and group of each line must
 * therefore agree with those two tables.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.tellenix.func.webview.ESWebViewProvider;
import com.tellenix.ixbebex.course.CourseModuleImpl;
import com.tellenix.ixbebex.AppInfoBridgeImpl;
import com.tellenix.ixbebex.AppStaticConfigImpl;
import com.tellenix.ixbebex.PageNavigatorImpl;
import com.tellenix.ixbebex.PageUriHandler;
import com.tellenix.ixbebex.push.PushComponentImp;
import com.tellenix.ixbebex.user.UserModuleImpl;
import com.tellenix.ixbebex.net.OKHttpClientProviderImpl;
import com.tellenix.ixbebex.order.wxminiprogram.WxMiniProgramCompoent;
import com.tellenix.ixbebex.share.WxLoginComponentImpl;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Providers of the app, in the form arouter-compiler generates: keyed by the IProvider interface
 * the class implements, which is what navigation(X.class) looks up. A new provider adds one line
 * here and one in its group.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface name as a string, so renaming or moving the interface needs this
    // key changed by hand.
    providers.put("com.tellenix.contract.communicate.IAppInfoBridge", RouteMeta.build(RouteType.PROVIDER, AppInfoBridgeImpl.class, "/app/app_info_bridge", "app", null, -1, -2147483648));
    providers.put("com.tellenix.contract.IAppStaticConfig", RouteMeta.build(RouteType.PROVIDER, AppStaticConfigImpl.class, "/app/app_static_config", "app", null, -1, -2147483648));
    providers.put("com.tellenix.contract.IPageNavigator", RouteMeta.build(RouteType.PROVIDER, PageNavigatorImpl.class, "/app/page_navigator", "app", null, -1, -2147483648));
    // The key and path share no naming. Only the interface string is used for lookup by class, and
    // only the path for lookup by path.
    providers.put("com.tellenix.contract.IESUriHandler", RouteMeta.build(RouteType.PROVIDER, PageUriHandler.class, "/app/actionHandler", "app", null, -1, -2147483648));
    // The group is "push", not "app". Completing this provider loads ARouter$$Group$$push, which
    // must list "/push/component".
    providers.put("com.tellenix.contract.IPushComponent", RouteMeta.build(RouteType.PROVIDER, PushComponentImp.class, "/push/component", "push", null, -1, -2147483648));
    providers.put("com.tellenix.contract.user.UserModule", RouteMeta.build(RouteType.PROVIDER, UserModuleImpl.class, "/user/module", "user", null, -1, -2147483648));
    providers.put("com.tellenix.contract.IOkHttpProvider", RouteMeta.build(RouteType.PROVIDER, OKHttpClientProviderImpl.class, "/app/okhttp_provider", "app", null, -1, -2147483648));
    // The implementation lives outside the com.tellenix.ixbebex packages and belongs to group
    // "basic_function". That group's table must hold "/basic_function/webview_provider".
    providers.put("com.tellenix.contract.IWebViewProvider", RouteMeta.build(RouteType.PROVIDER, ESWebViewProvider.class, "/basic_function/webview_provider", "basic_function", null, -1, -2147483648));
    providers.put("com.tellenix.contract.IWxMiniProgramComponent", RouteMeta.build(RouteType.PROVIDER, WxMiniProgramCompoent.class, "/order/wx_launch_miniprogram", "order", null, -1, -2147483648));
    providers.put("com.tellenix.contract.IWxLoginComponent", RouteMeta.build(RouteType.PROVIDER, WxLoginComponentImpl.class, "/share/wx_login", "share", null, -1, -2147483648));
    // Path and group are "coure", the key that ARouter$$Root$$app maps to ARouter$$Group$$coure.
    // ARouter treats it as a different group from "course".
    providers.put("com.tellenix.contract.course.CourseModule", RouteMeta.build(RouteType.PROVIDER, CourseModuleImpl.class, "/coure/module", "coure", null, -1, -2147483648));
  }
}
