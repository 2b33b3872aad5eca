// Stand-in for the ads library's manager (not served anywhere): the application the app hands it
// at start, and the main-thread handler ad steps are posted on.
package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * The application ad units register with, and the main-thread handler.
 */
public final class AdManager {
    public static Application application;
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
