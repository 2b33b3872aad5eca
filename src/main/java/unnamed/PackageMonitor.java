package unnamed;

import android.os.UserHandle;

import java.util.ArrayList;

/**
 * Tells its listeners which apps were installed, removed, updated, or became available or not
 * (apps on external storage), as the package broadcasts report them.
 */
public class PackageMonitor {
    /** What a package broadcast reports. */
    public interface Listener {
        void onPackageAdded(String packageName, UserHandle user);

        void onPackageRemoved(String packageName, UserHandle user);

        void onPackageChanged(String packageName, UserHandle user);

        void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing);

        void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing);
    }

    private final ArrayList<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public ArrayList<Listener> getPackageListeners() {
        return this.listeners;
    }
}
