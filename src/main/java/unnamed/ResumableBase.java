package unnamed;

/** A step of a resumable task: the step reached (label) and the last result. */
public abstract class ResumableBase {
    public int label;
    public Object result;
}
