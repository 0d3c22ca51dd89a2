package com.solnorex.agora.utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RxJavaUtils {

    /**
     * Runs the consumer once on the main thread after the delay. The consumer receives the timer's
     * tick (0L).
     */
    public static Disposable executeAfterDelay(final long delayMillis, final Consumer<Long> consumer) {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }
}
