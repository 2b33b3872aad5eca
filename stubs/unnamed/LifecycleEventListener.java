// Stand-in for obfuscated outside code (an SDK the app bundles, not served anywhere): its activity
// lifecycle listener, which LifecycleEventForwarder implements.
package unnamed;

/**
 * The activity lifecycle callbacks an SDK component hears.
 */
public interface LifecycleEventListener {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onRestart();

    void onUserLeaveHint();
}
