package unnamed;


/** Builds the object its holder describes. */
public interface FrameCallback {
    Object create();
}
