package com.jallevia.launcher.allapps;

/**
 * Decides whether a drawer section runs on in the rows of the section before it.
 */
public interface AlphabeticalAppsList$MergeAlgorithm {
    boolean continueMerging(AlphabeticalAppsList$SectionInfo section, AlphabeticalAppsList$SectionInfo withSection, int sectionAppCount, int numAppsPerRow, int mergeCount);
}
