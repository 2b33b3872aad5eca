package unnamed;


/** Gives the transition to show a loaded image with, by where it came from. */
public interface CacheProvider {
    ViewTransition getInstance(int dataSource, boolean isFirstResource);
}
