/*
 * Defers one SDK call as a Callable, passing the stored context, tag, view and activity to a
 * method chosen by kind. Kind 0 calls d on an sr2 and kind 1 calls c on an sr2, while any other
 * kind calls e on a wr2. The stored caller must be the type its kind expects, or call() throws a
 * ClassCastException. SDK exceptions propagate out of call().
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

/** Runs one of the SDK calls, selected by kind, on the wrapped caller. */
public final class SdkCallTask implements Callable<Object> {
  /** Wrapped caller of an SDK method. */
  public final SdkCaller callable;

  /** Current context. */
  public final Context context;

  /**
   * Passed as the second argument to whichever caller method runs.
   */
  public final String sdkTag;

  /** SDK view. */
  public final View view;

  /** Current activity. */
  public final Activity activity;

  /**
   * Kinds 0 and 1 need an sr2 caller; every other value needs a wr2.
   */
  public final int kind;

  public SdkCallTask(SdkCaller callable,
                     Context context,
                     String sdkTag,
                     View view,
                     Activity activity,
                     int kind
  ) {
    this.kind = kind;
    this.callable = callable;
    this.context = context;
    this.sdkTag = sdkTag;
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final Object call() throws SdkCallException, SdkRequestException {
      switch (kind) {
          case 0:
              dramerex.sr2 caller = (dramerex.sr2) callable;
              return caller.d(context, sdkTag, view, activity);

          case 1:
              dramerex.sr2 caller2 = (dramerex.sr2) callable;
              return caller2.c(context, sdkTag, view, activity);
      }

      // Reached for any kind other than 0 or 1.
      dramerex.wr2 caller3 = (dramerex.wr2) callable;
      return caller3.e(context, sdkTag, view, activity);

  }
}
