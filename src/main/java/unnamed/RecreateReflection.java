/*
 * Looks up, once when the class loads, private members used to recreate an activity: two fields
 * declared on Activity and methods of the platform's ActivityThread class, each made accessible. A
 * lookup that throws leaves its constant null, so each handle must be checked before use.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Handles into the platform's activity thread for recreating an activity below API 28 (see
 * LongPressCallback kind 0); each is null where this platform lacks it.
 */
public final class RecreateReflection {
    /**
     * Bound to the main looper, so whatever it posts runs on the main thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Field instanceField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method stopActivityMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    /**
     * The same method name with only two parameters, looked up separately so the three-parameter
     * form can be missing.
     */
    public static final Method stopActivityFallbackMethod = method("performStopActivity", IBinder.class, boolean.class);
    /**
     * Matched by all nine exact parameter types; any difference in the signature gives null.
     */
    public static final Method recreateMethod = method("requestRelaunchActivity", IBinder.class, List.class, List.class,
            int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

    private RecreateReflection() {
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
