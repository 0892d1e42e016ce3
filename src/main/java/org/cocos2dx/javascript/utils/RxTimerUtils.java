/*
 * Runs a one-tick-per-second countdown with RxJava's interval, reporting the milliseconds left
 * after each tick and then completion to the listener; one shared instance is reached through
 * get().
 */
package org.cocos2dx.javascript.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class RxTimerUtils {
    private static final RxTimerUtils instance = new RxTimerUtils();

    public interface OnRxCountdown {
        void doNext(long number);
        void onComplete();
    }

    public static RxTimerUtils get() {
        return instance;
    }

    public void countdown(final long millis, final OnRxCountdown listener) {
        // Only whole seconds are counted: millis 5500 gives 5 ticks, and millis under 1000 gives
        // none, so onComplete fires at once.
        Observable.interval(1, TimeUnit.SECONDS).take(millis / 1000).doOnComplete(new Action() {
            @Override
            public void run() {
                listener.onComplete();
            }
        }).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long second) {
                // The tick index starts at 0, so millis 3000 reports 2000, 1000, then 0.
                listener.doNext(millis - (second + 1) * 1000);
            }
        });
    }
}
