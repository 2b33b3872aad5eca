package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import com.model.x.launcher.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The home screen's preview renderer: the content provider that the home activity names in its
 * meta-data under grid_control_metadata_name (null when it names none). Preview requests run on
 * executor.
 */
public final class GridPreviewClient {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Context context;
    public final ProviderInfo provider;

    public GridPreviewClient(Context context) {
        this.context = context;
        PackageManager packageManager = context.getPackageManager();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setPackage(context.getPackageName());
        ResolveInfo info = packageManager.resolveActivity(home, PackageManager.GET_META_DATA);
        String authority = null;
        if (info != null && info.activityInfo.metaData != null) {
            authority = info.activityInfo.metaData.getString(context.getString(R.string.grid_control_metadata_name));
        }
        this.provider = authority == null ? null : packageManager.resolveContentProvider(authority, 0);
    }
}
