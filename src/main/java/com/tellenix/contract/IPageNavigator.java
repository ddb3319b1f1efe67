/*
 * A deprecated navigation contract lists page-opening actions, each taking the Context to start
 * from plus ids naming the target course, lesson, article, price or URL. AppModule looks up the
 * implementation through ARouter, and AppComponent.getPageNavigator exposes it. Nullability marks
 * show which arguments callers must supply. openLesson's packageId, openLive's lessonCcid,
 * openUrl's url, and the priceId of openBuyPage, startBuyPage and navigateToPrice are required.
 * Class and chapter ids, lesson name and announcement may be null.
 */
package com.tellenix.contract;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 跳转不同页面
 */
@Deprecated
public interface IPageNavigator extends IProvider {

    void openMain(Context context);

    /**
     * 打开主页
     *
     * @param context 上下文
     */
    void openHome(Context context);

    void openQuestionnaire(Context context);

    /**
     * 打开某一节课程
     */
    void openLesson(Context context, @NonNull String packageId, boolean fromCourse, String courseName);

    /**
     * 打开某一门课程
     */
    void openCourse(Context context, String packageId);


    /**
     * 打开某一文章
     */
    void openArticle(Context context, String articleId);

    /**
     * 打开设置页面
     */
    void openSettings(Context context);

    /**
     * 打开直播
     */
    void openLive(Context context, @NonNull String lessonCcid, @Nullable String lessonName, @Nullable String announce);

    /**
     * 打开消息中心
     */
    void openMessageCenter(Context context);

    /**
     * 打开某个网页
     *
     * @param context 上下文
     * @param url     网址
     */
    void openUrl(Context context, @NonNull String url);

    /**
     * 打开课程下载（已下载的视频）
     */
    void openCourseDownload(Context context);

    /**
     * 打开已购课程的详情
     */
    void openPriceDetail(Context context, String priceId);

    /**
     * 打开课程购买页
     */
    void openBuyPage(Context context, @NonNull String priceId, @Nullable String classId, @Nullable String chapterId);

    /**
     * 同 {@link #openBuyPage}
     */
    void startBuyPage(Context context, @NonNull String priceId, @Nullable String classId, @Nullable String chapterId);

    /**
     * 打开课程购买页，领取免费课程
     */
    void navigateToPrice(Context context, @NonNull String priceId, boolean isFree, String freeType);
}
