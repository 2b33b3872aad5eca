package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.WpaperConfigService;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONArray;

/**
 * A wallpaper-store tab: the wallpapers of the store configuration's list named by selection, in a
 * 2-column grid. Attached, it reads them and redraws (DispatchingLambda kind 11 launches
 * ThemeLoadCoroutine kind 8 in the tab's own scope, which ends when the tab is detached).
 */
public class WallpaperTabView extends ScopeHolder implements CoroutineScope {
    public final ArrayList wallpapers = new ArrayList();
    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    public WallpaperTabView(Context context, String selection) {
        super(context);
        this.selection = selection;
        this.adapter = new WallpaperAdapter(context, false, this.wallpapers);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 2));
        list.setAdapter(this.adapter);
        addView(list);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.wallpapers.clear();
        JSONArray list = WpaperConfigService.config.optJSONArray(this.selection);
        for (int i = 0; list != null && i < list.length(); i++) {
            this.wallpapers.add(list.opt(i));
        }
        new DispatchingLambda(this, 11).invoke(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        JobKt.cancelChildren(this.coroutineContext, null);
        super.onDetachedFromWindow();
    }
}
