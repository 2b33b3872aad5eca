/*
 * Motion states; the declaration order fixes each ordinal() and compareTo result.
 */
package unnamed;

public enum MotionPhase {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED
}
