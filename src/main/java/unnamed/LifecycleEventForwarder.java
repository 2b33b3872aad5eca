package unnamed;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Forwards each lifecycle callback to every entry of the inherited map, one coroutine per entry,
 * so the callback returns without waiting for any handler.
 */
public final class LifecycleEventForwarder extends dramerex.uh0 implements LifecycleEventListener {
    @Override
    public final void onStop() {
        // An empty map launches nothing. Each entry gets its own event carrying the callback name,
        // key and value.
        for (Map.Entry entry : (Set<Map.Entry>) super.b.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            dramerex.k0 event = new dramerex.k0("onStop", key, value, null);
            CoroutineScope scope = super.a;
            // Throws NullPointerException if the scope is null, but only when the map has at least
            // one entry.
            scope.getClass();
            // Launches run on the default dispatcher, so handlers for different entries, and for
            // successive callbacks, can finish in any order.
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new dramerex.s43(event, null));
        }
    }

    @Override
    public final void onStart() {
        for (Map.Entry entry : (Set<Map.Entry>) super.b.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            dramerex.j0 event = new dramerex.j0("onStart", key, value, null);
            CoroutineScope scope = super.a;
            scope.getClass();
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new dramerex.s43(event, null));
        }
    }

    @Override
    public final void onUserLeaveHint() {
        for (Map.Entry entry : (Set<Map.Entry>) super.b.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            dramerex.l0 event = new dramerex.l0("onUserLeaveHint", key, value, null);
            CoroutineScope scope = super.a;
            scope.getClass();
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new dramerex.s43(event, null));
        }
    }

    @Override
    public final void onRestart() {
        for (Map.Entry entry : (Set<Map.Entry>) super.b.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            dramerex.h0 event = new dramerex.h0("onRestart", key, value, null);
            CoroutineScope scope = super.a;
            scope.getClass();
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new dramerex.s43(event, null));
        }
    }

    @Override
    public final void onCreate() {
        for (Map.Entry entry : (Set<Map.Entry>) super.b.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            dramerex.e0 event = new dramerex.e0("onCreate", key, value, null);
            CoroutineScope scope = super.a;
            scope.getClass();
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new dramerex.s43(event, null));
        }
    }

    @Override
    public final void onDestroy() {
        for (Map.Entry entry : (Set<Map.Entry>) super.b.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            dramerex.f0 event = new dramerex.f0("onDestroy", key, value, null);
            CoroutineScope scope = super.a;
            scope.getClass();
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new dramerex.s43(event, null));
        }
    }

    @Override
    public final void onPause() {
        for (Map.Entry entry : (Set<Map.Entry>) super.b.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            dramerex.g0 event = new dramerex.g0("onPause", key, value, null);
            CoroutineScope scope = super.a;
            scope.getClass();
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new dramerex.s43(event, null));
        }
    }

    @Override
    public final void onResume() {
        for (Map.Entry entry : (Set<Map.Entry>) super.b.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            dramerex.i0 event = new dramerex.i0("onResume", key, value, null);
            CoroutineScope scope = super.a;
            scope.getClass();
            BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new dramerex.s43(event, null));
        }
    }

    /**
     * Scope and map go straight to the superclass. The map is iterated on every callback, so the
     * entries present at that moment are the ones notified.
     */
    public LifecycleEventForwarder(CoroutineScope scope, Map map) {
        super(scope, map);
    }
}
