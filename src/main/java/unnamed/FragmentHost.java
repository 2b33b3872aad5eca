/*
 * Abstract fragment host bound to one FragmentActivity, which is stored as both activity and host.
 */
package unnamed;

import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class FragmentHost extends FragmentHostCallback {
    public final FragmentActivity activity;
    public final FragmentActivity host;
    public final Handler handler;
    public final FragmentManager store;

    public FragmentHost(FragmentActivity activity) {
        // new Handler() binds to the calling thread's Looper, so construction must happen on a
        // thread that has one; two separate Handlers are created.
        super(activity, new Handler(), 0);
        this.activity = activity;
        this.host = activity;
        this.handler = new Handler();
        this.store = new FragmentManager() { };
    }
}
