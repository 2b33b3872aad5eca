/*
 * Scrolls a ScrollView vertically while a touch rests inside its edge zones, with no activation
 * delay, no ramp up or down, and speed capped at 1500 in each axis.
 */
package com.jallevia.launcher;

import android.widget.ScrollView;

import androidx.core.widget.AutoScrollHelper;

public final class FolderAutoScrollHelper extends AutoScrollHelper {
   private final ScrollView mTarget;

   public FolderAutoScrollHelper(ScrollView target) {
      super(target);
      this.mTarget = target;
      this.setActivationDelay(0);
      this.setEdgeType(EDGE_TYPE_INSIDE);
      // Exclusive mode lets the helper take over touch events while it is scrolling.
      this.setExclusive(true);
      this.setMaximumVelocity(1500.0F, 1500.0F);
      this.setRampDownDuration(0);
      this.setRampUpDuration(0);
   }

   public final boolean canTargetScrollVertically(int direction) {
      return this.mTarget.canScrollVertically(direction);
   }

   public final boolean canTargetScrollHorizontally(int direction) {
      // Horizontal scrolling is never allowed, so only vertical edges act.
      return false;
   }

   public final void scrollTargetBy(int deltaX, int deltaY) {
      this.mTarget.scrollBy(deltaX, deltaY);
   }
}
