/*
 * The kind code selects one task: building the blurred wallpaper, killing the process at once or
 * after one second, clearing caches, or waking threads that wait on this object. The constructor
 * that takes a LauncherModel does not store the model and fixes kind at 7.
 */
package com.jallevia.launcher;

import android.os.HandlerThread;
import android.os.Process;

import com.welrovan.theme.store.util.WallpaperUtils;
import com.jallevia.launcher.util.UIUtil;

final class Launcher$2 implements Runnable {
        public final int kind;

        public Launcher$2(final int kind) {
            this.kind = kind;
        }

        public Launcher$2(final LauncherModel model) {
            this.kind = 7;
        }

    private final void runIdleTask() {
    }
    private final void runEmptyTask() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Any kind outside 0 to 7 kills the process, just like kind 1.
                Process.killProcess(Process.myPid());
                return;
            }
            case 0: {
                try {
                    WallpaperUtils.buildWallpaperBlur(LauncherApplication.getContext());
                }
                catch (Exception ex) {}
                return;
            }
            case 1: {
                Process.killProcess(Process.myPid());
                return;
            }
            case 2: {
                // Kind 2 does nothing, and kind 6 likewise returns at once.
                break;
            }
            case 3: {
                UIUtil.killSelf();
                break;
            }
            case 4: {
                try {
                    // Kind 4 waits one second before killing the process; an interruption only
                    // prints the stack trace, and the kill still happens.
                    Thread.sleep(1000L);
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Process.killProcess(Process.myPid());
                return;
            }
            case 5: {
                Launcher.clearCaches();
                return;
            }
            case 6: {
                return;
            }
            case 7: {
                // Kind 7 wakes every thread blocked in wait() on this same runnable, which must
                // have locked it first.
                synchronized (this) {
                    this.notifyAll();
                    final HandlerThread workerThread = LauncherModel.sWorkerThread;
                    return;
                }
            }
        }
    }
}
