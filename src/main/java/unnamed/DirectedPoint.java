/*
 * Tracks a fixed origin and an accumulated direction vector. The constructor stores a unit
 * direction, or (0,0) when the given direction has zero length. advance adds the unit vector from
 * the origin toward a point, and merge adds another instance's direction. Neither sum is
 * renormalized. When the added vector exactly negates the current one, the direction becomes that
 * vector turned a quarter turn and reversed is set.
 */
package unnamed;

public final class DirectedPoint {
    public float dirX = 0.0f;
    public float dirY = 0.0f;
    public final float originX;
    public final float originY;
    public boolean reversed = false;

    public DirectedPoint(float originX, float originY, float directionX, float directionY) {
        this.originX = originX;
        this.originY = originY;

        // Normalize the initial direction
        double magnitude = Math.sqrt(directionY * directionY + directionX * directionX);
        if (magnitude != 0.0) {
            this.dirX = (float) (directionX / magnitude);
            this.dirY = (float) (directionY / magnitude);
        }
    }

    // Advance the direction based on the next point
    public final void advance(float nextX, float nextY) {
        float deltaX = nextX - originX;
        float deltaY = nextY - originY;

        double distance = Math.sqrt(deltaY * deltaY + deltaX * deltaX);

        if (distance != 0.0f) {
            deltaX = (float) (deltaX / distance);
            deltaY = (float) (deltaY / distance);
        }

        // Check for cusp/overlap (reversed direction)
        if (deltaX == -dirX && deltaY == -dirY) {
            reversed = true;
            dirX = -deltaY;
            dirY = deltaX;
        } else {
            dirX += deltaX;
            dirY += deltaY;
        }
    }

    // Merge directions with another DirectedPoint
    public final void merge(DirectedPoint other) {
        if (other.dirX == -dirX && other.dirY == -dirY) {
            reversed = true;
            dirX = -other.dirY;
            dirY = other.dirX;
        } else {
            dirX += other.dirX;
            dirY += other.dirY;
        }
    }

    @Override
    public final String toString() {
        return "(" + originX + "," + originY + " " + dirX + "," + dirY + ")";
    }
}
