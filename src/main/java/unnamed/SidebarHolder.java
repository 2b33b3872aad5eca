package unnamed;

import android.view.View;

/**
 * Holds the sidebar view for the step that shows its content once inflated.
 */
public final class SidebarHolder {
    public final View view;

    public SidebarHolder(View view) {
        this.view = view;
    }
}
