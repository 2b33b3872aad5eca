package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the pictures of a live wallpaper: the files of its folder, in name order.
 */
public final class WallpaperListBuilder {
    private WallpaperListBuilder() {
    }

    /** The picture paths of the wallpaper in folder path; type is the kind of live wallpaper. */
    public static ArrayList build(Context context, int type, String path) {
        ArrayList<String> items = new ArrayList<>();
        File[] files = path == null ? null : new File(path).listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                items.add(file.getPath());
            }
        }
        return items;
    }
}
