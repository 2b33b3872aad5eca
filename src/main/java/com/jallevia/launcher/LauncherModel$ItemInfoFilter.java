package com.jallevia.launcher;

import android.content.ComponentName;

/**
 * Picks items of the launcher by the activity they start (componentName); folder is the folder an
 * item lies in, or null.
 */
public interface LauncherModel$ItemInfoFilter {
    boolean filterItem(FolderInfo folder, ItemInfo info, ComponentName componentName);
}
