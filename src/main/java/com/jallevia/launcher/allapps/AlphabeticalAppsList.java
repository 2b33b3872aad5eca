package com.jallevia.launcher.allapps;

import com.jallevia.launcher.AppInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The drawer's apps in title order (or the order the user chose), cut into sections by first
 * letter. The merge algorithm decides which sections run on in the rows of the one before instead
 * of starting a new row.
 */
public class AlphabeticalAppsList {
    private final int mNumAppsPerRow;
    private final AlphabeticalAppsList$MergeAlgorithm mMergeAlgorithm;

    public AlphabeticalAppsList(final int numAppsPerRow, final AlphabeticalAppsList$MergeAlgorithm mergeAlgorithm) {
        this.mNumAppsPerRow = numAppsPerRow;
        this.mMergeAlgorithm = mergeAlgorithm;
    }

    /** apps in title order, then (keeping title order among equals) in order, where one is given. */
    public static ArrayList<AppInfo> sort(final List<AppInfo> apps, final Comparator<AppInfo> order) {
        final ArrayList<AppInfo> sorted = new ArrayList<>(apps);
        sorted.sort((a, b) -> String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(a.title), String.valueOf(b.title)));
        if (order != null) {
            sorted.sort(order);
        }
        return sorted;
    }

    public ArrayList<AlphabeticalAppsList$SectionInfo> setApps(final List<AppInfo> apps, final Comparator<AppInfo> order) {
        final ArrayList<AppInfo> sorted = sort(apps, order);
        final ArrayList<AlphabeticalAppsList$SectionInfo> sections = new ArrayList<>();
        AlphabeticalAppsList$SectionInfo section = null;
        for (final AppInfo app : sorted) {
            final String name = String.valueOf(app.title).isEmpty() ? "" : String.valueOf(app.title).substring(0, 1).toUpperCase();
            if (section == null || !section.sectionName.equals(name)) {
                section = new AlphabeticalAppsList$SectionInfo(name, new AlphabeticalAppsList$AdapterItem(AlphabeticalAppsList$AdapterItem.ICON_VIEW_TYPE, app));
                sections.add(section);
            }
            section.apps.add(app);
        }
        int mergeCount = 0;
        for (int i = 0; i + 1 < sections.size(); ) {
            final AlphabeticalAppsList$SectionInfo first = sections.get(i);
            final AlphabeticalAppsList$SectionInfo next = sections.get(i + 1);
            if (this.mMergeAlgorithm.continueMerging(first, next, first.apps.size(), this.mNumAppsPerRow, mergeCount)) {
                first.apps.addAll(sections.remove(i + 1).apps);
                mergeCount++;
            } else {
                i++;
                mergeCount = 0;
            }
        }
        return sections;
    }
}
