package unnamed;

/**
 * One entry of a list of icon packs; a new one is the built-in default pack.
 */
public class ListItem {
    public String title;
    public String packageName;
}
