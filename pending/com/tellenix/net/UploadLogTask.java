/*
 * Reads the app's log file and posts its text as the advice field of a form to the
 * advice-submission endpoint, returning an integer result code. runTask builds the text through
 * getLogContent, adds the signed-in username and product type, and maps the parsed reply or any
 * exception onto the ResultCode constants.
 */
package com.tellenix.net;

import android.content.Context;
import android.text.TextUtils;

import com.tellenix.contract.AppComponent;
import com.tellenix.global.AppConfig;
import com.tellenix.global.UserInfoManager;
import com.tellenix.log.LogFileHelper;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.net.sync.AsyncTaskBase;
import com.tellenix.util.LogUtils;
import com.tellenix.util.NetUtil;
import com.tellenix.util.ResponseParser;
import com.tellenix.util.StreamUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.FormBody;

public class UploadLogTask extends AsyncTaskBase<Integer> {
    public static final String TAG = "UploadCrashTask";
    public static final boolean DEBUG = false;
    private final Context appContext;
    private final g1.a_2 uploader;

    public UploadLogTask(Context context) {
        appContext = context.getApplicationContext();
        String appId = AppComponent.obtain(context).getAppStaticConfig().getAppId();
        uploader = new g1.a_2(context, appId);
    }

    // 读取日志文件内容，首行为文件名
    private String getLogContent() {
        File file = LogFileHelper.getLogFile(appContext);
        if (file == null) {
            return null;
        }
        if (!file.exists()) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // The file name goes first on its own line, so once a file exists the returned text is
        // never empty.
        stringBuilder.append(file.getName()).append("\n");
        try {
            String fileContent = StreamUtil.readToString(new FileInputStream(file));
            stringBuilder.append(fileContent);
        } catch (IOException e) {
            // A read failure is only printed, and the name line is still returned, so runTask
            // uploads just that line instead of reporting EMPTY.
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    @Override
    public Integer runTask() {

        try {
            String logContent = getLogContent();
            // Only a null result reaches this branch, because an existing file always yields at
            // least its name and a newline.
            if (TextUtils.isEmpty(logContent)) {
                return ResultCode.EMPTY;
            }


            FormBody.Builder builder = new FormBody.Builder();


            AppConfig appConfig = AppConfig.getInstance(appContext);

            // questionId, chapterId and resourceVersion are always sent as -1, and the log text
            // gets a label prefix inside the advice field.
            builder.add("username", UserInfoManager.getInstance(appContext).getUsername())
                    .add("questionId", String.valueOf(-1))
                    .add("advice", "App日志:" + logContent)
                    .add("chapterId", String.valueOf(-1))
                    .add("productType", appConfig.getProductInfo().getProductType())
                    .add("resourceVersion", String.valueOf(-1));

            String responseBody = NetUtil.getInstance().post(ApiUrls.SUBMIT_ADVICE, builder.build());

            Boolean result = ResponseParser.parse(responseBody, new ResponseParser.ResponseCallback<Boolean>() {
                @Override
                public Boolean onSuccess(String responseBody) {
                    return true;
                }
            });

            // A null from the parser maps to FAILURE; the callback only returns true, so a
            // non-null result is SUCCESS.
            if (result == null) {
                return ResultCode.FAILURE;
            }
            return result ? ResultCode.SUCCESS : ResultCode.FAILURE;

        } catch (Exception e) {
            // Any exception from the config lookups, the post or the parsing becomes FAILURE
            // instead of propagating.
            LogUtils.error(TAG, e);
            return ResultCode.FAILURE;
        }
    }

    /**
     * Codes returned by runTask: 0 when there is no log file, 1 on a successful parsed reply, 2 in
     * every other case.
     */
    public interface ResultCode {
        int EMPTY = 0;
        int SUCCESS = 1;
        int FAILURE = 2;
    }


}
