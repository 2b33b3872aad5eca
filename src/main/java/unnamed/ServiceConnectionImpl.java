/*
 * Starts the billing client once the store's service binds. onServiceConnected keeps the binder
 * under the lock and hands it to the client, then starts the client's connection with this object
 * as the listener. Setup then sets the client's state (2 on success, else 0) and passes the result
 * to taskParams. A lost binding or billing connection clears the client's binder and marks the
 * manager not ready.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * The manager's binding to the store's billing service. Once the store's service is bound, the
 * real billing client connects, and its setup result (OK makes the client connected) goes to the
 * manager's pending task.
 */
public final class ServiceConnectionImpl implements ServiceConnection, BillingClientStateListener {
    public final Object lock = new Object();
    public final BillingClientWrapper client;
    public final BillingParamsBuilder taskParams;
    public Object billingService;
    public boolean released;

    public ServiceConnectionImpl(BillingClientWrapper client, BillingParamsBuilder taskParams) {
        this.client = client;
        this.taskParams = taskParams;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The released check and the binder store happen together under the lock, so a connection
        // that arrives after release is dropped and the client never starts.
        synchronized (this.lock) {
            if (this.released) {
                return;
            }
            this.billingService = service;
        }
        this.client.billingService = service;
        this.client.billingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Response code 0 is the billing library's OK; any other code leaves the client
        // disconnected.
        boolean ok = result.getResponseCode() == 0;
        this.client.state = ok ? 2 : 0;
        this.client.acknowledgeSupported = ok;
        this.taskParams.notifyResult(result);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        onBillingServiceDisconnected();
    }

    @Override
    public void onBillingServiceDisconnected() {
        this.client.state = 0;
        this.client.billingService = null;
        this.taskParams.manager.ready = false;
    }
}
