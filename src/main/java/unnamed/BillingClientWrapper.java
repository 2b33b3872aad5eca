/*
 * Wraps the Play BillingClient of one BillingManager. Purchase updates reach the manager through a
 * kind-11 MultiTargetAdapter around a PurchaseUpdateTask. On top of the client it adds a
 * connection state, a main-thread handler made when first needed, and a single worker thread whose
 * tasks are cancelled by a timeout watchdog. Most calls go straight to the real client. Failures
 * become warning log lines and, through getFailureResult, a disconnected or error result chosen by
 * the state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The billing client of one BillingManager: the real Play billing client, whose purchase updates
 * go to the manager, and the state of the manager's connection to the store's billing service
 * (0 idle, 1 connecting, 2 connected, 3 closed).
 */
public final class BillingClientWrapper {
    public final Context context;
    public final BillingClient billingClient;
    public final String libraryVersion = "7.1.1";
    /**
     * Starts at 0; no method here changes it.
     */
    public int state;
    public ServiceConnectionImpl serviceConnection;
    public Object billingService;
    public ExecutorService pendingPurchaseExecutor;
    public boolean acknowledgeSupported;
    private Handler callbackHandler;

    public BillingClientWrapper(ServiceConfig config, Activity activity, BillingManager manager) {
        this.context = activity.getApplicationContext();
        this.billingClient = BillingClient.newBuilder(activity)
                .setListener(new MultiTargetAdapter(new PurchaseUpdateTask(manager), 11))
                .enablePendingPurchases(config.build())
                .build();
    }

    public boolean isReady() {
        // Both the wrapper's own state and the real client's readiness must agree.
        return this.state == 2 && this.billingClient.isReady();
    }

    public void reportEvent(String event) {
        Log.v("BillingClient", event);
    }

    public void reportFailure(String event) {
        Log.w("BillingClient", event);
    }

    public BillingResult getFailureResult() {
        // States 0 and 3 give SERVICE_DISCONNECTED; states 1 and 2 give the generic ERROR.
        return this.state == 0 || this.state == 3 ? BillingResults.SERVICE_DISCONNECTED : BillingResults.ERROR;
    }

    public Handler getCallbackHandler() {
        // Made on the first call and then reused; it always posts to the main looper.
        if (this.callbackHandler == null) {
            this.callbackHandler = new Handler(Looper.getMainLooper());
        }
        return this.callbackHandler;
    }

    /**
     * Runs the task on the client's worker thread; if it is still running after (most of) the
     * timeout it is cancelled and onTimeout runs on the handler. Null when it could not start.
     */
    public Future<?> executeAsync(Runnable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // The single-thread executor is made on first use, so tasks run one at a time in the order
        // they are submitted.
        if (this.pendingPurchaseExecutor == null) {
            this.pendingPurchaseExecutor = Executors.newSingleThreadExecutor();
        }
        try {
            Future<?> future = this.pendingPurchaseExecutor.submit(task);
            handler.postDelayed(() -> {
                // The watchdog acts only if the task has neither finished nor been cancelled, so
                // onTimeout runs at most once per task.
                if (!future.isDone() && !future.isCancelled()) {
                    // cancel(true) interrupts the worker thread; onTimeout then runs on the given
                    // handler's thread.
                    future.cancel(true);
                    onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
            return future;
        } catch (Exception e) {
            // If submit is refused, no watchdog is posted and null is returned.
            Log.w("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    public BillingResult isFeatureSupported(String feature) {
        return this.billingClient.isFeatureSupported(feature);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return this.billingClient.launchBillingFlow(activity, params);
    }

    public void querySkuDetailsAsync(SkuQueryParams params, SkuDetailsResponseListener listener) {
        // A fresh query is built from the params on each call.
        this.billingClient.querySkuDetailsAsync(params.build(), listener);
    }

    public void queryProductDetails(QueryParams params, ProductDetailsListener listener) {
        // The library's result list is copied into a new ArrayList before it reaches the listener.
        this.billingClient.queryProductDetailsAsync(params.build(),
                (result, details) -> listener.onProductDetailsResponse(result, new ArrayList(details)));
    }
}
