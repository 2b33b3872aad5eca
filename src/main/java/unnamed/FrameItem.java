package unnamed;

import java.util.ArrayList;

/**
 * A photo frame ("Rahmen") widget's saved setup: its key and the files of its photos.
 */
public class FrameItem {
    public final String key;
    public ArrayList<String> paths = new ArrayList<>();

    public FrameItem(String key) {
        this.key = key;
    }
}
