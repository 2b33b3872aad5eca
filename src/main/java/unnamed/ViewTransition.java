package unnamed;

/**
 * Shows a loaded image in a view, with or without an animation; true when it did so itself.
 */
public interface ViewTransition {
    boolean onBitmapReady(Object image, TransitionViewAdapter adapter);
}
