/*
 * Resolves a link string to a screen. http and https links open the in-app browser, and links
 * starting with everstar are tried against a fixed list of path routes. Anything else is handed to
 * ARouter as a parsed URI. Any exception on the way is logged and never reaches the caller.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.IESUriHandler;
import com.tellenix.ixbebex.browser.BrowserActivity;

import java.util.Arrays;
import java.util.List;

import timber.log.Timber;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/actionHandler")
public class PageUriHandler implements IESUriHandler {
    private static final String logTag = "链接跳转器";
    private static final List<UriRoute> uriRoutes;

    static {
        // The first route whose matches returns true wins. Every path here is distinct, so order
        // only matters if a new route reuses a path.
        uriRoutes = Arrays.asList(new LoginUriRoute(), new ShopBookUriRoute(), new CourseBuyUriRoute(),
                new AnswerboardUriRoute(), new MiniProgramUriRoute(), new HistoryExamUriRoute(), new AccurateUriRoute(),
                new TopicVipUriRoute());
    }
    @Override
    public void init(Context context) {

    }

    @Override
    public void openUri(@NonNull Context context, @NonNull String data) {
        Timber.tag(logTag).i("跳转:" + data);
        try {
            if (TextUtils.isEmpty(data)) {
                Timber.tag(logTag).i("链接为空");
                return;
            }
            if (URLUtil.isNetworkUrl(data)) {
                BrowserActivity.startWithShare(context, data);
                return;
            }
            Uri uri = Uri.parse(data);
            // Case-sensitive prefix check on the raw string. A matching route returns at once;
            // otherwise control falls through to ARouter.
            if (data.startsWith("everstar")) {
                for (UriRoute route : uriRoutes) {
                    if (route.matches(uri)) {
                        route.open(context, uri);
                        return;
                    }
                }
            }
            ARouter.getInstance()
                    .build(uri)
                    .navigation(context);
        } catch (Exception e) {
            Timber.tag(logTag).e(e);
        }
    }

}
