// Stand-in for an internal type of the Google Mobile Ads SDK (not served anywhere): the description of a method the SDK may call.
package dramerex;

/**
 * A method the SDK may call: two keys naming it and its parameter types.
 */
public final class rt2 {
    public final String name;
    public final String key;
    public final Class[] parameterTypes;

    public rt2(String name, String key, Class... parameterTypes) {
        this.name = name;
        this.key = key;
        this.parameterTypes = parameterTypes;
    }
}
