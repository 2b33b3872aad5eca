/*
 * Handler whose message handling depends on action and target. Action 0, set by the Launcher and
 * Looper constructor, sends message 2015 again to the Launcher's mHandler with the miss count.
 * Action 1 starts one of two ripple animations on a LauncherLoadingRippleBackground. Action 2
 * serves LauncherSetting by showing a drawable in the widget container or opening a market search.
 * Any other action drives a WeightWatcher's periodic refresh.
 */
package com.jallevia.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.CheckBoxPreference;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Toast;

import com.model.x.launcher.R;

import unnamed.DrawableHolder;

final class Launcher$53 extends Handler {
    public final int action;
    final KeyEvent.Callback target;
    public Launcher$53(KeyEvent.Callback target, int action)
    {
        super();
        this.action=action;
        this.target=target;
    }
    /**
     * Binds to the given Looper, so messages are handled on that looper's thread; the other
     * constructor uses the looper of the thread that creates it.
     */
    public Launcher$53(Launcher launcher, Looper looper)
    {
        super(looper);
        action=0;
        target=launcher;
    }
    @Override
    public final void handleMessage(Message message) {
        switch ( action){
            case 0:
                 Launcher launcher=(Launcher) target;
                 Handler handler = launcher.mHandler;
                super.handleMessage(message);
                if (message.what == 2015) {
                    // Queued 2015 messages are dropped first, so when several arrive close
                    // together only the newest miss count is delivered.
                    handler.removeMessages(2015);
                    message = handler.obtainMessage(2015);
                    // arg1 carries the count read when this message is handled, not when the
                    // original message was sent.
                    message.arg1 = Launcher.getMissCount(launcher);
                    handler.sendMessage(message);
                }
                break;
            case 1:
                LauncherLoadingRippleBackground launcherLoadingRippleBackground =(LauncherLoadingRippleBackground) target;
                int what = message.what;
                // What 2 starts ripple B, what 3 starts ripple A, and any other what is ignored.
                if (what != 2) {
                    if (what == 3) {
                        LauncherLoadingRippleBackground.getRippleViewA(launcherLoadingRippleBackground)
                                .startAnimation(LauncherLoadingRippleBackground.getRippleAnimationA(launcherLoadingRippleBackground));
                    }
                }  else {
                    LauncherLoadingRippleBackground.getRippleViewB(launcherLoadingRippleBackground)
                            .startAnimation(LauncherLoadingRippleBackground.getRippleAnimationB(launcherLoadingRippleBackground));
                }
                break;
            case 2:
                LauncherSetting launcherSetting=(LauncherSetting) target;
                switch (message.what) {
                    case 0:
                        // obj must be a DrawableHolder; a new ImageView showing its drawable
                        // becomes the widget container's layout.
                        DrawableHolder holder = (DrawableHolder)message.obj;
                        ImageView imageView = new ImageView(launcherSetting);
                        imageView.setImageDrawable(holder.drawable);
                        LauncherSetting.getWidgetContainer(launcherSetting).setWidgetLayout(imageView);
                        break;
                    case 1:
                        Context applicationContext = LauncherApplication.getContext();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=com.gau.go.launcherex.theme"));
                        // The intent is pinned to the Play Store package, so startActivity throws
                        // ActivityNotFoundException when that app is missing, and the catch below
                        // turns that into a toast.
                        intent.setPackage("com.android.vending");
                        // A new task is needed when starting an activity from the application
                        // context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            applicationContext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(LauncherApplication.getContext(), R.string.no_google_play_toast, Toast.LENGTH_LONG).show();
                        } catch (Exception ignored) {
                        }
                        break;
                }
                break;
            default:
                WeightWatcher weightWatcher=(WeightWatcher) target;
                Handler watcherHandler = weightWatcher.mHandler;
                switch (message.what) {
                    case 1:
                        // What 1 starts the refresh loop at once, what 2 stops it by dropping the
                        // pending 3, and what 3 is one refresh that schedules the next.
                        watcherHandler.sendEmptyMessage(3);
                        break;
                    case 2:
                        watcherHandler.removeMessages(3);
                        break;
                    case 3:
                        int[] trackedProcesses = WeightWatcher.getProcessTracker(weightWatcher).getTrackedProcesses();
                        int childCount = weightWatcher.getChildCount();
                        // When the counts differ, the views are rebuilt rather than updated child
                        // by child.
                        if (trackedProcesses.length == childCount) {
                            for (int j = 0; j < childCount; j++) {
                                WeightWatcher$ProcessWatcher processWatcher = (WeightWatcher$ProcessWatcher) weightWatcher.getChildAt(j);
                                int pid = processWatcher.getPid();
                                int index = 0;
                                // Linear search for the child's pid in trackedProcesses that
                                // leaves index at -1 when the pid is absent; for example, pids
                                // {10, 20} and a child pid of 30 give -1.
                                while (true) {
                                    if (index >= trackedProcesses.length) {
                                        index = -1;
                                        break;
                                    }
                                    if (trackedProcesses[index] == pid) {
                                        break;
                                    }
                                    index++;
                                }
                                // A child no longer matches a tracked process: rebuild all views
                                if (index < 0) {
                                    weightWatcher.initViews();
                                    // This break leaves only the for loop, so after a rebuild the
                                    // remaining children are not updated this round, but the next
                                    // refresh is still scheduled below.
                                    break;
                                }
                                processWatcher.update();
                            }
                        } else {
                            weightWatcher.initViews();
                        }
                        // Every refresh schedules the next one 5000 ms later, whichever branch ran
                        // above.
                        watcherHandler.sendEmptyMessageDelayed(3, 5000);
                        break;
                }

        }
    }
}
