package unnamed;

import java.util.ArrayList;

/**
 * A folder of the device's pictures, by name, with its images.
 */
public final class FolderItem {
    public final String name;
    public final ArrayList images;

    public FolderItem(String name, ArrayList images) {
        this.name = name;
        this.images = images;
    }
}
