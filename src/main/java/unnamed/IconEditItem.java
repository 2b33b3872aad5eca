package unnamed;

/**
 * One item of an icon-studio editor page's menu: its title, which names the option, and its icon.
 */
public final class IconEditItem {
    public final String title;
    public final int iconRes;

    public IconEditItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
