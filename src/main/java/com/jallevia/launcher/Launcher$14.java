/*
 * Finishes adding a pending app widget once its host view exists. It reads the launcher's pending
 * widget info and the container and screen of the pending add. It passes these, with the captured
 * widget id and view, to completeAddAppWidget, then leaves spring-loaded drag mode.
 */
package com.jallevia.launcher;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;

final class Launcher$14 implements Runnable {
        final Launcher this$0;
        final int val$appWidgetId;
        final int val$resultCode;
        final AppWidgetHostView val$layout;

        public Launcher$14(final int val$appWidgetId, final int val$resultCode, final AppWidgetHostView val$layout, final Launcher this$0) {
            final Launcher this$0_ = this$0;
            this.this$0 = this$0_;
            this.val$appWidgetId = val$appWidgetId;
            this.val$layout = val$layout;
            this.val$resultCode = val$resultCode;

        }

        @Override
        public final void run() {
            final AppWidgetProviderInfo info = Launcher.getPendingAddWidgetInfo(this.this$0);
            Launcher.completeAddAppWidget(this.this$0, this.val$appWidgetId, Launcher.getPendingAddInfo(this.this$0).container, Launcher.getPendingAddInfo(this.this$0).screenId, this.val$layout, info);
            // Any nonzero result code passes true to exitSpringLoadedDragModeDelayed. The second
            // argument is always false here.
            this.this$0.exitSpringLoadedDragModeDelayed(this.val$resultCode != 0, false);
        }
    }
