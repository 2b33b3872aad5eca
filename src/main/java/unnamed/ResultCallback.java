package unnamed;

/**
 * Delivers a result through onResult, or a failure as an Exception through onError.
 */
public interface ResultCallback {

    /**
     * 返回结果时调用
     */
    void onResult(Object result);

    /**
     * 出现错误时调用
     */
    void onError(Exception error);

    /** The apply-style result: it worked. */
    default void onSuccess() {
    }

    /** The apply-style result: it failed with throwable. */
    default void onError(Throwable throwable) {
    }
}
