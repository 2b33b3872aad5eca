/*
 * Plain mutable record of three strings, tag, name and url, each null until set.
 */
package unnamed;

public final class LabelTriple {

    public String tag;
    public String name;
    public String url;
}
