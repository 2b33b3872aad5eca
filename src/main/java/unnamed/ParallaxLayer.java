package unnamed;

/**
 * A picture layer of the parallax wallpaper that moves with the device's tilt, by its sensitivity.
 */
public class ParallaxLayer {
    public final String path;
    public float sensitivityX = 0.5f;
    public float sensitivityY = 0.5f;

    public ParallaxLayer(String path) {
        this.path = path;
    }
}
