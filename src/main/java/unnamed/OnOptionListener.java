package unnamed;

/**
 * Hears which item of an icon-studio editor page's menu was picked.
 */
public interface OnOptionListener {
    void onMenuItemSelected(IconEditItem iconEditItem);
}
