/*
 * Mutable holder for one touch gesture's pointer, start point, start time and velocity.
 */
package unnamed;

public final class TouchState {
    public boolean active;
    public long downTime;
    public float downX;
    public float downY;
    public float velocity;
    public boolean pressed;
    public int pointerId;
}
