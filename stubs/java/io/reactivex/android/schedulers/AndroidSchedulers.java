package io.reactivex.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for RxAndroid's AndroidSchedulers (io.reactivex.rxjava2:rxandroid), which the registry
 * does not serve: {@link #mainThread()} runs the work on the main looper, through a Handler.
 */
public final class AndroidSchedulers {
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private AndroidSchedulers() {
    }

    /** A scheduler that runs its work on Android's main thread. */
    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
