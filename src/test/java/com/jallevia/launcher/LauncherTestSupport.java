package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the Launcher as Android does (the activity that resolves MAIN/HOME) and puts items in its favorites table. */
final class LauncherTestSupport {
    static Launcher start() {
        final Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        final ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(home, 0);
        assertEquals(Launcher.class.getName(), info.activityInfo.name);
        home.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        return loaded(Robolectric.buildActivity(Launcher.class, home).setup().get());
    }

    /** Waits for the model's worker thread, then runs what it posted to the main thread. */
    static Launcher loaded(final Launcher launcher) {
        // The loader's bind is posted to the main thread from the worker; on a busy machine it may
        // come a moment after the flush, so idle until the model says the load has been bound.
        for (final long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            launcher.getModel().flushWorkerThread();
            idle(0);
            if (!launcher.getModel().isLoadingWorkspace()) {
                break;
            }
            Thread.yield();
        }
        return launcher;
    }

    static void idle(final long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Saves a shortcut to the app pkg/pkg.Main at (x, y) of screen in container. */
    static ShortcutInfo shortcut(final String pkg, final String title, final long container, final long screen, final int x, final int y) {
        final ShortcutInfo info = new ShortcutInfo();
        info.title = title;
        info.intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(pkg, pkg + ".Main"));
        LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), info, container, screen, x, y);
        return info;
    }

    /** A column of the item's row in the favorites table. */
    static long saved(final long id, final String column) {
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, new String[]{column}, "_id=?", new String[]{String.valueOf(id)}, null)) {
            return c.moveToFirst() ? c.getLong(0) : Long.MIN_VALUE;
        }
    }

    /** The actions (or, without one, the classes) of the activities started from activity, oldest first. */
    static List<String> started(final Activity activity) {
        final ArrayList<String> started = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(0, intent.getAction() != null ? intent.getAction() : intent.getComponent().getClassName());
        }
        return started;
    }

    static CellLayout page(final Launcher launcher, final int index) {
        return (CellLayout) launcher.mWorkspace.getChildAt(index);
    }

    /** The item view on page whose title is title. */
    static View icon(final CellLayout page, final String title) {
        for (final View view : page.getAllChildInReadingOrder()) {
            if (view.getTag() instanceof ItemInfo && title.equals(String.valueOf(((ItemInfo) view.getTag()).title))) {
                return view;
            }
        }
        return null;
    }

    static int[] cell(final View view) {
        final CellLayout.LayoutParams lp = (CellLayout.LayoutParams) view.getLayoutParams();
        return new int[]{lp.cellX, lp.cellY};
    }

    /** Puts a launcher widget of the given type on the first desktop page. */
    static LauncherAppWidgetInfo widget(final int type, final int spanX, final int spanY, final int x, final int y) {
        final LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo(type, 5);
        widget.spanX = spanX;
        widget.spanY = spanY;
        LauncherModel.addItemToDatabase(RuntimeEnvironment.getApplication(), widget, -100, 0, x, y);
        return widget;
    }

    /** The first view of the given type in the tree under view, or null. */
    static <T extends View> T find(final View view, final Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            final T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
