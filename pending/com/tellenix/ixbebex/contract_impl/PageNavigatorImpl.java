/*
 * Translates named page requests into ARouter navigation so callers can open screens in other
 * modules without referencing their classes, and registers itself at the route
 * "/app/page_navigator". Most methods build a route path, attach the page's arguments as extras
 * under string keys, and call navigation with the caller's context, which starts the target page.
 * A few methods instead take a Fragment or DialogFragment instance back from ARouter and add it to
 * the calling activity through a fragment transaction, so they need an activity context. Others
 * fetch a module provider through ARouter and delegate to it. The extra keys here must match the
 * keys the target pages read.
 */
package com.tellenix.ixbebex.contract_impl;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.communicate.ITopicDataManager;
import com.tellenix.contract.communicate.IUserInfoManager;
import com.tellenix.contract.course.CourseModule;
import com.tellenix.contract.topic.TopicModule;
import com.tellenix.contract.user.UserModule;
import com.tellenix.contract.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.Validate;

/**
 * app页面导航
 */
@Route(name = "app页面导航器", path = "/app/page_navigator")
public class PageNavigatorImpl implements IPageNavigator {

    private Context appContext;

    @Override
    public void init(Context context) {
        this.appContext = context;
    }

    /**
     * Parses the string into a Uri and lets ARouter match it against registered routes. Any
     * exception thrown while parsing or routing is caught, printed and shown as a toast that
     * includes the uri, so the caller does not receive the exception.
     */
    @Override
    public void start(Context context, @NonNull String uri) {
        try {
            ARouter.getInstance().build(Uri.parse(uri)).navigation(context);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(context, "打开链接失败:" + uri);
        }
    }

    @Override
    public void startAccountSafety(Context context) {
        ARouter.getInstance().build("/user_/account_safety").navigation(context);
    }

    @Override
    public void startAnswerBoard(Context context) {
        ARouter.getInstance().build("/answerboard/main").navigation(context);
    }

    @Override
    public void startBokeccCloudTest(Context context) {
        ARouter.getInstance().build("/bokecc_cloud/test_cloud").navigation(context);
    }

    /**
     * 启动直播间
     *
     * @param context              上下文
     * @param ccId                 直播的CCID
     * @param roomId               直播房间号
     * @param password             直播密码
     * @param recommendProductId   推荐商品Id
     * @param everstarLiveId       直播间Id
     * @param userId               直播用户Id
     * @param username             直播用户名
     * @param nickName             直播用户昵称
     * @param liveEndTime          直播结束时间
     * @param liveTeacherIcon      直播讲师Icon
     * @param liveTeacherName      直播讲师姓名
     * @param productType          产品类型
     * @param isNeedSaveLiveRecord 是否需要记录此次直播观看记录
     */
    @Override
    public void startBokeccLive(final Context context,
                                final String ccId,
                                final String roomId,
                                final String password,
                                @Nullable
                                final String recommendProductId,
                                final String everstarLiveId,
                                final long userId,
                                final String username,
                                final String nickName,
                                @Nullable final long liveEndTime,
                                @Nullable final String liveTeacherIcon,
                                @Nullable final String liveTeacherName,
                                final String productType,
                                final boolean isNeedSaveLiveRecord) {
        // Every argument is passed as-is under its own key, including nullable strings, which
        // arrive as null extras. Most keys are snake_case, but "productType" and
        // "isNeedSaveLiveRecord" are camelCase, and the live room page must read exactly these
        // names.
        ARouter.getInstance().build("/bokecc_live_new/live_room")
                .withString("cc_id", ccId)
                .withString("room_id", roomId)
                .withString("password", password)
                .withString("recommend_product_id", recommendProductId)
                .withString("everstar_live_id", everstarLiveId)
                .withLong("user_id", userId)
                .withString("username", username)
                .withString("nick_name", nickName)
                .withLong("live_end_time", liveEndTime)
                .withString("live_teacher_icon", liveTeacherIcon)
                .withString("live_teacher_name", liveTeacherName)
                .withString("productType", productType)
                .withBoolean("isNeedSaveLiveRecord", isNeedSaveLiveRecord)
                .navigation(context);
    }

    @Override
    public void startBokeccLiveReplay(Context context,
                                      String preTitle,
                                      List<Pair<String, String>> fileBeanArrayList) {

        // Turns each pair into one PlayerInfo and then opens the full-screen player at the first
        // entry. An empty list produces an empty playlist, and a null list throws at the loop.
        List<PlayerInfo> infos = new java.util.ArrayList<>();
        int index = 0;
        for (Pair<String, String> info : fileBeanArrayList) {
            // The counter is incremented before use, so titles are numbered from 1. For example,
            // preTitle "Lesson" with two pairs gives "Lesson(1)" and "Lesson(2)".
            index++;
            // The pair's two strings are joined with an underscore, so the pair ("a", "b") gives
            // "a_b". The third constructor argument is always null here.
            infos.add(new PlayerInfo(preTitle + "(" + index + ")", info.first + "_" + info.second, null));
        }
        startFullScreenVideo(context, 0, infos);
    }

    @Override
    public void startBookOrder(Context context) {
        ARouter.getInstance().build("/ixbebex_order/my_order").navigation(context);
    }

    @Override
    public void startBrowser(Context context, String url) {
        // Throws NullPointerException for a null url before any routing happens. This puts a
        // non-null url extra in place for the browser page, and start_dailijiameng relies on the
        // same check.
        Validate.notNull(url);
        ARouter.getInstance().build("/other/browser")
                .withString("url", url)
                .navigation(context);
    }

    @Override
    public void startChatWithService(Context context) {
        // For a route that points at a fragment, ARouter's navigation returns a new fragment
        // instance instead of starting an activity, so the result is cast. The cast fails if the
        // route resolves to something else.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/other/kefuzixun").navigation(context);
        // Throws IllegalArgumentException unless the context is an AppCompatActivity. The fragment
        // has already been created at this point, and it is discarded when the check fails.
        Validate.isInstanceOf(AppCompatActivity.class, context);
        ((AppCompatActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, "/other/kefuzixun")
                .commit();
    }

    @Override
    public void startCloudRoomChoose(Context context, String accountId) {
        // The accountId argument is sent under the key "roomId".
        ARouter.getInstance().build("/bokecc_cloud/init_parameters")
                .withString("roomId", accountId).navigation(context);

    }

    @Override
    public void startCommentDetail(Context context, String feedId) {
        ARouter.getInstance().build("/basic_function/comment_detail")
                .withString("feed_id", feedId)
                .navigation(context);
    }

    @Override
    public void startComplaintFeedback(Context context) {
        ARouter.getInstance().build("/other/complaint_feedback").navigation(context);
    }

    @Override
    public void startCourseShopGuide(Context context,
                                     @NonNull String id,
                                     @Nullable String classId,
                                     @Nullable String chapterId) {
        // Three methods share the "/course/buy" route. This one sets type 0 with optional class
        // and chapter ids, startCourseUpdateOrRelativeCourse sets type 1, and
        // startCourseShopGuideFree sets no type at all. The page tells the cases apart from these
        // extras.
        ARouter.getInstance().build("/course/buy")
                .withInt("type", 0)
                .withString("id", id)
                .withString("class_id", classId)
                .withString("chapter_id", chapterId)
                .navigation(context);

    }

    @Override
    public void startCourseShopGuideFree(Context context, @NonNull String id, boolean isFree, String freeType) {
        // Sends only the id and the free flags. The "type" extra is absent, so the buy page reads
        // whatever default it uses for a missing int.
        ARouter.getInstance().build("/course/buy")
                .withString("id", id)
                .withBoolean("is_free", isFree)
                .withString("free_type", freeType)
                .navigation(context);
    }

    @Override
    public void startCourseUpdateOrRelativeCourse(Context context,
                                                  @NonNull String relativeProductFlag,
                                                  @NonNull String relativeCourseId,
                                                  int relativeCoursePrice,
                                                  @NonNull String relativeCourseDesc) {
        // relativeProductFlag is sent under the generic "id" key, and the description argument is
        // sent under "relative_course_detail_url".
        ARouter.getInstance().build("/course/buy")
                .withInt("type", 1)
                .withString("id", relativeProductFlag)
                .withString("relative_course_id", relativeCourseId)
                .withInt("relative_course_price", relativeCoursePrice)
                .withString("relative_course_detail_url", relativeCourseDesc)
                .navigation(context);
    }

    @Override
    public void startDoTopic(Context context,
                             ITopicDataManager.ITopicRecorderInfo recorderInfo) {
        // The recorder info must be non-null because its getters are called directly. Chapter id
        // and topic mode are sent as ints, and the two names are sent as strings.
        ARouter.getInstance().build("/topic/entrance")
                .withInt("chapter_id", recorderInfo.getChapterId())
                .withString("chapter_name", recorderInfo.getChapterName())
                .withString("unit_name", recorderInfo.getUnitName())
                .withInt("topic_mode", recorderInfo.getTopicMode())
                .navigation(context);

    }

    @Override
    public void startFullScreenVideo(Context context,
                                     int playIndex,
                                     List<PlayerInfo> infoList) {
        // The list is copied into an ArrayList because withSerializable takes a Serializable and
        // the List interface is not one. The PlayerInfo elements travel inside that serialized
        // list, and a null list throws during the copy.
        ARouter.getInstance().build("/course/full_screen_play")
                .withInt("play_index", playIndex)
                .withSerializable("video_list", new ArrayList<>(infoList))
                .navigation(context);
    }

    @Override
    @Deprecated
    public void startHelpCenter(Context context) {

    }

    @Override
    public void startHomePage(Context context, Uri data) {
        // Always opens the same home route with no extras, whatever Uri is passed.
        ARouter.getInstance().build("/app/home").navigation(context);
    }

    @Override
    public void startLive(Context context, String firstPathSegment, String everstarPriceId, String everstarLiveId, String shareUrl, String shareTitle, String shareDesc) {
        // Fetches the app component by calling getSystemService on the application context with
        // the class name as the service name. The result is cast without a type check.
        AppComponent component = (AppComponent) context.getApplicationContext()
                .getSystemService(AppComponent.class.getName());
        // Each Validate.notNull throws NullPointerException when the component or the current user
        // info is absent, so the user's name, nickname and id are always filled before navigation.
        Validate.notNull(component);
        IUserInfoManager.IUserInfo userInfo = component.getAppInfoBridge().getUserInfo();
        Validate.notNull(userInfo);
        // The firstPathSegment argument is sent as "gensee_live_id", and the user fields from the
        // app bridge are added after the share fields.
        ARouter.getInstance().build("/zhiboketang/home")
                .withString("gensee_live_id", firstPathSegment)
                .withString("everstar_price_id", everstarPriceId)
                .withString("everstar_live_id", everstarLiveId)
                .withString("share_url", shareUrl)
                .withString("share_title", shareTitle)
                .withString("share_desc", shareDesc)
                .withString("es_username", userInfo.getUsername())
                .withString("nick_name", userInfo.getNickName())
                .withLong("es_user_id", userInfo.getUserId())
                .navigation(context);
    }


    @Override
    public void startLiveIntroduce(Context context, String everstarPriceId, String liveImgUrl) {
    }

    @Override
    public void startLuckBuy(Context context) {
        ARouter.getInstance().build("/luckbuy/buy").navigation(context);
    }

    @Override
    public void startLuckBuyJoinState(Context context, int everyCut, int stateId, String payOrderNo) {
        // The everyCut argument is sent under the key "id" and payOrderNo is sent under "orderId".
        ARouter.getInstance().build("/ixbebex_luck/luckbuyjoin")
                .withInt("id", everyCut)
                .withInt("stateId", stateId)
                .withString("orderId", payOrderNo)
                .navigation(context);
    }

    @Override
    public void startMessageCenter(Context context) {
        ARouter.getInstance().build("/upush/my_message").navigation(context);
    }

    @Override
    public void startModifyUserInfo(Context context) {
        ARouter.getInstance().build("/user/modify").navigation(context);
    }

    @Override
    public void startMyCourse(Context context) {
        ARouter.getInstance().build("/course/my").navigation(context);
    }

    @Override
    public void startMyCourseDetails(Context context, String everstarPriceId) {
        ARouter.getInstance().build("/course/course_details")
                .withString("priceId", everstarPriceId)
                .navigation(context);
    }

    @Override
    public void startNewsChannel(Context context, String channelId, String channelName) {
        ARouter.getInstance().build("/news/channel")
                .withString("channelId", channelId)
                .withString("title", channelName)
                .navigation(context);
    }

    @Override
    public void startNewsDetail(Context context, String id) {
        ARouter.getInstance().build("/news/detail")
                .withString("news_id", id)
                .navigation(context);
    }

    @Override
    public void startNewsSearch(Context context) {
        ARouter.getInstance().build("/news/search").navigation(context);
    }

    @Override
    public void startOpenClass(Context context) {
        ARouter.getInstance().build("/course/open_class")
                .navigation(context);
    }

    @Override
    public void startOrder(Context context,
                           @NonNull String productId,
                           @NonNull String productName,
                           int orderType,
                           double price,
                           double privilegePrice,
                           @Nullable String privilegeDesc,
                           int discountId,
                           boolean isNeedPayAddress,
                           @Nullable String extra) {
        // discountId is sent under the key "limit_count". The nullable privilege description and
        // extra are passed through as null extras when absent.
        ARouter.getInstance().build("/ixbebex_order/order")
                .withString("product_id", productId)
                .withString("product_name", productName)
                .withDouble("price", price)
                .withInt("order_type", orderType)
                .withInt("limit_count", discountId)
                .withBoolean("need_address", isNeedPayAddress)
                .withDouble("privilege_price", privilegePrice)
                .withString("privilege_desc", privilegeDesc)
                .withString("extra", extra)
                .navigation(context);
    }

    @Override
    public void startPowerUp(Context context) {
        ARouter.getInstance().build("/tiku/powerup").navigation(context);
    }

    @Override
    public void startProductChange(Context context) {
        ARouter.getInstance().build("/other/product_selection").navigation(context);
    }

    @Override
    public void startRegister(Context context) {
        // navigation with a class returns the registered UserModule provider instead of opening a
        // page. The registration page is opened through that provider with a null second argument,
        // as start_login does.
        ARouter.getInstance().navigation(UserModule.class)
                .startRegister(context,null);
    }

    @Override
    public void startRemindLogin(Context context) {
        // The activity type is checked before the dialog is built, so nothing is created for a
        // wrong context. The exception is IllegalArgumentException, the same type that
        // startChatWithService raises through Validate.
        if (!(context instanceof AppCompatActivity)) {
            throw new IllegalArgumentException("context must be AppcompatActivity");
        }
        // The returned instance is cast to DialogFragment and added by a plain transaction with
        // the route path as its tag. The commit is asynchronous, so the dialog appears after the
        // current message finishes.
        DialogFragment fragment = (DialogFragment) ARouter.getInstance()
                .build("/user/remind_login").navigation(context);

        ((AppCompatActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .add(fragment, "/user/remind_login")
                .commit();
    }

    @Override
    public void startSetting(Context context) {
        ARouter.getInstance().build("/other/setting").navigation(context);
    }

    @Override
    public void startShare(Context context,
                           @NonNull String tag,
                           @NonNull String title,
                           @Nullable String desc,
                           @NonNull String url,
                           @Nullable String imageUrl,
                           @Nullable Bundle bundle) {

        // Accepts any FragmentActivity, which is wider than the AppCompatActivity required by the
        // chat and remind-login methods. The check throws IllegalArgumentException before the
        // share fragment is built.
        Validate.isInstanceOf(FragmentActivity.class, context);
        // The share arguments become the fragment's extras. imageUrl goes under "image_uri", and
        // the bundle parameter is not forwarded.
        Fragment shareFragment = (Fragment) ARouter.getInstance().build("/basic_function/share")
                .withString("tag", tag)
                .withString("title", title)
                .withString("desc", desc)
                .withString("url", url)
                .withString("image_uri", imageUrl)
                .navigation(context);

        ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .add(shareFragment, "share")
                .commit();

    }

    @Override
    public void startShopBook(Context context, String bookId) {
        ARouter.getInstance().build("/ixbebex_order/buy_book")
                .withString("id", bookId)
                .navigation(context);
    }

    @Override
    public void startSkillExam(Context context) {
        ARouter.getInstance().build("/course/skill_exam").navigation(context);
    }

    @Override
    @Deprecated
    public void startUmengBBS(Context context) {
        // Any call to this method throws a RuntimeException carrying the message text.
        throw new RuntimeException("页面不存在");
    }

    @Override
    public void startVideoClass(Context context, String productId, String productName, int kind) {
        ARouter.getInstance().build("/course/video_class")
                .withString("class_id", productId)
                .withString("chapter_id", productName)
                .withInt("isOpen", kind)
                .navigation(context);
    }

    @Override
    public void startVideoCourse(Context context,
                                 @NonNull String courseId,
                                 @Nullable String chapterId,
                                 @Nullable String videoId,
                                 @Nullable String videoTitle) {
        // Ignores the course, chapter and video arguments and opens the general course list
        // through startMyCourse.
        startMyCourse(context);
    }

    @Override
    public void startWathWithStudy(Context context) {
        ARouter.getInstance().build("/course/watch_with_study").navigation(context);
    }

    @Override
    public void startWelcome(Context context) {
        // No context is passed to navigation, so ARouter starts this page with its own context
        // rather than the caller's.
        ARouter.getInstance().build("/user_/smslogin").navigation();
    }

    @Override
    public void start_NewInviteFriends(Context context) {
        ARouter.getInstance().build("/other/invite_friends_new").navigation(context);
    }

    @Override
    public void start_biji(Context context) {
        // Both start_biji and start_shoucang call the same TopicModule method. start_biji passes
        // false and start_shoucang passes true.
        ARouter.getInstance().navigation(TopicModule.class)
                .startShoucangAndBiji(context, false);
    }

    @Override
    public void start_cuoti(Context context) {
        ARouter.getInstance().navigation(TopicModule.class)
                .startTopicWrongAct(context);
    }

    @Override
    public void start_dailijiameng(Context context) {
        // Goes through startBrowser with a fixed address, so the null check and the "url" extra
        // are the same as for any other browser request.
        startBrowser(context,
                "http://m.school.example/join.html");
    }

    @Override
    public void start_gaopinkaodian(Context context) {
        ARouter.getInstance().build("/tiku/gaopinkaodian").navigation(context);
    }

    @Override
    public void start_jinzhunyati(Context context) {
        ARouter.getInstance().build("/topic/jinzhunyati").navigation(context);
    }

    @Override
    public void start_juemiyati(Context context, Point point) {
    }

    @Override
    public void start_kaoqianyati(Context context, Point scope) {
        // Four methods share "/tiku/list" and differ only in the short page_index: 1 for
        // start_zhangjielianxi, 2 for start_monikaoshi, 3 for start_linianzhenti and 4 for this
        // one. The cast to short is needed because withShort takes a short and the literal is an
        // int.
        ARouter.getInstance().build("/tiku/list")
                .withShort("page_index", (short) 4)
                .withParcelable("point", scope)
                .navigation(context);
    }

    @Override
    public void start_kaoshitixing(Context context) {
        ARouter.getInstance().build("/news/kaoshitixing").navigation(context);
    }

    @Override
    public void start_linianjingxuan(Context context, Point scope) {

    }

    @Override
    public void start_linianzhenti(Context context, Point scope) {
        // Sends page_index 3 on the shared list route. The Point is sent as a Parcelable because
        // android.graphics.Point implements Parcelable, and a null scope becomes a null "point"
        // extra.
        ARouter.getInstance().build("/tiku/list")
                .withShort("page_index", (short) 3)
                .withParcelable("point", scope)
                .navigation(context);


    }

    @Override
    public void start_login(Context context) {
        ARouter.getInstance().navigation(UserModule.class)
                .startLogin(context,null);
    }

    @Override
    public void start_meirijinsai(Context context) {
        // This overload with only a context delegates to the TopicModule provider. The overload
        // that also takes a Point has an empty body.
        ARouter.getInstance().navigation(TopicModule.class)
                .startTestPaperAct(context);
    }

    @Override
    public void start_meirijinsai(Context context, Point point) {
    }


    @Override
    public void start_monikaoshi(Context context, Point scope) {
        // Sends page_index 2 on the shared "/tiku/list" route, with the scope attached the same
        // way as in the other list methods.
        ARouter.getInstance().build("/tiku/list")
                .withShort("page_index", (short) 2)
                .withParcelable("point", scope)
                .navigation(context);
    }

    @Override
    public void start_shoucang(final Context context) {
        ARouter.getInstance().navigation(TopicModule.class)
                .startShoucangAndBiji(context, true);

    }

    @Override
    public void start_tikugoumai(Context context) {
        ARouter.getInstance().build("/tiku/pay").navigation(context);
    }

    @Override
    public void start_tingkeditu(Context context) {

        ARouter.getInstance().build("/course/course_map").navigation(context);
    }

    @Override
    public void start_videoDownloaded(Context context) {
        // Fetches the CourseModule provider from ARouter and lets it open the downloaded-video
        // page.
        ARouter.getInstance().navigation(CourseModule.class)
                .startVideoDownload(context);
    }

    @Override
    public void start_xianjingquan(Context context) {
        ARouter.getInstance().build("/ixbebex_order/xianjinquan").navigation(context);
    }

    @Override
    public void start_yaoqinghaoyou(Context context) {
        ARouter.getInstance().build("/other/yaoqinghaoyou").navigation(context);
    }

    @Override
    public void start_yiyuangou(final Context context) {
        ARouter.getInstance().build("/shop/yiyuangou").navigation(context);
    }

    @Override
    public void start_zhangjielianxi(Context context, Point scope) {
        // Sends page_index 1 on the shared "/tiku/list" route. Changing any of these four numbers
        // changes which list view the page shows.
        ARouter.getInstance().build("/tiku/list")
                .withShort("page_index", (short) 1)
                .withParcelable("point", scope)
                .navigation(context);
    }

}
