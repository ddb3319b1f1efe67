/*
 * Collects Cancelable tasks and Rx Subscriptions in one list so they can all be stopped by one
 * cancelAll call; entries stay in the list after cancelling, and only removeCancelable takes
 * anything out.
 */
package com.tellenix.net;

import java.util.ArrayList;

import rx.Subscription;
import task.Cancelable;

/**
 * 任务管理
 *
 */
public class CancelableContainer {

	/**
	 * 存储 Cancelable 对象或者 Subscription对象的列表
	 */
	private final ArrayList<Object> items = new ArrayList<Object>();

	/**
	 * 添加 Cancelable
	 *
	 * @param task Cancelable对象
	 */
	public void addCancelable(Cancelable task) {
		items.add(task);
	}

	/**
	 * 添加 Subscription
	 *
	 * @param subscription 事件
	 */
	public void addSubscription(Subscription subscription) {
		items.add(subscription);
	}

	/**
	 * 取消所有的任务
	 */
	public void cancelAll() {
		for (int i = 0; i < items.size(); i++) {

			Object item = items.get(i);
			// Each entry is dispatched by type, and already cancelled or unsubscribed entries are
			// skipped, so a repeated cancelAll acts only on live ones.
			if (item instanceof Cancelable) {
				Cancelable task = (Cancelable) item;
				if (!task.isCancel()) {
					task.cancel();
				}
			} else if (item instanceof Subscription) {
				Subscription subscription = (Subscription) item;
				if (!subscription.isUnsubscribed()) {
					subscription.unsubscribe();
				}
			}
		}
	}

    /**
     * 移除 Cancelable
     *
     * @param task Cancelable对象
     */
    public void removeCancelable(Cancelable task) {
        items.remove(task);
    }
}
