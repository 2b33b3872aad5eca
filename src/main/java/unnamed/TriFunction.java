package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Three-argument form; arguments and result are untyped Object.
 */
public interface TriFunction extends Function3 {
    /**
     * Applies this function to the given arguments.
     *
     * @param s the first function argument
     * @param u the second function argument
     * @param v the third function argument
     * @return the function result
     */
    Object invoke(Object s, Object u, Object v);

}
