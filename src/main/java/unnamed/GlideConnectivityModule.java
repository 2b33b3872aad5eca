package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

/**
 * Glide's options for this app, named in the manifest as its GlideModule: image requests follow
 * connectivity through GlideConnectivityMonitor.
 */
public final class GlideConnectivityModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setConnectivityMonitorFactory(GlideConnectivityMonitor::new);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
