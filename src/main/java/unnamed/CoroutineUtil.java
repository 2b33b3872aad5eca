package unnamed;

import android.content.Context;

import com.gallery.imageselector.entry.Image;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Small outlined helpers: grouping gallery images into folders, and a dispatcher's two questions.
 */
public final class CoroutineUtil {
    private CoroutineUtil() {
    }

    /**
     * The images in folders: first one of all images (unless onlyFolders), then one per parent
     * directory in the order the images come.
     */
    public static ArrayList<FolderItem> groupImages(Context context, List<Image> images, boolean onlyFolders) {
        ArrayList<FolderItem> folders = new ArrayList<>();
        if (!onlyFolders) {
            FolderItem all = new FolderItem(context.getString(R.string.all_images));
            all.images.addAll(images);
            folders.add(all);
        }
        LinkedHashMap<String, FolderItem> byDir = new LinkedHashMap<>();
        for (Image image : images) {
            File parent = image.path == null ? null : new File(image.path).getParentFile();
            String name = parent == null ? "" : parent.getName();
            FolderItem folder = byDir.get(name);
            if (folder == null) {
                folder = new FolderItem(name);
                byDir.put(name, folder);
            }
            folder.images.add(image);
        }
        folders.addAll(byDir.values());
        return folders;
    }

    public static boolean isDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    public static void dispatch(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
