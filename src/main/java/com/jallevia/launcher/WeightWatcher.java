package com.jallevia.launcher;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

/**
 * Debug overlay (setting "debug_show_memory"): a line for each process its MemoryTracker tracks,
 * refreshed every 5 s while the overlay is attached.
 */
public class WeightWatcher extends LinearLayout {
    final Handler mHandler = new Launcher$53(this, 3);
    private final MemoryTracker mTracker;

    public WeightWatcher(final Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0x99000000);
        this.mTracker = new MemoryTracker(context);
    }

    static MemoryTracker getProcessTracker(final WeightWatcher watcher) {
        return watcher.mTracker;
    }

    /** One ProcessWatcher for each tracked process. */
    void initViews() {
        removeAllViews();
        for (final int pid : this.mTracker.getTrackedProcesses()) {
            addView(new WeightWatcher$ProcessWatcher(this, pid));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.mTracker.mHandler.sendEmptyMessage(1);
        this.mHandler.sendEmptyMessage(1);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.mTracker.mHandler.sendEmptyMessage(2);
        this.mHandler.sendEmptyMessage(2);
    }
}
