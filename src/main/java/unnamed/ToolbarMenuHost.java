package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * Puts a screen's options menu into a Toolbar: invalidateMenu() rebuilds it from the window
 * callback on the next frame (UiTaskRunnable kind 24).
 */
public final class ToolbarMenuHost {
    public final Toolbar toolbar;
    public final Window.Callback windowCallback;

    public ToolbarMenuHost(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return this.toolbar.getMenu();
    }

    public void invalidateMenu() {
        this.toolbar.post(new UiTaskRunnable(this, 24));
    }
}
