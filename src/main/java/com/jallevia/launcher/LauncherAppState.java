package com.jallevia.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.android.customization.picker.data.config.LauncherResetConfig;
import com.jallevia.launcher.util.MainThreadInitializedObject;

import unnamed.ActionDispatchReceiver;
import unnamed.ActionReceiver;
import unnamed.CallbackRunnable;
import unnamed.LongPressCallback;
import unnamed.PackageMonitor;
import unnamed.RefreshScheduler;

/**
 * Application-wide launcher state: the model, which outlives the Launcher activity, and the reset
 * configurations handed to the launcher.
 */
public class LauncherAppState {
    private final Context mContext;
    private final LauncherModel mModel;
    private final IconCache mIconCache;
    private DynamicGrid mDynamicGrid;
    /** Made on the main thread for each application (getNoCreate gives null before the first getInstance). */
    public static final MainThreadInitializedObject<LauncherAppState> INSTANCE =
            new MainThreadInitializedObject<>(LauncherAppState::new);
    /** Each new value is applied once by the running Launcher (Launcher$5). */
    public final MutableLiveData<LauncherResetConfig> mResetConfig = new MutableLiveData<>();

    private LauncherAppState(final Context context) {
        this.mContext = context;
        this.mModel = new LauncherModel(context);
        this.mIconCache = new IconCache(context);
        // The model reloads when apps are installed, removed, updated or (un)mounted.
        final PackageMonitor packages = new PackageMonitor();
        packages.addListener(this.mModel);
        final ActionDispatchReceiver receiver = new ActionDispatchReceiver(packages, 5);
        final IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        filter.addDataScheme("package");
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        final IntentFilter external = new IntentFilter(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE);
        external.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
        // Apps on external storage come and go through ActionReceiver kind 10, the same code.
        ContextCompat.registerReceiver(context, new ActionReceiver(packages, 10), external, ContextCompat.RECEIVER_NOT_EXPORTED);
        // An icon pack applied ("apply_icon_pack"): on the worker (ActionDispatchReceiver kind 11) the
        // icons are loaded again (CallbackRunnable kind 9) and the Launcher binds its items again with
        // nothing added (LongPressCallback kind 19), so they show the new icons.
        ContextCompat.registerReceiver(context, new ActionDispatchReceiver(new RefreshScheduler(LauncherModel.sWorker, () -> {
            new CallbackRunnable(9, this.mIconCache, context).run();
            final Launcher launcher = this.mModel.getLauncher();
            if (launcher != null) {
                launcher.mHandler.post(new LongPressCallback(launcher, 19));
            }
        }), 11), new IntentFilter("apply_icon_pack"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static LauncherAppState getInstance(final Context context) {
        return INSTANCE.get(context);
    }

    public LauncherModel getModel() {
        return this.mModel;
    }

    public IconCache getIconCache() {
        return this.mIconCache;
    }

    /** The grid the Launcher made when it started; null until then. */
    public DynamicGrid getDynamicGrid() {
        return this.mDynamicGrid;
    }

    public void initDynamicGrid() {
        if (this.mDynamicGrid == null) {
            this.mDynamicGrid = new DynamicGrid();
        }
    }
}
