package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Intent;

/**
 * An installed app as the drawer lists it: its launcher activity and the intent that starts it.
 */
public class AppInfo extends ItemInfo {
    public final Intent intent;

    public AppInfo(final ComponentName componentName, final CharSequence title) {
        this.componentName = componentName;
        this.title = title;
        this.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(componentName)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }
}
