package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the Launcher as Android does: the activity that resolves the MAIN/HOME intent. */
final class LauncherTestSupport {
    static Launcher start() {
        final Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        final ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(home, 0);
        home.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        assertEquals(Launcher.class.getName(), info.activityInfo.name);
        return loaded(Robolectric.buildActivity(Launcher.class, home).setup().get());
    }

    /** Waits for the model's worker thread, then runs what it posted to the main thread. */
    static Launcher loaded(final Launcher launcher) {
        launcher.getModel().flushWorkerThread();
        shadowOf(Looper.getMainLooper()).idle();
        return launcher;
    }
}
