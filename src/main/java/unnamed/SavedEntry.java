package unnamed;

import java.util.ArrayList;

/** A saved photo-frame config: its id, its image files and its value. */
public class SavedEntry {
    public final int kind;
    public int id;
    public ArrayList<Object> files;
    public Object value;

    public SavedEntry(int kind) {
        this.kind = kind;
    }
}
