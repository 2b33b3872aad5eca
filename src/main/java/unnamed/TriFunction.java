package unnamed;

import kotlin.Function;

/**
 * Three-argument form; arguments and result are untyped Object.
 */
public interface TriFunction extends Function {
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
