/*
 * Static entry point for analytics. It builds a parameter map that carries a subjectType entry and
 * hands it to one lazily created provider. In the code shown, that provider is always
 * UmengStatisticProvider. logEventForSubject takes the product type from the caller, while
 * logEvent uses the current product's type.
 */
package com.tellenix.statistic;

import android.content.Context;

import androidx.annotation.Nullable;

import com.tellenix.global.AppProductManager;

import java.util.HashMap;
import java.util.Map;

public class StatisticsHelper {


    private StatisticsHelper() {}

	/**
	 * build a HashMap with the given {@code productType}
     */
	@Deprecated
	public static Map<String, Object> buildSubjectParams(String productType){
		Map<String, Object> params = new HashMap<>();
		// Returns a new mutable map each call, so callers can add their own entries.
		params.put("subjectType", productType);

		return params;
	}

	/**
	 * volatile makes the double-checked locking in getProvider publish a fully constructed
	 * provider to other threads.
	 */
	private static volatile StatisticProvider provider;

	@Deprecated
	public static StatisticProvider getProvider() {
		if (provider == null) {
			synchronized (StatisticsHelper.class) {
				if (provider == null) {
					provider = new UmengStatisticProvider();
				}
			}
		}
		return provider;
	}

	/**
	 * 以指定的[productType]作为参数上传统计事件。
	 *
	 * @see StatisticsHelper.buildSubjectParams
	 * @see StatisticsHelper.logEvent
	 */
	public static void logEventForSubject(Context context,
									String productType,
									String eventId,
									Map<String, ? extends Object> params) {
		// A fresh map, so the caller's map is not modified. params must not be null because
		// HashMap.putAll throws on null.
		final HashMap<String, Object> newParams = new HashMap<>();
		newParams.put("subjectType", productType);
		// Caller entries go in after subjectType, so a "subjectType" key in params wins. For
		// example, productType "a" with params {subjectType: "b"} sends "b".
		newParams.putAll(params);
		getProvider().logEventWithParams(context, eventId, newParams);
	}

	/**
	 * 上传统计事件。
	 * 以当前用户登录的題庫作为参数[productType]
	 *
	 * @see StatisticsHelper.buildSubjectParams
	 * @see StatisticsHelper.logEventForSubject
	 */
	public static void logEvent(Context context,
								String eventId,
								@Nullable Map<String, Object> paramsMap) {
		Map<String, Object> params = new HashMap<>();
		params.put("subjectType", AppProductManager.getCurrentProductType());
		if (paramsMap != null) {
			// A null map sends only subjectType. A caller's subjectType key overrides the current
			// product type here as well.
			params.putAll(paramsMap);
		}

		getProvider().logEventWithParams(context, eventId, params);
	}
}
