/*
 * Full-screen popup that finds UPnP renderers on the local network and casts the current video to
 * the one the user taps. Building it already binds the projection service, registers a play-state
 * receiver and starts an 8-step countdown. The service connection starts a device search, and its
 * additions and removals reach one Handler, as do countdown ticks and broadcasts; that Handler
 * edits the shared device list and the tip views. Tapping a device fetches a playable URL on a
 * background task and hands it to the play controller, and success closes the popup. dismiss()
 * releases the binding, receiver, timers and queued messages, so every instance must be dismissed.
 */
package oblelio.android.cvplayer.popup;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bokecc.projection.ProjectionBrowseRegistryListener;
import com.bokecc.projection.ProjectionControlCallback;
import com.bokecc.projection.ProjectionDevice;
import com.bokecc.projection.ProjectionDeviceList;
import com.bokecc.projection.ProjectionDeviceListChangedListener;
import com.bokecc.projection.ProjectionDeviceManager;
import com.bokecc.projection.ProjectionIDevice;
import com.bokecc.projection.ProjectionIResponse;
import com.bokecc.projection.ProjectionManager;
import com.bokecc.projection.ProjectionPlayControl;
import com.bokecc.projection.ProjectionUpnpService;
import com.bokecc.projection.ProjectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.NetworkHelper;
import oblelio.android.cvplayer.MediaSourceType;
import oblelio.android.cvplayer.R;
import oblelio.android.cvplayer.PlayItem;
import ixbebex.bokecc.BokeccUrlBuilder;
import ixbebex.bokecc.HttpRequester;
import ixbebex.bokecc.polyvvod.PolyvUrlBuilder;

/**
 * 投屏投影窗口  搜索设备、选择并播放设备
 */

public class CVProjectionDevicePopup extends PopupWindow {
    private static final String TAG = "CVProjectionDevicePopup";
    private final Context context;
    private final PlayItem videoInfo;
    private ImageView backButton; //返回
    private TextView tvCurWifi;//当前wifi
    private LinearLayout llSearchTip, llNotFindTip;//正在搜索设备提管理、未找到代提醒管理
    private ListView lvDevices;//设备list
    private ImageView researchButton; //重新搜索按钮
    /**
     * Set in registerPlayStateReceiver and cleared in dismiss; a non-null value means it is still
     * registered.
     */
    private BroadcastReceiver receiver; //投影广播接收

    private DeviceAdapter adapter;//设备显示适配器
    /**
     * The same list object the adapter holds, so it is changed in place and never reassigned after
     * initViews.
     */
    private List<ProjectionDevice> devices; //设备列表
    private Timer searchTimer;//设备搜索计时器
    /**
     * Drives SearchTickTask once a second; startTickTimer recreates it, and a device tap or
     * dismiss cancels it.
     */
    private Timer timer;
    private TimerTask tickTask;

    /**
     * Set as soon as bindService is called, not when the connection arrives; dismiss checks it so
     * unbindService runs at most once per binding.
     */
    private boolean servicesBound = false; //服务绑定标志：true：已绑定，不需要重新绑定；false：未绑定，需要重新绑定

    /**
     * Gets device events from the registry once onServiceConnected attaches it; initViews gives it
     * the listener that forwards those events to the handler.
     */
    final private ProjectionBrowseRegistryListener browseRegistryListener = new ProjectionBrowseRegistryListener();

    private final VisibilityListener visibilityListener;

    /**
     * Created with the constructing thread's Looper; timers, broadcasts, registry events and cast
     * callbacks all change the UI only through it.
     */
    private Handler handler = new PopupHandler(this);
    /**
     * Countdown steps left: one tick per second, the first at once, so it reaches 0 on the eighth
     * tick, about 7 s after start.
     */
    private int tick = 8;//倒计时
    /**
     * Kept so a later tap can cancel a URL lookup that is still running from an earlier tap.
     */
    private OnlineVodUrlTask onlineVodUrlTask;
    private PolyvUrlTask polyvUrlTask;

    private final ProjectionPlayControl playControlListener;
    /**
     * Becomes true only after playNew succeeds, and is passed to VisibilityListener.onDismiss.
     */
    private boolean projecting = false;

    /**
     * 构造方法
     *
     * @param context
     * @param videoInfo
     */
    public CVProjectionDevicePopup(Context context, PlayItem videoInfo, ProjectionPlayControl playController, VisibilityListener visibilityListener) {
        this.context = context;
        this.videoInfo = videoInfo;
        this.visibilityListener = visibilityListener;
        playControlListener = playController;
        // The window is sized to the full display, with a transparent ColorDrawable background.
        View view = View.inflate(context, R.layout.cv_popup_window_projection_device, null);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(dm.widthPixels);
        setHeight(dm.heightPixels);

        // Focus lets the root view receive key events, so the back key closes the popup through
        // dismiss() and its cleanup.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        setContentView(view);
        // initViews binds the service, registers the receiver and starts the countdown, so all of
        // these begin at construction, before show().
        initViews(view);
    }


    /**
     * 注册播放状态广播
     */
    private void registerPlayStateReceiver() {
        receiver = new PlayStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.bokecc.vod.action.playing");
        intentFilter.addAction("com.bokecc.vod.action.paused_playback");
        intentFilter.addAction("com.bokecc.vod.action.stopped");
        // The transitioning action matches the filter, but PlayStateReceiver posts nothing for it.
        intentFilter.addAction("com.bokecc.vod.action.transitioning");

        // Paired with unregisterReceiver in dismiss.
        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * 播放状态接受广播
     */
    private class PlayStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Each handled action becomes a handler message; only MSG_PLAYING does more than log,
            // because it closes the popup.
            if ("com.bokecc.vod.action.playing".equals(action)) {
                handler.sendEmptyMessage(MSG_PLAYING);
            } else if ("com.bokecc.vod.action.paused_playback".equals(action)) {
                handler.sendEmptyMessage(MSG_PAUSED);
            } else if ("com.bokecc.vod.action.stopped".equals(action)) {
                handler.sendEmptyMessage(MSG_STOPPED);
            }
        }
    }


    /**
     * 设备显示适配器
     */
    private static class DeviceAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<ProjectionDevice> devices;

        /**
         * Keeps the caller's list by reference, so the popup's adds, removes and clears show up
         * after notifyDataSetChanged.
         */
        public DeviceAdapter(Context context, List<ProjectionDevice> devices) {
            this.devices = devices;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return devices.size();
        }

        @Override
        public Object getItem(int i) {
            return devices.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; the click handler looks items up by position instead.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            ViewHolder viewHolder;
            // A recycled row and its cached TextView are reused when given; only new rows are
            // inflated.
            if (view == null) {
                view = inflater.inflate(R.layout.cv_item_device, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_device_name = (TextView) view.findViewById(R.id.tv_device_name);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            ProjectionDevice device = devices.get(i);
            // A null entry leaves whatever text the recycled row last showed.
            if (device != null) {
                String deviceDisplayString = device.getDevice().r().e();
                viewHolder.tv_device_name.setText(deviceDisplayString);
            }

            return view;
        }

        class ViewHolder {
            TextView tv_device_name;
        }
    }

    /**
     * 返回上一布
     */
    private void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void onProjectionStarted() {
        // Only the search timer is cancelled here, because the countdown was already stopped when
        // the device was tapped.
        cancelSearchTimer();
    }

    /**
     * 倒计时开始
     */
    private void startTickTimer() {
        // The previous timer is cancelled first, since a cancelled Timer cannot be rescheduled and
        // two live timers would tick twice a second.
        cancelTickTimer();
        timer = new Timer();
        tickTask = new SearchTickTask();

        // Delay 0 and period 1000 ms: the first tick fires at once and takes tick from 8 to 7.
        timer.schedule(tickTask, 0, 1000);
    }

    /**
     * 绑定服务
     */
    private void bindUpnpService() {
        Intent upnpServiceIntent = new Intent(context, ProjectionUpnpService.class);
        // BIND_AUTO_CREATE starts the service if needed; the service arrives later in
        // serviceConnection.onServiceConnected.
        context.bindService(upnpServiceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        servicesBound = true;
    }

    private void cancelSearchTimer() {
        if (searchTimer != null) searchTimer.cancel();
    }

    private void cancelTickTimer() {
        if (timer != null) timer.cancel();
        if (tickTask != null) tickTask.cancel();
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast to LocalBinder assumes the service runs in this process.
            ProjectionUpnpService upnpService = ((ProjectionUpnpService.LocalBinder) iBinder).getService();

            //Refresh device list
            ProjectionManager projectionManager = ProjectionManager.getInstance();
            // The service and a fresh device manager are set before the listener is attached and
            // the search begins, so device events from this search reach browseRegistryListener.
            projectionManager.setUpnpService(upnpService);
            projectionManager.setDeviceManager(new ProjectionDeviceManager());
            projectionManager.getRegistry().M(browseRegistryListener);
            projectionManager.searchDevices();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            ProjectionManager projectionManager = ProjectionManager.getInstance();
            // Called when the connection drops unexpectedly, not on unbind; only the manager's
            // service reference is cleared here.
            projectionManager.setUpnpService(null);
        }
    };

    /**
     * 更新设备表
     */
    private void refreshDevices() {
        // Copies the manager's current renderers into ProjectionDeviceList and into the adapter's
        // list; removeAll(devices) empties the list in place so the adapter's reference stays
        // valid, and a null collection leaves it empty.
        Collection<ProjectionDevice> curDevices = ProjectionManager.getInstance().getDmrDevices();
        ProjectionDeviceList.getInstance().setClingDeviceList(curDevices);

        if (devices != null) devices.removeAll(devices);
        if (curDevices != null) {
            this.devices.addAll(curDevices);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新当前连接网络的wifi
     */
    private void updateWifiText() {
        // Value 0 selects the no-network text and 2 the hotspot text; any other value shows the
        // SSID, and an empty SSID leaves the text unchanged.
        int networkState = NetworkHelper.getNetworkState(context);
        if (networkState == 0) {
            tvCurWifi.setText("当前无网络连接");
        } else if (networkState == 2) {
            tvCurWifi.setText("当前是手机热点");
        } else {
            String wifiName = NetworkHelper.getWifiSsid(context);
            if (!TextUtils.isEmpty(wifiName)) {
                tvCurWifi.setText("当前WIFI:" + wifiName);
            }
        }
    }

    /**
     * 初始化各种控件
     *
     * @param view
     */
    private void initViews(View view) {
        backButton = (ImageView) view.findViewById(R.id.iv_projection_back);
        researchButton = (ImageView) view.findViewById(R.id.iv_research);
        tvCurWifi = (TextView) view.findViewById(R.id.tv_current_wifi);
        llSearchTip = (LinearLayout) view.findViewById(R.id.ll_searching_device);
        llNotFindTip = (LinearLayout) view.findViewById(R.id.ll_not_find_device);
        lvDevices = (ListView) view.findViewById(R.id.lv_device);

        //返回上一级层
        setupBackButton();
        //显示当前WiFi
        updateWifiText();
        //开启upnpService服务
        bindUpnpService();
        //注册播放状态广播
        registerPlayStateReceiver();

        // The adapter is created once and wraps the same devices list that refreshDevices and the
        // handler change.
        if (adapter == null) {
            devices = new ArrayList<>();
            adapter = new DeviceAdapter(context, devices);
            lvDevices.setAdapter(adapter);
        }
        // Seeds the list with renderers the manager already holds.
        refreshDevices();

        // Registry callbacks only post messages, with the device in msg.obj, because the handler
        // makes every change to the list and adapter.
        browseRegistryListener.setOnDeviceListChangedListener(new ProjectionDeviceListChangedListener() {
            @Override
            public void onDeviceAdded(final ProjectionIDevice obj) {
                Message msg = Message.obtain();
                msg.what = MSG_DEVICE_ADDED;
                msg.obj = obj;
                handler.sendMessage(msg);
            }

            @Override
            public void onDeviceRemoved(final ProjectionIDevice obj) {
                Message msg = Message.obtain();
                msg.what = MSG_DEVICE_REMOVED;
                msg.obj = obj;
                handler.sendMessage(msg);
            }
        });
        // Resets the countdown to 8 before starting it.
        tick = 8;
        startTickTimer();

        lvDevices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                // A tap stores the device as selected in ProjectionManager even when its wrapped
                // device is null; in that case nothing plays.
                ProjectionDevice item = (ProjectionDevice) adapter.getItem(pos);
                if (ProjectionUtils.isNull(item)) {
                    return;
                }
                ProjectionManager.getInstance().setSelectedDevice(item);
                if (!ProjectionUtils.isNull(item.getDevice())) {
                    //停止搜索倒计时
                    cancelTickTimer();

                    // Earlier URL tasks are cancelled so a slow lookup cannot start playback after
                    // a newer tap; a cancelled AsyncTask calls onCancelled instead of
                    // onPostExecute.
                    if(onlineVodUrlTask != null && !onlineVodUrlTask.isCancelled()){
                        onlineVodUrlTask.cancel(false);
                    }
                    if(polyvUrlTask != null && !polyvUrlTask.isCancelled()){
                        polyvUrlTask.cancel(false);
                    }

                    // ONLINE_VOD items use OnlineVodUrlTask and every other source type uses
                    // PolyvUrlTask; both callbacks drop null or empty URLs, so a failed lookup
                    // plays nothing.
                    if (videoInfo.mediaSourceType == MediaSourceType.ONLINE_VOD) {
                        onlineVodUrlTask = new OnlineVodUrlTask(new PlayUrlCallback() {
                            @Override
                            public void onUrlReady(String url) {
                                if (!TextUtils.isEmpty(url)) {
                                    playUrl(url);
                                }
                            }
                        });
                        onlineVodUrlTask.execute();
                    } else {
                        polyvUrlTask = new PolyvUrlTask(new PlayUrlCallback() {
                            @Override
                            public void onUrlReady(String url) {
                                if (!TextUtils.isEmpty(url)) {
                                    playUrl(url);
                                }
                            }
                        });
                        polyvUrlTask.execute();
                    }
                }
            }
        });
    }

    private void playUrl(String url) {
        playControlListener.getCurrentState();
        // On success the controller state is set to 1, AV-transport and rendering-control events
        // are registered, and MSG_PLAYING closes the popup; on failure MSG_FAIL is only logged.
        playControlListener.playNew(url, new ProjectionControlCallback() {

            @Override
            public void success(ProjectionIResponse response) {
                //设置播放状态
                playControlListener.setCurrentState(1);
                //注册UPNP
                ProjectionManager.getInstance().registerAVTransport(context);
                ProjectionManager.getInstance().registerRenderingControl(context);
                onProjectionStarted();
                // Set before MSG_PLAYING is posted, so the dismiss it triggers reports projecting
                // as true to VisibilityListener.
                projecting = true;
                handler.sendEmptyMessage(MSG_PLAYING);
            }

            @Override
            public void fail(ProjectionIResponse response) {
                handler.sendEmptyMessage(MSG_FAIL);
            }
        });
    }

    public interface PlayUrlCallback {
        void onUrlReady(String url);
    }

    /**
     * The request runs on a background thread, and the result goes to the callback on the UI
     * thread through onPostExecute.
     */
    class OnlineVodUrlTask extends AsyncTask<Void, Void, String> {
        private final PlayUrlCallback callback;

        public OnlineVodUrlTask(PlayUrlCallback callback) {
            this.callback = callback;
        }

        @Override
        protected String doInBackground(Void... voids) {
            HashMap<String, String> map = new HashMap<>();
            map.put("videoid", videoInfo.getVideoId());
            map.put("hlsflag", String.valueOf(1));
            map.put("httpsflag", String.valueOf(1));
            // Auth timeout in seconds: 6 days is 6 × 86400 = 518400.
            map.put("authtimeout", String.valueOf(TimeUnit.DAYS.toSeconds(6)));
            String url = BokeccUrlBuilder.buildUrl(API_URL, map);

            String playUrl = null;
            try {
                // Expects JSON with video.copy as an array; any network or parse error is printed
                // and leaves playUrl null.
                String result = HttpRequester.get(HttpRequester.getClient(), url);
                JSONObject vodJo = new JSONObject(result);
                JSONObject videoJo = vodJo.getJSONObject("video");
                JSONArray copyJa = videoJo.getJSONArray("copy");
                // Scans every copy and keeps the playurl of the one whose quality parses to 20;
                // with several matches the last one wins, and with none the result stays null.
                for (int i = 0; i < copyJa.length(); i++) {
                    JSONObject copyJo = copyJa.getJSONObject(i);
                    int quality = Integer.parseInt(copyJo.getString("quality"));
                    if (quality == 20) {
                        playUrl = copyJo.getString("playurl");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return playUrl;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            callback.onUrlReady(s);
        }
    }

    class PolyvUrlTask extends AsyncTask<Void, Void, String> {
        private final PlayUrlCallback callback;

        public PolyvUrlTask(PlayUrlCallback callback) {
            this.callback = callback;
        }

        @Override
        protected String doInBackground(Void... voids) {
            String polyUrl = PolyvUrlBuilder.buildUrl(videoInfo.getPolyvId1(), "YOUR_POLYV_USER_ID", "YOUR_POLYV_SECRET_KEY");

            // Starts empty rather than null; the callback treats both as having no URL.
            String playUrl = "";
            try {
                String result = HttpRequester.get(HttpRequester.getClient(), polyUrl);
                JSONObject vodJo = new JSONObject(result);
                vodJo.optInt("code", -1);
                JSONArray dataJa = vodJo.getJSONArray("data");
                // Each entry overwrites playUrl, so only the last entry counts; within it mp4_2 is
                // used when non-empty, otherwise mp4_1, and optString gives an empty string for a
                // missing key.
                for (int i = 0; i < dataJa.length(); i++) {
                    JSONObject dataJo = dataJa.getJSONObject(i);
                    String lowUrl = dataJo.optString("mp4_1");
                    String highUrl = dataJo.optString("mp4_2");
                    playUrl = TextUtils.isEmpty(highUrl) ? lowUrl : highUrl;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return playUrl;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            callback.onUrlReady(s);
        }
    }

    /**
     * 设备搜索倒计时
     */
    class SearchTickTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's own thread, so it only posts MSG_TICK for the handler to act on.
            handler.sendEmptyMessage(MSG_TICK);
        }
    }

    public void show(View anchor) {
        // Returns early when already showing, so onShow is not reported twice.
        if (isShowing()) return;
        visibilityListener.onShow();
        // Anchored bottom-centre with no offset, since the popup already spans the full display.
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Play-state codes 1–4 come from broadcasts and cast callbacks; 100–102 come from the registry
     * listener and the countdown.
     */
    public static final int MSG_PLAYING = 1, MSG_PAUSED = 2, MSG_STOPPED = 3, MSG_FAIL = 4,
            MSG_DEVICE_ADDED = 100, MSG_DEVICE_REMOVED = 101, MSG_TICK = 102;

    private static final class PopupHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep a dismissed popup reachable.
         */
        WeakReference<CVProjectionDevicePopup> popupRef;

        public PopupHandler(CVProjectionDevicePopup popup) {
            popupRef = new WeakReference<>(popup);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_PLAYING:
                    Log.e(TAG, "正在投屏播放中");
                    popupRef.get().dismiss();
                    break;
                case MSG_PAUSED:
                    Log.e(TAG, "已暂停");
                    break;
                case MSG_STOPPED:
                    Log.e(TAG, "停止");
                    break;
                case MSG_DEVICE_ADDED:
                    // Adds and removes use the ProjectionDevice carried in msg.obj; remove relies
                    // on ProjectionDevice equality to find the entry.
                    popupRef.get().devices.add((ProjectionDevice) msg.obj);
                    popupRef.get().adapter.notifyDataSetChanged();
                    break;
                case MSG_DEVICE_REMOVED:
                    popupRef.get().devices.remove((ProjectionDevice) msg.obj);
                    popupRef.get().adapter.notifyDataSetChanged();
                    break;
                case MSG_TICK:
                    // Ticks go 8→7 at once, then down by one each second; at 0, an empty list
                    // shows the not-found tip and otherwise the searching tip stays. Before 0, the
                    // searching tip is shown as soon as any device exists.
                    popupRef.get().tick--;
                    if (popupRef.get().tick == 0) {
                        //倒计时结束，设备数量为0
                        if (popupRef.get().devices.size() < 1) {
                            popupRef.get().llSearchTip.setVisibility(View.GONE);
                            popupRef.get().llNotFindTip.setVisibility(View.VISIBLE);
                        } else if (popupRef.get().devices.size() > 0) {
                            popupRef.get().llSearchTip.setVisibility(View.VISIBLE);
                            popupRef.get().llNotFindTip.setVisibility(View.GONE);
                        }
                    } else {
                        if (popupRef.get().devices.size() > 0) {
                            popupRef.get().llSearchTip.setVisibility(View.VISIBLE);
                            popupRef.get().llNotFindTip.setVisibility(View.GONE);
                        }
                    }
                    break;
                case MSG_FAIL:
                    Log.e(TAG, "投屏失败~");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void dismiss() {
        // The window closes and the listener learns whether casting started; then timers stop, the
        // binding and receiver are released, and queued messages are dropped so none act on the
        // closed popup.
        super.dismiss();
        visibilityListener.onDismiss(projecting);
        cancelSearchTimer();
        cancelTickTimer();
        // The servicesBound and receiver checks make a second dismiss, such as one from a late
        // MSG_PLAYING, skip unbinding and unregistering again.
        if (servicesBound) {
            context.unbindService(serviceConnection);
            servicesBound = false;
            ProjectionManager.getInstance().destroy();
            ProjectionManager.getInstance().destroy();
        }
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    public interface VisibilityListener {
        void onShow();

        void onDismiss(boolean projecting);
    }

    /**
     * Base endpoint that OnlineVodUrlTask passes, with its query parameters, to the URL builder.
     */
    public static final String API_URL = "https://union.bokecc.com/api/mobile";
}
