/*
 * Static wrappers over the doubt-answer API returned by createDoubtApi. Each call fills in the
 * current user name and product type from global managers, forwards the other arguments, and
 * reshapes the Rx result into booleans, lists or single items. The board-page queries all go
 * through fetchAnswerBoardPage, with the filters they do not use set to null. uploadFile is the
 * one blocking call: it posts a file as multipart form data over HttpURLConnection and returns the
 * response body.
 */
package com.tellenix.net;

import android.content.Context;
import android.text.TextUtils;

import annotation.ParamAnnotation;

import api.RetrofitFactory;

import com.google.gson.JsonObject;
import com.tellenix.bean.AnswerBoardCollectionResponse;
import com.tellenix.bean.AnswerBoardPageBean;
import com.tellenix.bean.AnswerFeedBean;
import com.tellenix.bean.AnswerMainBean;
import com.tellenix.bean.CodeBean;
import com.tellenix.bean.CompaintCode;
import com.tellenix.bean.UserLocationBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 网络请求管理器，面向接口封装网络请求
 */
public class NetRequestManager extends RetrofitFactory {

    public static final String TAG = NetRequestManager.class.getSimpleName();

    protected static Context getContext3() {
        return AppComponent.getInstance().getContext();
    }

    /**
     * These helpers read global state at call time, so each request uses whatever product and user
     * are current when it is built.
     */
    protected static String getProductType2() {
        return AppProductManager.getCurrentProduct().getProductType();
    }

    protected static String getUserId() {
        return UserInfoManager.getInstance().getUsername2();
    }

    public static Single<Boolean> isCollected(final int questionId) {
        // Fetches the user's favorites for the current product and reports whether questionId is
        // among them; the int is boxed to Integer for contains.
        return createDoubtApi().getFavorites(getUserId(), getProductType2()).map(new Func1<AnswerBoardCollectionResponse, Boolean>() {
            @Override
            public Boolean call(AnswerBoardCollectionResponse response) {
                // A null response or a null list counts as not collected rather than as an error.
                if (response != null && response.getRes() != null) {
                    return response.getRes().contains(questionId);
                }
                return false;
            }
        });
    }

    // 收藏问题
    public static Single<Boolean> reportQuestion(int questionId) {
        // Adds the question to favorites; success means the reply's code field reads "200" as a
        // string, so {"code":200} gives true and {"code":500} gives false.
        return createDoubtApi().addFavorite(getUserId(), getProductType2(), questionId).map(new Func1<JsonObject, Boolean>() {
            @Override
            public Boolean call(JsonObject jsonObject) {
                return TextUtils.equals(jsonObject.get("code").getAsString(), "200");
            }
        });
    }

    public static Observable<CodeBean> submitQuestionAction(int questionId) {
        // observeOn only moves downstream operators and subscribers onto the IO scheduler.
        return createDoubtApi().deleteDoubtQuestion(getUserId(), questionId).observeOn(Schedulers.io());
    }

    public static Single<Boolean> removeQuestion(int questionId) {
        // Removes the favorite and maps the reply the same way as reportQuestion, giving true only
        // for code "200".
        return createDoubtApi().deleteFavorite(getUserId(), getProductType2(), questionId).map(new Func1<JsonObject, Boolean>() {
            @Override
            public Boolean call(JsonObject jsonObject) {
                return TextUtils.equals(jsonObject.get("code").getAsString(), "200");
            }
        });
    }

    /**
     * 提交用户定位数据
     *
     * @param location 经纬度
     * @return 返回定位
     */
    public static Observable<UserLocationBean> fetchUserLocation(@ParamAnnotation String location) {
        // Sends the location string together with the current user and product, and returns the
        // reply unchanged.
        return createDoubtApi().getUserLocation(
                getUserId(),
                getProductType2(),
                location
        );
    }

    /**
     * 答疑相关api
     */
    public static Observable<AnswerBoardPageBean> fetchAnswerBoardPage(String pageNum,
                                                                       String question,
                                                                       String questionId,
                                                                       String charpterid,
                                                                       String charpteridTwo,
                                                                       String questionAuthor,
                                                                       String answerStatus,
                                                                       String essence,
                                                                       Boolean orderId) {
        // Only the product type is filled in here; every other filter is passed through as given,
        // and callers pass null for the filters they leave out.
        String productType = getProductType2();
        return createDoubtApi().getDoubtPage(
                productType,
                pageNum,
                question,
				questionId,
                charpterid,
                charpteridTwo,
				questionAuthor,
                answerStatus,
                essence,
                orderId);
    }


    public static Observable<AnswerBoardPageBean> fetchAnswerBoardByChapter(String chapterId, String chapterTwo, int pageNum, int essence) {
        // Asks for one page of a chapter's questions with no text, id, author or status filter and
        // orderId false; essence is reduced to a flag, so 0 sends null and any other value, such
        // as 5, sends "1".
        return fetchAnswerBoardPage(
                String.valueOf(pageNum),
                null,
                null,
                chapterId,
                chapterTwo,
                null,
                null,
                essence == 0 ? null : String.valueOf(1),
                false);
    }

    public static Observable<List<AnswerFeedBean>> fetchAnswerFeedsByQuestion(String question) {
        // Filters by question text alone and unwraps the page to its res list, which is emitted as
        // is, even when it is null.
        return fetchAnswerBoardPage(null,
                question,
                null,
                null,
                null,
                null,
                null,
                null,
                false).flatMap(new Func1<AnswerBoardPageBean, Observable<List<AnswerFeedBean>>>() {
            @Override
            public Observable<List<AnswerFeedBean>> call(AnswerBoardPageBean answerBoardPageBean) {
                return Observable.just(answerBoardPageBean.getRes());
            }
        });
    }

    public static Observable<List<AnswerFeedBean>> fetchAnswerFeedsByChapter(String chapterId, String chapterIdTwo) {
        // Unwraps the page the same way as fetchAnswerFeedsByQuestion, but filters by the two
        // chapter ids instead of by text, with no page number.
        return fetchAnswerBoardPage(null,
                null,
                null,
                chapterId,
                chapterIdTwo,
                null,
                null,
                null,
                false).flatMap(new Func1<AnswerBoardPageBean, Observable<List<AnswerFeedBean>>>() {
            @Override
            public Observable<List<AnswerFeedBean>> call(AnswerBoardPageBean answerBoardPageBean) {
                return Observable.just(answerBoardPageBean.getRes());
            }
        });
    }

    public static Observable<AnswerFeedBean> fetchAnswerFeeds(String questionId) {
        // Filters by question id and emits each feed item on its own instead of emitting one list.
        return fetchAnswerBoardPage(null,
                null,
                questionId,
                null,
                null,
                null,
                null,
                null,
                false).map(new Func1<AnswerBoardPageBean, List<AnswerFeedBean>>() {
            @Override
            public List<AnswerFeedBean> call(AnswerBoardPageBean answerBoardPageBean) {
                List<AnswerFeedBean> res = answerBoardPageBean.getRes();
                // A null res becomes an empty list, so the stream completes with no items when the
                // page carries no list.
                if (res != null) {
                    return res;
                }
                return new ArrayList<>();
            }
        }).flatMap(new Func1<List<AnswerFeedBean>, Observable<AnswerFeedBean>>() {
            @Override
            public Observable<AnswerFeedBean> call(List<AnswerFeedBean> answerFeedBeans) {
                return Observable.from(answerFeedBeans);
            }
        });
    }

    public static Observable<AnswerMainBean> fetchAnswerMainList() {
        // Requests getDoubtCount for the current product and user, with results delivered on the
        // IO scheduler.
        return createDoubtApi().getDoubtCount(
                getProductType2(),
                getUserId()
        ).observeOn(Schedulers.io());
    }
    public static Observable<CodeBean> submitAnswer(String productType,
                                                    String questionAuthor,
                                                    String question,
                                                    String txt,
                                                    String txtContent,
                                                    String charpterid,
                                                    String chapteridTwo) {
        // The API takes the values in a different order from this method's parameters: question,
        // txt, productType, both chapter ids, questionAuthor, then txtContent.
        return createDoubtApi().addDoubtQuestion(question,
                txt,
                productType,
                charpterid,
                chapteridTwo,
                questionAuthor,
                txtContent).observeOn(Schedulers.io());
    }

    public static Observable<CodeBean> submitQuestionComment(String txt,
                                                             int questionId,
                                                             String userName,
                                                             String textContent) {
        // Posts an answer to questionId under userName; unlike the other submit calls it applies
        // no observeOn, so delivery stays on whatever thread the returned Observable uses.
        return createDoubtApi().addDoubtAnswer(txt,
                questionId,
                userName,
                textContent);
    }

    public static String uploadFile(File file, String RequestURL) throws IOException {
        // A random UUID serves as the multipart boundary, which makes it unlikely to appear inside
        // the file bytes.
        String BOUNDARY = UUID.randomUUID().toString(); // 边界标识
        // 随机生成
        String PREFIX = "--", LINE_END = "\r\n";
        String CONTENT_TYPE = "multipart/form-data"; // 内容类型

        String result = null;
        DataOutputStream dos = null;
        InputStream is = null;
        try {
            URL url = new URL(RequestURL);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Connecting and reading each time out after 10 * 1000 = 10000 ms.
            conn.setReadTimeout(10 * 1000);
            conn.setConnectTimeout(10 * 1000);
            conn.setDoInput(true); // 允许输入
            conn.setDoOutput(true); // 允许输出
            conn.setUseCaches(false); // 不允许使用缓存
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Charset", "utf-8");
            conn.setRequestProperty("connection", "keep-alive");
            // The boundary named in this header must match the one written around the body part
            // below, or the server cannot split the form.
            conn.setRequestProperty("Content-Type", CONTENT_TYPE + ";boundary=" + BOUNDARY);

            // With a null file nothing is sent or read, and the method returns null.
            if(file != null){
                dos = new DataOutputStream(conn.getOutputStream());
                StringBuffer sb = new StringBuffer();
                sb.append(PREFIX);
                sb.append(BOUNDARY);
                sb.append(LINE_END);
                // The part header names the form field upload and carries the file's own name; a
                // blank line follows it before the raw bytes.
                sb.append("Content-Disposition: form-data; name=\"upload\"; filename=\"" + file.getName() + "\"" + LINE_END);
                sb.append("Content-Type: application/octet-stream; charset=" + "utf-8" + LINE_END);
                sb.append(LINE_END);
                dos.write(sb.toString().getBytes());
                is = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int len = 0;
                // Copies the file in chunks of up to 1024 bytes, writing only the len bytes that
                // each read filled.
                while ((len = is.read(buffer)) != -1) {
                    dos.write(buffer, 0, len);
                }
                is.close();
                // The body ends with CRLF and then "--" + boundary + "--" + CRLF, the closing
                // delimiter of the multipart body.
                dos.write(LINE_END.getBytes());
                byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINE_END).getBytes();
                dos.write(end_data);
                dos.flush();
                // Asking for the response message and code finishes sending the request and waits
                // for the server's reply before the body is read.
                conn.getResponseMessage();
                conn.getResponseCode();
                InputStream in = conn.getInputStream();
                InputStreamReader reader = new InputStreamReader(in, "UTF-8");
                int ch;
                StringBuffer sb2 = new StringBuffer();
                // Reads the reply one char at a time as UTF-8 into a string, which is printed and
                // then returned.
                while ((ch = reader.read()) != -1) {
                    sb2.append((char) ch);
                }
                result = sb2.toString();
                System.out.println(sb2.toString());
            }
        } catch (MalformedURLException e) {
            // Failures are printed and then rethrown, so callers still receive the exception.
            e.printStackTrace();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Both streams are closed here on success and on failure; the file stream may already
            // have been closed above.
            if (null != is) {
                is.close();
            }

            if (null != dos) {
                dos.close();
            }
        }
        return result;
    }


    public static Observable<CompaintCode> submitFeedback(String username, String producttype, String contact, String suggest) {
        // The argument order differs from the parameters: contact is passed before producttype.
        return createDoubtApi().submitSuggestion(username,
                contact,
                producttype,
                suggest);
    }
}
