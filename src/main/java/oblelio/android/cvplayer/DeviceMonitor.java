/*
 * Listens for screen on/off and headphone-unplug broadcasts and turns each into a message on the
 * supplied Handler, using the integer codes in MonitorMessage. Registration happens in the
 * constructor, so the receiver is live as soon as the object exists. The owner must later call
 * unregisterReceiver to stop delivery. Actions with no matching case are received but produce no
 * message.
 */
package oblelio.android.cvplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

import app.util.ToastUtils;

final class DeviceMonitor {
    private static final String TAG = "CvDeviceMonitor";
    private BroadcastReceiver receiver = null;// 广播接受者
    private final Context context;
    private final Handler handler;

    public DeviceMonitor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        registerReceiver();
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("alarm_alert");
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // 拔出耳机时的ACTION
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                switch (intent.getAction()) {
                    case Intent.ACTION_SCREEN_OFF:
                        // Forwarding through the handler moves the reaction onto the thread that
                        // owns its looper and lets the owner switch on the message's what field.
                        handler.obtainMessage(MonitorMessage.SCREEN_OFF).sendToTarget();
                        break;
                    case Intent.ACTION_SCREEN_ON:
                        handler.obtainMessage(MonitorMessage.SCREEN_ON).sendToTarget();
                        break;
                    case AudioManager.ACTION_AUDIO_BECOMING_NOISY:// 拔出耳机时
                        ToastUtils.showToast(context, "耳机拔出");
                        handler.obtainMessage(MonitorMessage.HEADSET_UNPLUGGED).sendToTarget();
                        break;
                }

            }
        };
        context.registerReceiver(receiver, filter);
    }

    /**
     * A second call does nothing because the field is cleared. An IllegalArgumentException from a
     * receiver that is no longer registered is only printed, and the field is cleared in either
     * case.
     */
    public void unregisterReceiver() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            receiver = null;
        }
    }

    /**
     * Message codes are consecutive values from 10000 to 10013; only the last three are sent by
     * this class.
     */
    public interface MonitorMessage {
        int MESSAGE_CODE_0 = 10000;
        int MESSAGE_CODE_1 = 10001;
        int MESSAGE_CODE_2 = 10002;
        int MESSAGE_CODE_3 = 10003;
        int MESSAGE_CODE_4 = 10004;
        int MESSAGE_CODE_5 = 10005;
        int MESSAGE_CODE_6 = 10006;
        int MESSAGE_CODE_7 = 10007;
        int MESSAGE_CODE_8 = 10008;
        int MESSAGE_CODE_9 = 10009;
        int MESSAGE_CODE_10 = 10010;
        int HEADSET_UNPLUGGED = 10011;
        int SCREEN_OFF = 10012;
        int SCREEN_ON = 10013;

    }
}
