package unnamed;

import java.io.Serializable;

/**
 * A theme of the store: its id and how many users like it, and whether this user does.
 */
public class ThemeInfo implements Serializable {
    public String id;
    public int likeCount;
    public boolean liked;
}
