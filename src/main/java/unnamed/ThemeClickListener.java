package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.welrovan.theme.store.TabView;

/**
 * A tap on a theme's preview in the Mine theme list (kind 3): the page holding the list applies
 * the theme at position.
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final ThemeListAdapter adapter;

    public ThemeClickListener(int position, int kind, ThemeListAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TabView) {
                ((TabView) parent).applyTheme(this.position);
                return;
            }
        }
    }
}
