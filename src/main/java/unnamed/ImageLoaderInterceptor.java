package unnamed;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Catches what an image loader's coroutines throw and logs it, so one failed load does not crash the app.
 */
public final class ImageLoaderInterceptor extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ProductCache handler;

    public ImageLoaderInterceptor(ProductCache handler) {
        super(CoroutineExceptionHandler.Key);
        this.handler = handler;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.e("ImageLoader", "image load failed", exception);
    }
}
