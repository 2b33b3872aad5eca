package unnamed;

import java.io.Serializable;

import java.util.ArrayList;

/**
 * A theme of the store: its id and how many users like it, and whether this user does; where its
 * files are, its previews and categories, and whether it is the applied one.
 */
public class ThemeInfo implements Serializable {
    public String id;
    public int likeCount;
    public boolean liked;
    public String name;
    public String packageName;
    /** The folder holding the theme's folder, ending in '/'. */
    public String basePath;
    public final ArrayList previews = new ArrayList();
    public final ArrayList previewsLarge = new ArrayList();
    public final ArrayList categories = new ArrayList();
    public String category;
    public String previewUrl;
    public String zipUrl;
    /** Name of a drawable showing a built-in theme. */
    public String previewKey;
    public boolean tallPreview;
    public boolean downloadable;
    public boolean builtIn;
    public boolean applied;
    /** A theme kept as files on this device, not an installed package: applied by broadcast. */
    public boolean isLocal;
    public int installedId;
    public long lastModified;
    public int position;
}
