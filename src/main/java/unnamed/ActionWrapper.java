package unnamed;

/**
 * A view element with an optional deferred action (an Invokable, run by LongPressCallback kind 9).
 */
public class ActionWrapper {
    public Object element;
    public Object action;
}
