package com.jallevia.launcher.allapps;

import com.jallevia.launcher.AppInfo;

/**
 * One entry of the drawer's list: viewType says what it shows (ICON_VIEW_TYPE: an app's icon).
 */
public class AlphabeticalAppsList$AdapterItem {
    public static final int ICON_VIEW_TYPE = 1;

    public final int viewType;
    public final AppInfo appInfo;

    public AlphabeticalAppsList$AdapterItem(final int viewType, final AppInfo appInfo) {
        this.viewType = viewType;
        this.appInfo = appInfo;
    }
}
