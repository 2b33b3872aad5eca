/*
 * Holds four three-slot int tables that the static initializer fills with the same mapping, where
 * the value is 3 minus the index (0 gives 3, 1 gives 2, 2 gives 1). The arrays are public and
 * writable after class load.
 */
package unnamed;

public abstract class ReverseIndexTables {
    public static final int[] reverseIndexA = new int[3];
    public static final int[] reverseIndexB = new int[3];
    public static final int[] reverseIndexC = new int[3];
    public static final int[] reverseIndexD = new int[3];

    static {
        reverseIndexB[2] = 1;
        reverseIndexB[1] = 2;
        reverseIndexB[0] = 3;
        reverseIndexA[2] = 1;
        reverseIndexA[1] = 2;
        reverseIndexA[0] = 3;
        reverseIndexD[2] = 1;
        reverseIndexD[1] = 2;
        reverseIndexD[0] = 3;
        reverseIndexC[2] = 1;
        reverseIndexC[1] = 2;
        reverseIndexC[0] = 3;
    }
}
