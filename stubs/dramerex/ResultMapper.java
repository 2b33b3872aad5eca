// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the mapping of a successful load's value.
package dramerex;

/**
 * Maps the value of a successful load.
 */
public interface ResultMapper<T> {
    T transform(Object value);
}
