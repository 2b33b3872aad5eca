package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Work for a fragment on the UI thread; kind 4 redraws a StoreTabFragment's feed from the store
 * configuration.
 */
public class FragmentRunnable implements Runnable {
    public final Fragment fragment;
    public final int kind;

    public FragmentRunnable(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((StoreTabFragment) this.fragment).feedView.refresh();
    }
}
