package unnamed;

/**
 * App-wide configuration flags.
 */
public final class ConfigFlags {
    /** Whether layouts follow a right-to-left layout direction; off unless the app turns it on. */
    public static boolean rtlSupported;
    /** Off: an external-apps broadcast that doesn't say whether it replaces apps counts as replacing. */
    public static boolean compatMode;

    private ConfigFlags() {
    }

    /** Whether the platform (API 24 and above) sets wallpapers with which-screen flags. */
    public static boolean isModernPlatform() {
        return android.os.Build.VERSION.SDK_INT >= 24;
    }

    /** Asks the system to uninstall the package (the user confirms). */
    public static void requestUninstall(android.content.Context context, String packageName) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_DELETE,
                android.net.Uri.parse("package:" + packageName));
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Draws the icon into a bitmap of the launcher's icon size (48dp). */
    public static android.graphics.Bitmap renderIcon(android.graphics.drawable.Drawable icon, android.content.Context context) {
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, size, size);
        icon.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
