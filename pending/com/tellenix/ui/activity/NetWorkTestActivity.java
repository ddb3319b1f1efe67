/*
 * Runs a network diagnostic for one video ID and streams its findings into a scrolling text view,
 * with a second button that copies that text. Starting a test cancels any running NetTestTask and
 * launches a new one whose background step checks connectivity, reads the public IP, pings the
 * play-info host and requests play info. Then, for each copy of the first quality, it does a DNS A
 * lookup, a ping and about three seconds of download-rate sampling. Each step reports a line
 * through publishProgress, which reaches appendProgress via onProgressUpdate. The task returns
 * true when any error was found.
 */
package com.tellenix.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bokecc.sdk.mobile.util.HttpUtil;
import com.tellenix.bean.IpBean;
import com.tellenix.bean.NetWorkTestBean;
import com.tellenix.task.base.BackgroundTask;
import com.tellenix.ui.activity.base.AppBaseActivity;
import com.tellenix.util.HttpRequester;
import com.tellenix.util.ListUtil;
import com.tellenix.util.StringUtil;
import com.tellenix.util.ToastUtil;
import com.tellenix.util.tools.ActivityUtil;
import com.tellenix.video.util.NetworkUtil;
import com.sytatia.escode.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.TextParseException;

public class NetWorkTestActivity extends AppBaseActivity {

    private final static String STRING = "YOUR_API_KEY";
    /**
     * Intent extra key shared by start, which writes the video ID, and onCreate, which reads it
     * back.
     */
    private static String extraVideoId = "video_id";
    @BindView(R.id.et_videoid)
    EditText mVideoEditText;
    @BindView(R.id.btn_star_test)
    Button btnStarTest;
    @BindView(R.id.btn_copy_errorInfo)
    Button mCopyErroInfo;
    @BindView(R.id.tv_result)
    public TextView tvResult;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private ClipboardManager clipboard;
    /**
     * Holds the most recent test so the next start click can cancel it before launching another.
     */
    private BackgroundTask testTask;

    /**
     * Opening the screen this way with a non-empty ID makes onCreate start the test automatically.
     */
    public static void start(Context mContext, String videoId) {
        Intent intent = new Intent(mContext, NetWorkTestActivity.class);
        intent.putExtra(extraVideoId, videoId);
        mContext.startActivity(intent);
    }

    /**
     * Builds the form parameters for the play-info request, mixing the given IDs with device
     * model, SDK level and screen size read from the default display.
     */
    public Map<String, String> buildParams(String videoID, String useID, Context mContext) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("version", "20140214");
        params.put("videoid", videoID);
        params.put("userid", useID);
        String deviceType = Build.MODEL;
        // Cuts the model name at its first plus sign, so a model such as "ABC+X" is sent as "ABC".
        if (deviceType.contains("+")) {
            deviceType = (String) deviceType.subSequence(0, deviceType.indexOf("+"));
        }
        params.put("dt", deviceType);
        params.put("osversion", "" + Build.VERSION.SDK_INT);
        WindowManager wManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wManager.getDefaultDisplay().getWidth();
        int height = wManager.getDefaultDisplay().getHeight();
        params.put("sw", "" + width);
        params.put("sh", "" + height);
        params.put("sn", getSerialNumber());
        params.put("hlssupport", "0");
        return params;
    }

    /**
     * 获取序列号，固定返回空串
     */
    private String getSerialNumber() {
        return "";
    }


    /**
     * One handler serves both buttons; the video ID is read from the edit field for either case.
     */
    @OnClick({R.id.btn_star_test, R.id.btn_copy_errorInfo})
    public void onClick(View v) {
        String videoId = mVideoEditText.getText().toString();

        switch (v.getId()) {
            case R.id.btn_star_test:

                tvResult.setText("开始网络测试....");
                // The previous task is cancelled before the empty-ID check, so a click with an
                // empty field still stops a running test.
                if (testTask != null) {
                    testTask.cancel();
                }
                if (TextUtils.isEmpty(videoId)) {
                    ToastUtil.show("VideoID不能为空", 0);
                    return;
                }
                ActivityUtil.hideSoftInput(this);
                // The new task is also registered with the base activity's task holder.
                testTask = new NetTestTask().startWork(videoId);
                getTaskHolder().addTask(testTask);
                break;
            case R.id.btn_copy_errorInfo:

                // The clipboard service is looked up lazily on the first copy and reused
                // afterwards.
                if (clipboard == null)
                    clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (StringUtil.isEmpty(tvResult.getText())) {
                    ToastUtil.show("请点击测试后再进行复制", 0);
                    return;
                }
                // Label and text are the same string: a header line, the video ID, then everything
                // shown in the result view.
                ClipData clip = ClipData.newPlainText("测试信息\nVideoID:" + videoId + "\n"
                        + tvResult.getText(), "测试信息\nVideoID:" + videoId + "\n" + tvResult.getText());
                clipboard.setPrimaryClip(clip);

                ToastUtil.show("内容已经复制", 0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_test);

        String videoId = getIntent().getStringExtra(extraVideoId);
        // Views must be bound before the toolbar, edit field and result view are touched below.
        ButterKnife.bind(this);
        if (mToolbar != null) {
            mToolbar.inflateMenu(R.menu.menu_invite_friend);
            mToolbar.setNavigationIcon(R.drawable.fanhui);
            setSupportActionBar(mToolbar);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The field is filled before the simulated click because onClick reads the ID from the
        // field, not from the intent.
        mVideoEditText.setText(videoId);
        tvResult.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (!TextUtils.isEmpty(videoId))
            btnStarTest.performClick();//自动点击开始测试按钮
    }

    /**
     * Background test that takes the video ID as its single parameter, reports text lines as
     * progress and yields true when an error was found.
     */
    private class NetTestTask extends BackgroundTask<String, String, Boolean> {

        protected void onPostResult(Boolean errorResult) {
            super.onPostExecute(errorResult);

        }

        /**
         * Appends one progress line unless the task was cancelled or the view is gone, then
         * scrolls so the newest line stays visible.
         */
        protected void appendProgress(String... values) {
            if (isCancel() || tvResult == null) {
                return;
            }
            tvResult.append("\n" + values[0]);
            // Scroll target is the total text height minus the view height; for example 40 lines
            // of 30 px give 1200, and in a 600 px view it scrolls to 600.
            final int scrollAmount = tvResult.getLineCount() * tvResult.getLineHeight();
            if (scrollAmount > tvResult.getHeight())
                tvResult.scrollTo(0, scrollAmount - tvResult.getHeight());
        }

        /**
         * Fatal problems return true at once; non-fatal ones set isErrorFind and let the remaining
         * checks run.
         */
        protected Boolean runTest(String... params) {
            String videoId = params[0];
            boolean isErrorFind = false;

            if (TextUtils.isEmpty(videoId)) {
                publishProgress("初始化错误！视频ID获取为空");
                isErrorFind = true;
            }

            // Without a network nothing else can succeed, so the test stops here.
            if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                publishProgress("网络未开启,请检查是否已经开启");
                return true;
            }
            if (NetworkUtil.isMobileDataEnable(getApplicationContext())) {
                publishProgress(
                        "当前使用的网络 : MOBILE"
                );
            } else {
                publishProgress(
                        "当前网络是 : WIFI"
                );
            }

            //1、获取自己的IP
            try {
                String result = HttpRequester.getInstance().requestString(HttpRequester.RequestMode.NetOnly, "http://pv.sohu.com/cityjson?ie=utf-8");
                if (!TextUtils.isEmpty(result)) {
                    // The response is a script assignment; stripping the variable prefix and
                    // semicolons leaves the JSON object that IpBean parses.
                    result = result.replace("var returnCitySN = ", "").replace(";", "");
                    IpBean ipBean = IpBean.objectFromData(result);
                    publishProgress("本地出口ip:" + ipBean.getCip() + "\t" + ipBean.getCname() + "\n");
                }
            } catch (Exception e) {
                publishProgress("获取IP地址失败,请检查网络是否联通");
                return true;
            }


            //2、获取视频列表
            publishProgress("访问 p.bokecc.com");
            // The flag is passed in and returned so pingHost can only add an error, never clear
            // one found earlier.
            isErrorFind = pingHost(isErrorFind, "p.bokecc.com");
            try {
                long serverTime = HttpUtil.getServerTime(true);
                // A zero server time is reported as a failure, but the request still proceeds with
                // that value.
                if (serverTime == 0) {
                    publishProgress("获取服务器时间失败..");
                    isErrorFind = true;
                }
                String result = HttpUtil.getResult("https://p.bokecc.com/servlet/app/playinfo", buildParams(videoId, "YOUR_USER_ID", NetWorkTestActivity.this), STRING, serverTime);
                final NetWorkTestBean netWorkTestBean = TextUtils.isEmpty(result) ? null : NetWorkTestBean.objectFromData(result);
                // Each of these checks ends the test because there is no list of play URLs to
                // probe without them.
                if (netWorkTestBean == null) {
                    publishProgress("视频结果为空");
                    return true;
                }
                if (netWorkTestBean.getResponse() == null) {
                    publishProgress("response error");
                    return true;
                }
                if (netWorkTestBean.getResponse().getResult() == 0) {
                    publishProgress("VideoID解析无效");
                    return true;
                }
                if (ListUtil.isEmpty(netWorkTestBean.getResponse().getQualities())) {
                    publishProgress("视频列表为空");
                    return true;
                }
                // Only the copies of the first quality are probed.
                List<NetWorkTestBean.ResponseBean.QualitiesBean.CopiesBean> urlList = netWorkTestBean.getResponse().getQualities().get(0).getCopies();

                //检查网络传输
                InputStream in = null;

                Lookup lookup = null;
                //3、逐个访问列表
                for (int i = 0; i < urlList.size(); i++) {
                    publishProgress("第" + (i + 1) + "个节点的视频信息");
                    final String liveUrl = urlList.get(i).getPlayurl();
                    String shortUrl = liveUrl.replace("http://", "");
                    String domain = shortUrl.substring(0, shortUrl.indexOf('/'));
                    publishProgress("视频信息 " + netWorkTestBean.getResponse().getVideo().getTitle());
                    publishProgress("正在检查与服务器 " + domain + " 的网络状况");

                    publishProgress("查询远程DNS地址中");
                    // 1 为 A 记录类型
                    lookup = new Lookup(domain, 1);
                    lookup.run();
                    // A non-zero result means the lookup did not succeed; the answers are still
                    // printed if any came back.
                    if (lookup.getResult() != 0) {
                        publishProgress("DNS解析错误");
                        isErrorFind = true;
                    }
                    Record[] dns = lookup.getAnswers();
                    if (dns != null) {
                        for (Record re : dns) {
                            String currentDns = re.toString();
                            // Prints what follows the "IN" class and "A" type text in each
                            // record's string form, which is the resolved address.
                            publishProgress("DNS 地址为: " + currentDns.substring(currentDns.indexOf("IN\tA") + 4, currentDns.length()));
                        }
                    }

                    publishProgress("正在查询Ping信息");
                    isErrorFind = pingHost(isErrorFind, domain);

                    in = null;
                    publishProgress("正在获取视频流信息..");
                    java.net.URL url = null;
                    try {
                        url = new java.net.URL(liveUrl);
                        URLConnection connection = url.openConnection();
                        connection.setUseCaches(false);
                        in = connection.getInputStream();
                        publishProgress("视频流获取成功. 开始块读写");
                        // Reads the stream in 512-byte blocks and reports the rate once per
                        // elapsed second, stopping after three reports or at end of stream.
                        byte[] buffer = new byte[512];
                        int readCount = 0;
                        int timeCount = 0;
                        long startTime = System.currentTimeMillis();
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            readCount += read;
                            if ((System.currentTimeMillis() - startTime) > 1000) {
                                // The elapsed time exceeds 1000 ms, so the integer seconds divisor
                                // is at least 1; for example 150000 bytes over 1200 ms gives 1
                                // second and 150000 B/s.
                                long speed = readCount / ((System.currentTimeMillis() - startTime) / 1000);
                                publishProgress(Formatter.formatFileSize(getApplicationContext(), speed) + "/s");
                                // Counter and start time are reset so each report covers only its
                                // own interval.
                                readCount = 0;
                                timeCount++;
                                startTime = System.currentTimeMillis();
                            }
                            if (timeCount >= 3) {
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while opening or reading the stream marks an error but lets
                        // the next copy be tested.
                        e.printStackTrace();
                        isErrorFind = true;
                        publishProgress("下载错误");
                    } finally {
                        // The stream is closed whether the read loop ended, broke out or threw.
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                publishProgress("自动关闭发生错误");
                                e.printStackTrace();
                            }
                        }
                    }

                    publishProgress("测试结束\n\n");

                }

            } catch (JSONException | TextParseException e) {
                // These exceptions end the remaining checks without adding an error, so the flag
                // keeps whatever earlier steps set.
                e.printStackTrace();
            }
            return isErrorFind;
        }

        /**
         * ping测试
         */
        private boolean pingHost(boolean isErrorFind, String host) {
            // Sends three echo requests through the system ping command and reads its standard
            // output line by line.
            final String command = "ping -c 3 " + host;
            Runtime runtime = Runtime.getRuntime();
            try {
                Process process = runtime.exec(command);
                // 取得命令结果的输出流
                InputStream inputStream = process.getInputStream();
                // 用一个读输出流类去读
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                // 用来存储读取到的信息的变量
                String line = null;
                // 如果不为空，输出
                while ((line = reader.readLine()) != null) {
                    if (!line.isEmpty()) {
                        // Reply lines begin with the byte count; the first two characters, the
                        // address between "from" and the colon, and the value between "time=" and
                        // "ms" are rebuilt into one line.
                        if (line.startsWith("64") || line.startsWith("32")) {
                            int port = line.indexOf("time=");
                            String lengthStr = line.substring(0, 2);
                            String timeStr = line.substring(port + 5, line.indexOf("ms")).trim();
                            String from = "发送" + lengthStr + "字节至 " + line.substring(line.indexOf("from") + 4,
                                    line.indexOf(":")).trim() + " 耗时 " + timeStr + " ms";
                            publishProgress(from);
                        } else if (line.startsWith("3")) {
                            publishProgress(line);
                        }

                    }
                }
            } catch (IOException e) {
                // Only a failure to run or read the command counts as an error; unanswered pings
                // do not change the flag.
                isErrorFind = true;
                e.printStackTrace();
                publishProgress("ping " + host + "发生错误");
            }
            return isErrorFind;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // The actual work is kept in runTest; this override only forwards the parameters.
            return runTest(params);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The result goes through onPostResult, which passes it to the superclass's
            // post-execute handling.
            onPostResult(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Each progress batch is shown through appendProgress, which uses only the first
            // value.
            appendProgress(values);
        }
    }


}
