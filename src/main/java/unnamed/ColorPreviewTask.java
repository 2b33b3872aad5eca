package unnamed;

/**
 * Applies a colour choice of the wallpaper picker's colour section (controller) and then refreshes
 * its preview.
 */
public class ColorPreviewTask {
    public final Object controller;

    public ColorPreviewTask(Object controller) {
        this.controller = controller;
    }
}
