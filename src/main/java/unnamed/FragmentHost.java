package unnamed;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class FragmentHost extends FragmentContainerBase {
    public final FragmentActivity activity;
    public final FragmentActivity host;
    public final Handler handler;
    public final HostFragmentManager store;

    public FragmentHost(FragmentActivity activity) {
        super();
        this.activity = activity;
        this.host = activity;
        // The Handler binds to the constructing thread's Looper, so construction must happen on a
        // Looper thread.
        this.handler = new Handler();
        this.store = new HostFragmentManager();
    }
}
