/*
 * Declares the callbacks a full-screen ad handler receives as the ad loads, attaches to an
 * activity, shows, closes, is released or fails, plus forwarded activity lifecycle and
 * configuration events.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.activity.ComponentActivity;

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;

import kotlin.coroutines.Continuation;

/**
 * Receives lifecycle events of a full-screen ad shown in an activity.
 */
public interface ActivityAdHandler {
  Object handleAdError(FullScreenContentError fullScreenContentError, Continuation continuation);

  void onLoad();

  void attach(ComponentActivity componentActivity);

  void onShow();

  void onClose();

  void onRelease();

  void onError();

  void onConfigurationChanged(Configuration newConfig);

  void onDestroy();

  void onPause();

  void onResume();
}
