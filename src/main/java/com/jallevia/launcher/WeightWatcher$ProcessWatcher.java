package com.jallevia.launcher;

import android.widget.TextView;

/**
 * One line of the WeightWatcher: a process id and the memory it used at the last poll.
 */
final class WeightWatcher$ProcessWatcher extends TextView {
    private final WeightWatcher mWatcher;
    private final int mPid;

    WeightWatcher$ProcessWatcher(final WeightWatcher watcher, final int pid) {
        super(watcher.getContext());
        this.mWatcher = watcher;
        this.mPid = pid;
        setTextColor(0xFFFFFFFF);
    }

    public int getPid() {
        return this.mPid;
    }

    public void update() {
        setText("pid " + this.mPid + ": " + WeightWatcher.getProcessTracker(this.mWatcher).getUsedKb() + " KB");
    }
}
