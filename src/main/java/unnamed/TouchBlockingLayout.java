/*
 * A FrameLayout that consumes every touch and generic motion event reaching its own handlers, so
 * those events are not passed to the views behind it. Children still receive events first through
 * normal dispatch.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchBlockingLayout extends FrameLayout {
   @Override
   public final boolean onGenericMotionEvent(MotionEvent event) {
      return true;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      return true;
   }

   public TouchBlockingLayout(Context context) {
      super(context);
   }
}
