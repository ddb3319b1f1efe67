/*
 * Forwards events to the Umeng MobclickAgent SDK and logs the event id and parameters through
 * Timber under a fixed tag.
 */
package com.tellenix.statistic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;

import timber.log.Timber;

import java.util.Map;

class UmengStatisticProvider implements StatisticProvider {

	private static final String TAG = "友盟埋点";

	@Override
	public void logEventWithParams(@NonNull Context context, @NonNull String methodId, @NonNull Map<String, Object> paramsMap) {
		// The application context is passed, so an Activity supplied by the caller is not handed
		// on to the SDK.
		MobclickAgent.onEventObject(context.getApplicationContext(), methodId, paramsMap);
		Timber.tag(TAG).i("埋点事件Id--->" + methodId + "--埋点参数->" + paramsMap);
	}

	@Override
	public void logEvent(@NonNull Context context, @NonNull String methodId) {
		MobclickAgent.onEvent(context.getApplicationContext(), methodId);
		Timber.tag(TAG).i("埋点事件Id--->%s", methodId);
	}

}
