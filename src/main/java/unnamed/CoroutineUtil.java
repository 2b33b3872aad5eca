package unnamed;

import android.content.Context;
import android.net.Uri;

import com.gallery.imageselector.entry.Image;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Small outlined helpers: grouping gallery images into folders, a uri's file and launching a
 * coroutine.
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

    /** The file a file: uri points at. */
    public static File toFile(Uri uri) {
        return new File(uri.getPath());
    }

    /** Starts block in scope with context added, started at once unless start says otherwise. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int flags) {
        return BuildersKt.launch(scope, context, start == null ? CoroutineStart.DEFAULT : start, block);
    }
}
