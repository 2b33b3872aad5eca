package unnamed;

import com.gallery.imageselector.entry.Image;

import java.util.ArrayList;

/**
 * A folder of the gallery as the image picker shows it: its name and its images.
 */
public final class FolderItem {
    public final String name;
    public final ArrayList<Image> images = new ArrayList<>();

    public FolderItem(String name) {
        this.name = name;
    }
}
