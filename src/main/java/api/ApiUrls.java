/*
 * Builds the web addresses the app opens or requests, as string constants and static helpers that
 * put user, product and test values into fixed path templates. Addresses built on baseUrl are
 * fixed text, while host and everything derived from it come from HostManager once, when this
 * class is first initialized; UserApi also uses host as its Retrofit base. Helpers that need the
 * current user or product ask UserInfoManager or AppProductManager on every call, so their results
 * follow whoever is signed in and whichever product is active at that moment.
 */
package api;

import com.tellenix.framework.net.HostManager;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;
import com.tellenix.util.Md5Util;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.List;

public class ApiUrls  {

    public static final String baseUrl = "http://www.quizapp.example";
    public static final String userByTokenPath = "api/v5.3.0/getUserByToken.do";
    public static final String serviceAgreementUrl = "https://wxs.quizapp.example/res/app/xtk_service.html";
    public static final String privacyAgreementUrl = "https://wxs.quizapp.example/res/app/xtk_pravicy_agreement.html";

    /**
     * Arrays.asList returns a fixed-size list backed by an array, so add or remove throw
     * UnsupportedOperationException while set still replaces entries.
     */
    public static final List<String> trustedHosts = Arrays.asList(
            "test-mobile.edu-app.example",
            "pre-mobile.edu-app.example",
            "mobile.quizapp.example",
            "mb.edu-app.example",
            "quizapp.example"
    );


    /**
     * Read a single time during static initialization, so a later change to HostManager's base URL
     * does not reach host, HOST, resetAnswerUrl, submitAdviceUrl or UserApi.baseUrl.
     */
    public static final String host = HostManager.INSTANCE.getBaseUrl();
    public static final String HOST = host;

    public static final String resetAnswerUrl = host + "/myself/webq/resetans.do";
    public static final String submitAdviceUrl = host + "/mobileUser/submitAdvice.do";
    /**
     * The product segment is looked up at call time through getProductType5, so the address
     * changes when the active product changes.
     */
    public static String getShareUrl() {
        return baseUrl +"/testpaper/" + getProductType5() +"/edshare.do";
    }

    public static String getProductType5() {
        return AppProductManager.getCurrentProduct().getProductType();
    }


    public static String getPreparedOrderUrl(String orderId) {
        return String.format("http://www.quizapp.example/xtk/prepared_order.do?orderNo=%s", orderId);
    }

    /**
     * 邀请好友
     */
    public static String getMoneyReceiveUrl() {
        // MessageFormat fills {0} with the MD5 hex digest of getUsername2 and {1} with the fixed
        // product literal, so the raw username never appears in the link.
        return MessageFormat.format(baseUrl + "/m/share/money_receive_info.htm?supmd5={0}&productType={1}",
                Md5Util.md5Hex(UserInfoManager.getInstance().getUsername2()), "ESCOLLECTION");
    }

    /**
     * 获取页地址
     */
    public static String getTestPaperUrl(String productType, String testId, String userName, int testType) {
        // String.format inserts the values verbatim without URL encoding: productType "A", testId
        // "12", userName "u" and testType 1 give .../testpaper/A/12.do?username=u&testType=1.
        return String.format("http://www.quizapp.example/testpaper/%s/%s.do?username=%s&testType=%d",
                productType, testId, userName, testType);
    }

    public static String getWrongsUrl(String productType, String userName, int count) {
        return String.format("http://www.quizapp.example/testpaper/%s/wrongs.do?username=%s&count=%d",
                productType, userName, count);
    }

    public static String getDoubtImageUrl() {
        return "http://www.quizapp.example/doubt/appimage.do?username=" + UserInfoManager.getInstance().getUsername2();
    }

    public static String getAppUrl() {
        return "http://app.quizapp.example?source=app";
    }

    public static String getActiveUrl() {
        return "http://www.quizapp.example/active/active.jspx";
    }

    public static final String getQuestionImageUrl(String productType, String imgName) {
        return "http://www.quizapp.example/webq/" + productType + "/" + imgName;
    }

    /**
     * 考试提醒：距考试的天数和考试须知
     */
    public static String getTestInfoUrl(String userName, String productType) {
        // Unlike the neighbouring helpers, this one starts from host rather than the fixed domain,
        // so it follows the HostManager environment.
        return String.format("%s/countdown/getTestInfo.do?username=%s&productType=%s", host, userName, productType);
    }

    public static String getQuestionUrl(String productName,int chapterId,int questionId){
        return String.format("http://www.quizapp.example/webq/%s/%d.html?questionId=%d",productName,chapterId,questionId);
    }


}
