package unnamed;

import com.lib.request.Request;

/** Hands a finished request's result to whoever waits for it. */
public interface CallbackHolder {
    void dispatch(Request request, Object result);
}
