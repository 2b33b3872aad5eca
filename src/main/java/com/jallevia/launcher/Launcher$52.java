/*
 * Draw listener that acts only on the first workspace draw. On that draw it schedules the
 * Launcher's workspace runnable for 500 ms later and posts a Launcher$52$1 that unregisters this
 * listener.
 */
package com.jallevia.launcher;

import android.view.View;
import android.view.ViewTreeObserver;

final class Launcher$52 implements ViewTreeObserver.OnDrawListener
{
    final Launcher launcher;
    private boolean mStarted;
    
    public Launcher$52(final Launcher launcher) {
        this.launcher = launcher;
        this.mStarted = false;
    }
    
    @Override
    public final void onDraw() {
        // mStarted ignores any draws that arrive before the posted removal runs.
        if (!this.mStarted) {
            this.mStarted = true;
            final View mWorkspace = this.launcher.mWorkspace;
            if (mWorkspace != null) {
                mWorkspace.postDelayed(Launcher.getWorkspaceRunnable(this.launcher), 500L);
                this.launcher.mWorkspace.post(new Launcher$52$1(this, this));
            }
        }
    }
}
