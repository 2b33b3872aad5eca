/*
 * Builds lists from varargs, either as new ArrayLists or as fixed-size views over the array. It
 * also reduces a list to a shared empty or single-element form, and throws on index overflow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class ListBuildersKt {

    public static ArrayList arrayListOf(Object... values) {
        Collection elements;
        // An empty varargs gives a new empty ArrayList; otherwise the elements are copied, so
        // later writes to the array do not change the list.
        if (values.length == 0) {
            return new ArrayList();
        } else {
            elements = Arrays.asList(values);

            return new ArrayList(elements);
        }
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the array, so set() writes through to the
     * caller's array and add() throws.
     */
    public static List asFixedList(Object... values) {
        if (values.length > 0) {
            var list = Arrays.asList(values);
            list.getClass();
            return list;
        } else {
            return EmptyList.INSTANCE;
        }
    }

    public static ArrayList mutableArrayListOf(Object... values) {
        Collection elements;
        if (values.length == 0) {
            return new ArrayList();
        } else {
            elements = Arrays.asList(values);

            return new ArrayList(elements);
        }
    }

    /**
     * A null list throws NullPointerException. Size 0 gives the shared empty list, size 1 a new
     * single-element list, and two or more the same list, uncopied.
     */
    public static final List readOnlyListOrSingle(List list) {
        switch(list.size()) {
            case 0:
                return EmptyList.INSTANCE;
            case 1:
                return CollectionsKt.listOf(list.get(0));
            default:
                return list;
        }
    }

    public static void throwIndexOverflow() {

        throw new ArithmeticException("Index overflow has happened.");
    }
}
