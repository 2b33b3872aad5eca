package unnamed;

/**
 * Shows a loaded image straight away, without any animation (used for images from memory).
 */
public final class NoViewTransition implements ViewTransition {
    public static final NoViewTransition INSTANCE = new NoViewTransition();

    @Override
    public boolean onBitmapReady(Object image, TransitionViewAdapter adapter) {
        return false;
    }
}
