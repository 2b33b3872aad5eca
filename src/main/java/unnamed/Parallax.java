package unnamed;

import java.util.ArrayList;

/**
 * The parallax wallpaper: a layer per picture of items, moved by the device's tilt times the
 * sensitivities.
 */
public class Parallax {
    public ArrayList<LayerEntry> layers = new ArrayList<>();
    public ArrayList items = new ArrayList();
    public float sensitivityX = 0.5f;
    public float sensitivityY = 0.5f;

    /** Builds the layers again from items, each with the wallpaper's sensitivities. */
    public void refresh() {
        ArrayList<LayerEntry> layers = new ArrayList<>();
        for (Object item : this.items) {
            ParallaxLayer layer = new ParallaxLayer(String.valueOf(item));
            layer.sensitivityX = this.sensitivityX;
            layer.sensitivityY = this.sensitivityY;
            layers.add(new LayerEntry(layer));
        }
        this.layers = layers;
    }
}
