package com.tellenix.ixbebex.push;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import com.tellenix.global.AppProductManager;
import com.tellenix.global.UserInfoManager;

import java.util.Set;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * The number of unread push messages of the current user and product, counted again whenever
 * push_message changes.
 */
public final class UnreadCounter {
    private static volatile UnreadCounter instance;

    private final Context context;
    private final BehaviorSubject<Integer> count = BehaviorSubject.create();

    private UnreadCounter(Context context) {
        this.context = context.getApplicationContext();
        MessageDatabase.getInstance(this.context).getInvalidationTracker()
                .addObserver(new InvalidationTracker.Observer("push_message") {
                    @Override
                    public void onInvalidated(@NonNull Set<String> tables) {
                        recount();
                    }
                });
        recount();
    }

    public static UnreadCounter getInstance(Context context) {
        if (instance == null) {
            synchronized (UnreadCounter.class) {
                if (instance == null) {
                    instance = new UnreadCounter(context);
                }
            }
        }
        return instance;
    }

    private void recount() {
        Scheduler.Worker worker = Schedulers.io().createWorker();
        worker.schedule(() -> {
            try {
                UserInfoManager user = UserInfoManager.getInstance(context);
                count.onNext(new PushMessageRepository().getDao(context).countUnread(user.getUsername(),
                        user.getCurrentUser().isVip(), AppProductManager.getCurrentProductType()));
            } finally {
                worker.unsubscribe();
            }
        });
    }

    public Observable<Integer> observeUnreadCount() {
        return count.asObservable();
    }
}
