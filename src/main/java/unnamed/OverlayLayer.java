package unnamed;

/** One overlay layer of the icon editor: its opacity, offset (fractions of the icon), rotation and scale. */
public final class OverlayLayer {
    private float opacity = 100f;
    private final Offset offset = new Offset();
    private float rotation;
    private float scale = 1f;

    public float getOpacity() {
        return this.opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public Offset getOffset() {
        return this.offset;
    }

    public float getRotation() {
        return this.rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getScale() {
        return this.scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /** A layer's shift from the icon's centre. */
    public static final class Offset {
        public float dx;
        public float dy;

        public void setDx(float dx) {
            this.dx = dx;
        }

        public void setDy(float dy) {
            this.dy = dy;
        }
    }
}
