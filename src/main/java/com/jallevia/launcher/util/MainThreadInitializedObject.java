package com.jallevia.launcher.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.FutureTask;
import java.util.function.Function;

import unnamed.WorkerCallable;

/**
 * A singleton that is only ever created on the main thread: get() on a worker thread hands the
 * creation to the main looper (as a WorkerCallable of type 1) and waits for it.
 */
public class MainThreadInitializedObject<T> {
    private final Function<Context, T> provider;
    private T value;
    private Context app;

    public MainThreadInitializedObject(Function<Context, T> provider) {
        this.provider = provider;
    }

    public T get(Context context) {
        // A new application (as each test has) gets its own value.
        if (this.value == null || this.app != context.getApplicationContext()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                FutureTask<T> task = new FutureTask<>(new WorkerCallable(1, this, context));
                new Handler(Looper.getMainLooper()).post(task);
                try {
                    return task.get();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            this.app = context.getApplicationContext();
            this.value = this.provider.apply(this.app);
        }
        return this.value;
    }

    /** The value made so far, or null; creates nothing. */
    public T getNoCreate() {
        return this.value;
    }
}
