package unnamed;

/** Answers a request made with a number (or none), e.g. a choice's position. */
public interface Callback {
    Object handle(Integer value);
}
