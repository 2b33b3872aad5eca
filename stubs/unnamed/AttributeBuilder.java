// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the collector of a request's attributes.
package unnamed;

/**
 * Collects attributes in order.
 */
import java.util.ArrayList;
import java.util.List;

public final class AttributeBuilder {
    public final List<Object> values = new ArrayList<>();

    public AttributeBuilder add(Object value) {
        this.values.add(value);
        return this;
    }
}
