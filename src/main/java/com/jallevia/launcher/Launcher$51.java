/*
 * Background thread named deleteAppWidgetId that releases one app widget id through the Launcher's
 * app widget host, so this call does not run on the thread that starts it.
 */
package com.jallevia.launcher;

final class Launcher$51 extends Thread
{
    final Launcher launcher;
    final int appWidgetId;
    
    public Launcher$51(final Launcher launcher, final int appWidgetId) {
        super("deleteAppWidgetId");
        this.launcher = launcher;
        this.appWidgetId = appWidgetId;
    }
    
    @Override
    public final void run() {
        Launcher.getAppWidgetHost(this.launcher).deleteAppWidgetId(this.appWidgetId);
    }
}
