package unnamed;

/** Told the result code of a task, with its data (a Throwable for failures). */
public interface ResultReporter {
    void reportResult(int code, Object data);
}
