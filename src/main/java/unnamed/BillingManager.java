/*
 * Drives a billing connection to the Play Store service and hands verified purchases to a
 * listener. The constructor builds a BillingClientWrapper and calls startConnection straight away.
 * startConnection binds to the store's billing service or reports through its params object why it
 * cannot. queryPurchasesAsync runs its query at once when ready is set, and otherwise queues it
 * behind a connection attempt. processPurchases checks each purchase's signature, acknowledges
 * purchased ones that still need it, and passes the collected list to the listener; endConnection
 * tears the wrapper down and leaves it closed.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class BillingManager {
    public final BillingListener listener;
    public final Activity activity;
    public BillingClientWrapper billingClient;
    /**
     * Read by queryPurchasesAsync to choose between running a query now and connecting first.
     */
    public boolean ready;
    /**
     * Output of processPurchases: verified purchases are appended to it, and the whole list goes
     * to the listener.
     */
    public final ArrayList purchases;
    public final ArrayList productDetailsList;
    public final ArrayList retryTasks;
    public final ArrayList subsSkuDetails;
    public final ArrayList inappSkuDetails;

    /**
     * Connecting starts before the constructor returns, so the wrapper must be created first,
     * because startConnection reads billingClient without a null check.
     */
    public BillingManager(Activity activity, BillingListener listener) {
        this.purchases = new ArrayList();
        new ArrayList();
        this.productDetailsList = new ArrayList();
        this.retryTasks = new ArrayList();
        this.subsSkuDetails = new ArrayList();
        this.inappSkuDetails = new ArrayList();
        this.activity = activity;
        this.listener = listener;
        ServiceConfig config = new ServiceConfig(11);
        this.billingClient = new BillingClientWrapper(config, activity, this);
        this.startConnection(new StartConnectionTask(this, 7));
    }

    /**
     * Maps a response code to a name and returns early on a null result. Codes 6, 9, 10 and 11 and
     * any unlisted code become ERROR, so -1 gives SERVICE_DISCONNECTED and 42 gives ERROR.
     */
    public static void reportErrorType(BillingManager billingManager, BillingResult result) {
        if (result != null) {
            int responseCode = result.getResponseCode();
            String errorType = switch (responseCode) {
                case -3 -> "SERVICE_TIMEOUT";
                case -2 -> "FEATURE_NOT_SUPPORTED";
                case -1 -> "SERVICE_DISCONNECTED";
                case 0 -> "OK";
                case 1 -> "USER_CANCELED";
                case 2 -> "SERVICE_UNAVAILABLE";
                case 3 -> "BILLING_UNAVAILABLE";
                case 4 -> "ITEM_UNAVAILABLE";
                case 5 -> "DEVELOPER_ERROR";
                case 6, 11 -> "ERROR";
                case 7 -> "ITEM_ALREADY_OWNED";
                case 8 -> "ITEM_NOT_OWNED";
                case 9, 10 -> "ERROR";
                case 12 -> "NETWORK_ERROR";
                default -> "ERROR";
            };

            (new HashMap()).put("type", errorType);
        }
    }

    /**
     * Uses the same code-to-name mapping and null check as reportErrorType.
     */
    public static void reportErrorTypeFor(BillingManager billingManager, BillingResult result) {
        if (result != null) {
            int responseCode = result.getResponseCode();
            String errorType = switch (responseCode) {
                case -3 -> "SERVICE_TIMEOUT";
                case -2 -> "FEATURE_NOT_SUPPORTED";
                case -1 -> "SERVICE_DISCONNECTED";
                case 0 -> "OK";
                case 1 -> "USER_CANCELED";
                case 2 -> "SERVICE_UNAVAILABLE";
                case 3 -> "BILLING_UNAVAILABLE";
                case 4 -> "ITEM_UNAVAILABLE";
                case 5 -> "DEVELOPER_ERROR";
                case 6, 11 -> "ERROR";
                case 7 -> "ITEM_ALREADY_OWNED";
                case 8 -> "ITEM_NOT_OWNED";
                case 9, 10 -> "ERROR";
                case 12 -> "NETWORK_ERROR";
                default -> "ERROR";
            };

            (new HashMap()).put("type", errorType);
        }
    }

    /**
     * result must not be null. Purchases are forwarded to processPurchases only when a client
     * still exists and the code is 0 (OK); after endConnection has nulled the client, nothing is
     * processed.
     */
    public static void handlePurchaseResult(BillingManager billingManager, BillingResult result, List purchases) {
        if (billingManager.billingClient != null && result.getResponseCode() == 0) {
            billingManager.processPurchases(result, purchases);
        } else {
            int responseCode = result.getResponseCode();
        }

    }

    /**
     * Does nothing unless the client exists, connected or not (a bind may still be in progress).
     * Afterwards billingClient is null and the wrapper is in state 3.
     */
    public final void endConnection() {
        if (this.billingClient != null) {
            BillingClientWrapper client = this.billingClient;
            // The end event is reported first, ahead of any step that could throw.
            client.reportEvent(BillingEvents.apiEvent(12));

            try {
                client.billingClient.endConnection();

                if (client.serviceConnection != null) {
                    ServiceConnectionImpl connection = client.serviceConnection;
                    // Clearing the service and setting released happen under the connection's own
                    // lock, so code holding that lock never sees one change without the other.
                    synchronized (connection.lock) {
                        connection.billingService = null;
                        connection.released = true;
                    }
                }

                // Unbinding is attempted only when the wrapper also holds a service reference, and
                // the connection reference is dropped only after unbindService returns.
                if (client.serviceConnection != null && client.billingService != null) {
                    Log.i("BillingClient", "Unbinding from service.");
                    client.context.unbindService(client.serviceConnection);
                    client.serviceConnection = null;
                }

                client.billingService = null;
                ExecutorService executor = client.pendingPurchaseExecutor;
                if (executor != null) {
                    // shutdownNow interrupts running tasks and drops queued ones, so pending
                    // purchase work is abandoned.
                    executor.shutdownNow();
                    client.pendingPurchaseExecutor = null;
                }
            } catch (Exception exception) {
                Log.w("BillingClient", "There was an exception while ending connection!", exception);
            } finally {
                // The wrapper is marked closed even if teardown threw; startConnection answers a
                // wrapper in state 3 with CLOSED.
                client.state = 3;
            }

            // With the reference gone, later endConnection calls do nothing and
            // handlePurchaseResult skips processing.
            this.billingClient = null;
        }
    }

    /**
     * The runnable either runs on the calling thread right away or becomes startConnection's
     * success action, wrapped in a BillingParamsBuilder.
     */
    public final void queryPurchasesAsync(String skuType) {
        PurchaseRunnable purchaseRunnable = new PurchaseRunnable(this, skuType);
        if (this.ready) {
            purchaseRunnable.run();
        } else {
            this.startConnection(purchaseRunnable);
        }
    }

    public final void processPurchases(BillingResult result, List purchases) {
        // Unless the code is 0 (OK), nothing happens, not even a listener call.
        if (result.getResponseCode() == 0) {
            ArrayList output = this.purchases;
            // A null list counts as empty, but the listener is still called with the accumulated
            // output.
            if (purchases != null) {
                for (Object item : purchases) {
                    Purchase purchase = (Purchase) item;
                    String originalJson = purchase.getOriginalJson();
                    String signature = purchase.getSignature();
                    boolean validationResult = false;

                    try {
                        // The original JSON is checked against its signature. An IOException is
                        // logged and leaves the result false, so that purchase is skipped like one
                        // that fails the check.
                        validationResult = MetadataParser.verifyPurchase(originalJson, signature);
                    } catch (IOException exception) {
                        Log.e("BillingManager", "Got an exception trying to validate a purchase: " + exception);
                    }

                    if (!validationResult) {
                        purchase.toString();
                        continue;
                    }

                    int state = purchase.getPurchaseState();
                    // Acknowledge purchased items that have not been acknowledged yet
                    if (state == 1 && !purchase.isAcknowledged()) {
                        String purchaseTokenStr = purchase.getPurchaseToken();
                        if (purchaseTokenStr == null) {
                            Logger.warn("Purchase token must be set");
                            return;
                        }

                        // The token travels in a ConsumeTask built with type 2, which
                        // AcknowledgeRequest receives.
                        ConsumeTask consumeTask = new ConsumeTask(2);
                        consumeTask.token = purchaseTokenStr;

                        // With no client the acknowledge is skipped, yet the purchase is still
                        // added below.
                        BillingClientWrapper client = this.billingClient;
                        if (client != null) {
                            AcknowledgeCallback callback = new AcknowledgeCallback();
                            // Checks run in order, and the first one that fails reports its code:
                            // 2 when not ready, 26 for an empty token, 27 when acknowledge is
                            // unsupported, 25 when the request could not be scheduled. For
                            // example, a ready client without acknowledge support reports 27 with
                            // FEATURE_NOT_SUPPORTED and sends nothing.
                            if (!client.isReady()) {
                                client.reportFailure(BillingEvents.failureEvent(2, 3, BillingResults.CLOSED));
                            } else if (TextUtils.isEmpty(consumeTask.token)) {
                                Log.w("BillingClient", "Please provide a valid purchase token.");
                                client.reportFailure(BillingEvents.failureEvent(26, 3, BillingResults.INVALID_PURCHASE_TOKEN));
                            } else if (!client.acknowledgeSupported) {
                                client.reportFailure(BillingEvents.failureEvent(27, 3, BillingResults.FEATURE_NOT_SUPPORTED));
                            } else if (client.executeAsync(new AcknowledgeRequest(client, consumeTask, callback), 30000L, new AcknowledgeTimeout(client, callback), client.getCallbackHandler()) == null) {
                                client.reportFailure(BillingEvents.failureEvent(25, 3, client.getFailureResult()));
                            }
                        }
                    }

                    purchase.toString();
                    // Every verified purchase is added, whatever its state and whether or not
                    // acknowledging succeeded.
                    output.add(purchase);
                }
            }

            BillingListener listener = this.listener;
            // The listener receives the shared field itself, so it also holds purchases added by
            // earlier calls.
            listener.onPurchasesUpdated(output);
        }
    }

    /**
     * Every path hands taskParams a result except a successful bind, where the result is left to
     * the ServiceConnectionImpl that holds taskParams. State 1 means connecting, 3 means closed,
     * and any other value lets a new bind start.
     */
    public final void startConnection(Runnable executeOnSuccess) {
        BillingClientWrapper client = this.billingClient;
        BillingParamsBuilder taskParams = new BillingParamsBuilder(4, this, executeOnSuccess);
        // A ready wrapper is not bound again; OK is delivered at once.
        if (client.isReady()) {
            Log.i("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.reportEvent(BillingEvents.apiEvent(6));
            taskParams.notifyResult(BillingResults.OK);
        } else {
            int state = client.state;
            BillingResult failure;
            // A call made while a bind is in flight fails with CONNECTING instead of binding
            // twice.
            if (state == 1) {
                Log.w("BillingClient", "Client is already in the process of connecting to billing service.");
                failure = BillingResults.CONNECTING;
                client.reportFailure(BillingEvents.failureEvent(37, 6, failure));
                taskParams.notifyResult(failure);
            } else if (client.state == 3) {
                Log.w("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                failure = BillingResults.CLOSED;
                client.reportFailure(BillingEvents.failureEvent(38, 6, failure));
                taskParams.notifyResult(failure);
            } else {
                // State moves to 1 before binding, so overlapping calls take the connecting
                // branch.
                client.state = 1;
                Log.i("BillingClient", "Starting in-app billing setup.");
                // Code 1 remains when the resolved entry has no serviceInfo.
                int errorCode = 1;
                client.serviceConnection = new ServiceConnectionImpl(client, taskParams);
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                // Restricting the intent to com.android.vending means only that package's service
                // can resolve.
                serviceIntent.setPackage("com.android.vending");
                List<ResolveInfo> resolveInfos = client.context.getPackageManager().queryIntentServices(serviceIntent, 0);
                if (resolveInfos != null && !resolveInfos.isEmpty()) {
                    ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        // The resolved service must belong to com.android.vending and have a name;
                        // otherwise the code is 40.
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName component = new ComponentName(packageName, serviceName);
                            Intent bindIntent = new Intent(serviceIntent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success the method returns
                            // with state still 1; a false return gives code 39.
                            if (client.context.bindService(bindIntent, client.serviceConnection, 1)) {
                                Log.i("BillingClient", "Service was bonded successfully.");
                                return;
                            }

                            Log.w("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            Log.w("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }

                // Each failed path resets state to 0, so a later call can try again. With no
                // matching service, for example, the result is code 41 with UNAVAILABLE.
                client.state = 0;
                Log.i("BillingClient", "Billing service unavailable on device.");
                BillingResult result = BillingResults.UNAVAILABLE;
                client.reportFailure(BillingEvents.failureEvent(errorCode, 6, result));
                taskParams.notifyResult(result);
            }
        }
    }
}
