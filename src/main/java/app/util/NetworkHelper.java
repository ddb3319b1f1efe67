/*
 * Reads Wi-Fi and connectivity state from Android system services on each call and keeps nothing
 * between calls. getWifiSsid prefers the SSID of the saved configuration whose network id matches
 * the current connection. getNetworkState returns a code from 0 to 3, computed differently per
 * Android version, while getActiveNetworkType returns one of the three NETWORK_TYPE constants and
 * checks Wi-Fi first. isMobileConnected and isWifiConnected count a connecting network as
 * connected.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import java.util.List;

public class NetworkHelper {

    /**
     * These three constants are what getActiveNetworkType returns. getNetworkState returns raw
     * ints instead, with 3 as an extra value.
     */
    public static final int NETWORK_TYPE_NONE = 0;

    public static final int NETWORK_TYPE_WIFI = 1;

    public static final int NETWORK_TYPE_MOBILE = 2;

    private static String TAG = "NetWorkHelper";
    public static Uri CARRIERS_URI = Uri.parse("content://telephony/carriers");

    /**
     * 返回wifi名称
     */
    public static String getWifiSsid(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // A missing WifiManager yields null info, and the method then returns a null ssid.
        WifiInfo wifiInfo = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        String ssid = null;
        if (wifiInfo != null) {
            ssid = wifiInfo.getSSID();
            // 用当前连接id与已保存的wifi配置的networkId匹配，匹配上则返回已保存的ssid
            int currentWifiId = wifiInfo.getNetworkId();
            List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
            if (existingConfigs == null) {
                // With no saved configurations, the SSID reported by the live connection is
                // returned as is.
                return ssid;
            }

            for (WifiConfiguration existingConfig : existingConfigs) {
                // The first saved configuration with the current network id wins; if none matches,
                // the connection's own SSID stays.
                if (existingConfig.networkId == currentWifiId) {
                    ssid = existingConfig.SSID;
                    break;
                }
            }
        }
        return ssid;
    }

    @SuppressWarnings("deprecation")
    public static int getNetworkState(Context context) {
        // The pre-API-21 path checks each transport type directly: 3 if both are connected, 1 for
        // Wi-Fi only, 2 for mobile only, 0 for neither.
        if (Build.VERSION.SDK_INT < 21) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (wifiInfo.isConnected() && mobileInfo != null && mobileInfo.isConnected()) {
                return 3;
            }

            if (wifiInfo.isConnected() && (mobileInfo == null || !mobileInfo.isConnected())) {
                return 1;
            }

            if (!wifiInfo.isConnected() && mobileInfo != null && mobileInfo.isConnected()) {
                return 2;
            }

            return 0;
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = connectivityManager.getAllNetworks();
            int netState = 0, i;
            // Each network adds to a score: +1 for disconnected mobile, +2 for connected mobile,
            // +4 for any Wi-Fi whether connected or not. For example, one Wi-Fi network plus an
            // idle mobile one gives 4 + 1 = 5, which maps to 3.
            for (i = 0; i < networks.length; i++) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networks[i]);
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                        && networkInfo.isConnected() == false) {
                    netState += 1;// 移动数据未连接
                }
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                        && networkInfo.isConnected() == true) {
                    netState += 2;// 移动数据已连接
                }
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netState += 4;// wifi
                }
            }
            if (netState == 0) {// wifi断开 移动数据断开
                Log.i("dwdemo", "wifi断开 移动数据断开");
                return 0;
            }
            if (netState == 2) {// wifi断开 移动数据连接
                return 2;
            }
            if (netState == 4) {// 连接wifi
                return 1;
            }
            if (netState == 5) {// wifi 与未连接的移动数据
                return 3;

            }
        }

        // Reached when the newer path's score matches no listed case, such as 1 or 6, so those
        // sums also return 1.
        return 1;
    }

    /**
     * 返回服务网络状态
     */
    public static int getActiveNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                .getState();
        // Wi-Fi is checked first, so a connecting Wi-Fi network is reported even when mobile data
        // is connected.
        if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
            return NETWORK_TYPE_WIFI;
        } else {
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A missing mobile NetworkInfo is treated as UNKNOWN, which falls to
            // NETWORK_TYPE_NONE.
            state = mobileInfo != null ? mobileInfo.getState() : NetworkInfo.State.UNKNOWN;
            if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                return NETWORK_TYPE_MOBILE;
            } else {
                return NETWORK_TYPE_NONE;
            }
        }
    }

    /**
     * 移动网络是否联网
     */
    public static boolean isMobileConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobNetInfo == null) {
            // 没有移动网络
            return false;
        } else {
            // Returns true while the mobile network is still connecting, not only once it is
            // connected.
            return mobNetInfo.isConnectedOrConnecting();
        }
    }

    /**
     * wifi是否联网
     */
    public static boolean isWifiConnected(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // As with mobile, a connecting Wi-Fi network counts as connected.
        return wifiNetworkInfo.isConnectedOrConnecting();

    }
}
