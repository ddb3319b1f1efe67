/*
 * Process-wide hub for payment-success messages. postMessage wraps an OrderMessage as an event and
 * pushes it into a PublishSubject, which reaches both the local handlers subscribed in the
 * constructor and any outside observers. A TopicVIP event marks the user as topic VIP; a Course
 * event grants topic VIP only when isTopicVip2 reports false. Because the subject is a
 * PublishSubject, observers see only events posted after they subscribe.
 */
package com.tellenix.ixbebex.order;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tellenix.global.UserInfoManager;

import java.util.Objects;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

import util.Preconditions;

/**
 * 处理支付成功的请求
 */
public class OrderManager implements OrderEventSource {
    public static final String TAG = "AppOrderManager";
    /**
     * Created lazily with double-checked locking. The context passed on the first call decides
     * appContext, and contexts passed on later calls are ignored.
     */
    private static OrderManager instance;
    private final PublishSubject<OrderEvent> events = PublishSubject.create();
    private final Context appContext;

    private OrderManager(Context context) {
        Preconditions.checkNotNull(context);
        // Keeping only the application context lets the singleton outlive the Activity that first
        // created it without holding on to it.
        this.appContext = context.getApplicationContext();
        // Subscribing in the constructor means the local handlers are attached before any message
        // can be posted.
        subscribeEvents();
    }

    public static OrderManager getInstance(Context context) {
        if (null == instance) {
            synchronized (OrderManager.class) {
                if (null == instance) {
                    instance = new OrderManager(context);
                }
            }
        }
        return instance;
    }

    private void subscribeEvents() {
        events.filter(new Func1<OrderEvent, Boolean>() {
            @Override
            public Boolean call(OrderEvent event) {
                return event.getOrderTypeValue() == OrderType.TopicVIP.getType();
            }
        }).subscribe(new Action1<OrderEvent>() {
            @Override
            public void call(OrderEvent orderEvent) {
                UserInfoManager.getInstance(appContext).setTopicVip();
                Log.i(TAG, "题库VIP本地开通成功");
            }
        });

        events.filter(new Func1<OrderEvent, Boolean>() {
            @Override
            public Boolean call(OrderEvent orderEvent) {
                return Objects.equals(OrderType.Course.getType(), orderEvent.getOrderTypeValue());
            }
        }).subscribe(new Action1<OrderEvent>() {
            @Override
            public void call(OrderEvent orderEvent) {
                if (!UserInfoManager.getInstance(appContext).isTopicVip2()) {
                    UserInfoManager.getInstance(appContext).setTopicVip();
                    Log.i(TAG, "买课程送题库");
                }
            }
        });
    }

    @Override
    public Observable<OrderEvent> observeEvents() {
        return events;
    }

    public void postMessage(@NonNull OrderMessage message) {
        Preconditions.checkNotNull(message);
        // No scheduler is set on the subscriptions, so onNext runs both filters and every
        // subscriber synchronously on the calling thread.
        events.onNext(new OrderMessageEvent(message));
    }

    public void release() {

    }

    private static class OrderMessageEvent implements OrderEvent {

        private final OrderMessage message;

        @Override
        public String getProduceId() {
            return message.getProduceId();
        }

        @Override
        public int getOrderTypeValue() {
            // The type code is the enum ordinal. The filters above compare it with getType(), and
            // the two agree for Course (0), TopicVIP (1) and Book (2).
            return message.getOrderType().ordinal();
        }

        private OrderMessageEvent(OrderMessage message) {
            Preconditions.checkNotNull(message);
            this.message = message;
        }
    }
}
