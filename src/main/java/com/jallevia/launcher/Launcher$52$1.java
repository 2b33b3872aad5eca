/*
 * One-shot runnable that detaches the given draw listener from the workspace's view tree observer.
 * It skips the removal when the workspace or its observer is null. Posting it lets a draw listener
 * be removed outside its own onDraw callback.
 */
package com.jallevia.launcher;

import android.view.View;
import android.view.ViewTreeObserver;

final class Launcher$52$1 implements Runnable
{
    final Launcher$52 outer;
    final ViewTreeObserver.OnDrawListener listener;
    
    public Launcher$52$1(final Launcher$52 outer, final ViewTreeObserver.OnDrawListener listener) {
        this.outer = outer;
        this.listener = listener;
    }
    
    @Override
    public final void run() {
        final View mWorkspace = this.outer.launcher.mWorkspace;
        if (mWorkspace != null && mWorkspace.getViewTreeObserver() != null) {
            this.outer.launcher.mWorkspace.getViewTreeObserver().removeOnDrawListener(this.listener);
        }
    }
}
