/*
 * Runs an action once, just before the next draw of a view, then detaches itself. runOnNextPreDraw
 * registers a single listener for both pre-draw and attach-state events, and a detach before any
 * draw removes it without running the action. The observer is cached and refreshed on attach,
 * because once a view attaches, its earlier observer can merge into the window's and become dead.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener,
    View.OnAttachStateChangeListener {
  public final View view;
  public ViewTreeObserver viewTreeObserver;
  public final Runnable action;

  public static void runOnNextPreDraw(View view, Runnable action) {
    if (view == null) {
      // Checked before construction, because the constructor reads the view's observer at once.
      throw new NullPointerException("view == null");
    }
    OneShotPreDrawListener oneShotPreDrawListener = new OneShotPreDrawListener(view, action);
    view.getViewTreeObserver().addOnPreDrawListener(oneShotPreDrawListener);
    view.addOnAttachStateChangeListener(oneShotPreDrawListener);
  }

  public OneShotPreDrawListener(View view, Runnable action) {
    this.view = view;
    this.viewTreeObserver = view.getViewTreeObserver();
    this.action = action;
  }

  @Override
  public boolean onPreDraw() {
    // A dead observer can no longer remove listeners, so the view's current observer is used
    // instead.
    if (this.viewTreeObserver.isAlive()) {
      this.viewTreeObserver.removeOnPreDrawListener(this);
    } else {
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    // Dropping the attach listener as well means no later detach event touches this finished
    // listener.
    this.view.removeOnAttachStateChangeListener(this);
    this.action.run();
    // Returning true lets the current draw go ahead.
    return true;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    this.viewTreeObserver = view.getViewTreeObserver();
  }

  @Override
  public void onViewDetachedFromWindow(View view) {
    if (this.viewTreeObserver.isAlive()) {
      this.viewTreeObserver.removeOnPreDrawListener(this);
    } else {
      this.view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    this.view.removeOnAttachStateChangeListener(this);
  }
}
