package unnamed;

import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;

/** Shows new weather on the UI thread; kind 13: the sidebar's search bar gets the weather's icon. */
public class IconUpdateRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final WeatherIconSet icons;
    public final WeatherPlace place;

    public IconUpdateRunnable(Object target, int kind, WeatherIconSet icons, WeatherPlace place) {
        this.target = target;
        this.kind = kind;
        this.icons = icons;
        this.place = place;
    }

    @Override
    public void run() {
        SidebarLayoutCustom sidebar = (SidebarLayoutCustom) this.target;
        if (this.kind == 13 && sidebar.searchText != null) {
            sidebar.searchText.setCompoundDrawablesWithIntrinsicBounds(this.icons.smallIconRes, 0, 0, 0);
        }
    }
}
