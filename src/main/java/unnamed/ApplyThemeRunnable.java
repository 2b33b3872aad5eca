package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.TabView;

/**
 * Applies the built-in theme at position of the Mine theme page's list (kind 1): marks it as the
 * applied one, tells the page and the launcher, and closes the page's loading dialog.
 */
public final class ApplyThemeRunnable implements Runnable {
    public final TabView view;
    public final int position;
    public final int kind;

    public ApplyThemeRunnable(TabView view, int position, int kind) {
        this.view = view;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        ThemeListAdapter adapter = (ThemeListAdapter) ((RecyclerView) this.view.findViewById(R.id.rv)).getAdapter();
        ThemeInfo theme = (ThemeInfo) adapter.themes.get(this.position);
        for (Object other : adapter.themes) {
            ((ThemeInfo) other).applied = false;
        }
        theme.applied = true;
        this.view.setApply(theme.packageName);
        Context context = this.view.getContext();
        Intent intent = new Intent(context.getPackageName() + ".ACTION_APPLY_THEME");
        intent.putExtra("EXTRA_THEME_PKG", theme.packageName);
        intent.putExtra("EXTRA_THEME_NAME", theme.name);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
        this.view.dismissDialogAndRefresh();
    }
}
