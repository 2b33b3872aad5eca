package unnamed;

/**
 * Gives the transition for an image by where it came from and whether it is the first one.
 */
public interface ViewTransitionFactory {
    ViewTransition createTrackWrapper(int dataSource, boolean isFirstResource);
}
