// Stand-in for the ads library's "zmob" ad unit (not served anywhere). No ad is ever loaded.
package unnamed;

import java.util.List;

/**
 * A zmob ad unit, whose id is also kept as a number.
 */
public final class ZmobAdBean extends AdBean {
    public int numericId;
    public List entries;
}
