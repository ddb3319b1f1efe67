/*
 * Maps each page-opening request from other modules to a destination, either by starting an
 * activity directly or by building an ARouter path with extras. Several methods only forward to
 * others: startBuyPage goes to openBuyPage and then openLive, navigateToPrice goes to openLesson,
 * and openPriceDetail goes to openCourse. The class holds no state, so init does nothing and the
 * calls need no order.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.ixbebex.browser.BrowserActivity;
import com.tellenix.ixbebex.course.download.VideoDownloadActivity;
import com.tellenix.ixbebex.net.detection.NetDetectionActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(name = "app页面导航器", path = "/app/page_navigator")
public class PageNavigatorImpl implements IPageNavigator {
    @Override
    public void init(Context context) {

    }

    @Override
    public void openUrl(Context context, String id) {
        // A web address (UrlNavigator's callers) opens the web page, as IPageNavigator says; a book
        // id (CourseFragment, ShopBookUriRoute) opens the book page.
        if (URLUtil.isNetworkUrl(id)) {
            BrowserActivity.startWithShare(context, id);
            return;
        }
        ARouter.getInstance()
                .build("/order/buy_book")
                .withString("id", id)
                .navigation(context);
    }

    @Override
    public void openHome(Context context) {
        // Starts NetDetectionActivity directly, with no ARouter lookup.
        NetDetectionActivity.start(context);
    }

    @Override
    public void openLesson(Context context, @NonNull String id, boolean isFree, String orderId) {
        // Uses the same /course/buy path as openLive but sends is_free and free_type; the orderId
        // argument travels as free_type.
        ARouter.getInstance()
                .build("/course/buy")
                .withString("id", id)
                .withBoolean("is_free", isFree)
                .withString("free_type", orderId)
                .navigation(context);
    }

    @Override
    public void openMain(Context context) {
        ARouter.getInstance()
                .build("/answerboard/main")
                .navigation(context);
    }

    @Override
    public void openCourse(Context context, String id) {
        // The id goes out as the priceId extra of the course details route.
        ARouter.getInstance()
                .build("/course/course_details")
                .withString("priceId", id)
                .navigation(context);
    }

    @Override
    public void openArticle(Context context, String id) {
        // Opens the id in the browser with sharing, without the network-URL check that openUrl
        // makes.
        BrowserActivity.startWithShare(context, id);
    }

    @Override
    public void openSettings(Context context) {
        // Opens VideoDownloadActivity, the same screen as openCourseDownload.
        VideoDownloadActivity.start(context);
    }

    @Override
    public void openLive(Context context, @NonNull String id, @Nullable String classId, @Nullable String chapterId) {
        // type is fixed at 0. classId and chapterId may be null and are then passed along as null
        // extras.
        ARouter.getInstance()
                .build("/course/buy")
                .withInt("type", 0)
                .withString("id", id)
                .withString("class_id", classId)
                .withString("chapter_id", chapterId)
                .navigation(context);
    }

    @Override
    public void openMessageCenter(Context context) {
        // Navigates to /course/skill_exam with no extras.
        ARouter.getInstance()
                .build("/course/skill_exam")
                .navigation(context);
    }

    @Override
    public void openQuestionnaire(Context context) {
        ARouter.getInstance()
                .build("/app/home")
                .navigation(context);
    }

    @Override
    public void openCourseDownload(Context context) {
        VideoDownloadActivity.start(context);
    }

    @Override
    public void openPriceDetail(Context context, String priceId) {
        openCourse(context, priceId);
    }

    @Override
    public void openBuyPage(Context context, @NonNull String priceId, @Nullable String classId, @Nullable String chapterId) {
        // Forwards straight to openLive; startBuyPage also ends up here.
        openLive(context, priceId, classId, chapterId);
    }

    @Override
    public void startBuyPage(Context context, @NonNull String priceId, @Nullable String classId, @Nullable String chapterId) {
        openBuyPage(context, priceId, classId, chapterId);
    }

    @Override
    public void navigateToPrice(Context context, @NonNull String priceId, boolean isFree, String freeType) {
        openLesson(context, priceId, isFree, freeType);
    }
}
