package unnamed;


/** Hands back the value it holds. */
public interface ScrollCallback {
    Object apply();
}
