package unnamed;

/**
 * One event of an edit screen; its type tells what happened.
 */
public final class FrameEditEvent {
    public EventType type;
}
