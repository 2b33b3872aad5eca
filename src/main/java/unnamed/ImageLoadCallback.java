package unnamed;

import java.util.ArrayList;

/** Told the gallery's images, grouped into folders, once they are read (DispatchRunnable kind 9). */
public interface ImageLoadCallback {
    void onLoaded(ArrayList<FolderItem> folders);
}
