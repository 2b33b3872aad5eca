package com.jallevia.launcher.allapps;

import com.jallevia.launcher.AppInfo;

import java.util.ArrayList;

/**
 * A run of drawer apps that starts on a new row: the apps of one first letter, and those of the
 * sections merged into it.
 */
public class AlphabeticalAppsList$SectionInfo {
    public final String sectionName;
    public final AlphabeticalAppsList$AdapterItem firstAppItem;
    public final ArrayList<AppInfo> apps = new ArrayList<>();

    public AlphabeticalAppsList$SectionInfo(final String sectionName, final AlphabeticalAppsList$AdapterItem firstAppItem) {
        this.sectionName = sectionName;
        this.firstAppItem = firstAppItem;
    }
}
