package com.jallevia.launcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Process;

/**
 * Debug monitor: polls the memory the launcher's process uses every 5 s while mHandler runs
 * (message 1 starts it, 2 stops it).
 */
public class MemoryTracker extends ContextWrapper {
    public final Handler mHandler = new Launcher$54(this, 1);
    private final int[] mPids = {Process.myPid()};
    private long mUsedKb;

    public MemoryTracker(final Context base) {
        super(base);
    }

    public int[] getTrackedProcesses() {
        return this.mPids;
    }

    /** The heap the process used at the last update, in KB. */
    long getUsedKb() {
        return this.mUsedKb;
    }

    public void update() {
        final Runtime runtime = Runtime.getRuntime();
        this.mUsedKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024;
    }
}
