package unnamed;

/**
 * The parts a composed spec is built from: a node for each side, the start and end layers, and
 * the decoding task.
 */
public final class ComposeState {
    public Object top;
    public Object bottom;
    public Object left;
    public Object right;
    public Object start;
    public Object end;
    public Object task;
}
