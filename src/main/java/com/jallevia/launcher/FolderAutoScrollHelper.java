package com.jallevia.launcher;

import android.widget.ScrollView;

import unnamed.AutoScrollHelper;

/**
 * Auto-scrolls a folder's ScrollView, capped at 1500 on both axes.
 */
public final class FolderAutoScrollHelper extends AutoScrollHelper {
   private final ScrollView mTarget;

   public FolderAutoScrollHelper(ScrollView target) {
      super(target);
      this.mTarget = target;
      this.setActivationDelay();
      this.setEdgeType();
      this.setExclusive();
      this.setMaximumVelocity(1500.0F, 1500.0F);
      this.setRampDownDuration();
      this.setRampUpDuration();
   }

   /**
    * Negative checks upward scrolling, positive checks downward.
    */
   public final boolean canTargetScrollVertically(int direction) {
      return this.mTarget.canScrollVertically(direction);
   }

   public final void scrollTargetBy(int deltaX, int deltaY) {
      this.mTarget.scrollBy(deltaX, deltaY);
   }
}
