/*
 * Contract for an analytics back end with one method for events with parameters and one for bare
 * events. The two default overloads forward to logEventWithParams, so an implementation only has
 * to supply the two abstract methods.
 */
package com.tellenix.statistic;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

public interface StatisticProvider {

	/**
	 * 由于umeng统计事件匹配需要，所以该方法需要增加methodId（友盟统计控制台“自定义事件ID”的值），该methodId和控制台“自定义事件ID”的值能匹配
	 * 
	 * @param methodId
	 *            要统计事件的method,非业务参数
	 * @param paramsMap
	 *            参数，要统计的业务参数可以放置在这里。
	 */
	void logEventWithParams(@NonNull Context context, @NonNull String methodId, @NonNull Map<String, Object> paramsMap);

	/**
	 * 热度事件统计
	 *
	 * @param methodId
	 *            要统计事件的method,非业务参数
	 */
	void logEvent(@NonNull Context context, @NonNull String methodId);

	/**
	 * 带参数的事件统计，同 logEventWithParams
	 */
	default void logEvent(@NonNull Context context, @NonNull String methodId, @NonNull Map<String, Object> paramsMap) {
		// Same behaviour as trackEvent; both exist only as aliases.
		logEventWithParams(context, methodId, paramsMap);
	}

	/**
	 * 带参数的事件统计，同 logEventWithParams
	 */
	default void trackEvent(@NonNull Context context, @NonNull String methodId, @NonNull Map<String, Object> paramsMap) {
		logEventWithParams(context, methodId, paramsMap);
	}
}
