/*
 * Holds no state and serves three callbacks: a merge rule for all-apps sections, a colour callback
 * that ignores its input, and an insets listener that pads a view below the display cutout.
 */
package com.jallevia.launcher;

import android.os.Build;
import android.view.View;

import com.jallevia.launcher.allapps.AlphabeticalAppsList$AdapterItem;
import com.jallevia.launcher.allapps.AlphabeticalAppsList$MergeAlgorithm;
import com.jallevia.launcher.allapps.AlphabeticalAppsList$SectionInfo;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment$ColorPickerHubCallback;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

final class Launcher$24 implements AlphabeticalAppsList$MergeAlgorithm, ColorIconEditBottomDialogFragment$ColorPickerHubCallback, OnApplyWindowInsetsListener {
        public Launcher$24() {
        }

        @Override
        public boolean continueMerging(final AlphabeticalAppsList$SectionInfo section, final AlphabeticalAppsList$SectionInfo withSection, final int sectionAppCount, final int numAppsPerRow, final int mergeCount) {
            // Merging continues only when the section's first app item has the icon view type or
            // view type 4. The other section and the three counts are never consulted.
            return section.firstAppItem.viewType == AlphabeticalAppsList$AdapterItem.ICON_VIEW_TYPE || section.firstAppItem.viewType == 4;
        }

        @Override
        public void onColorSelected(final int color) {
        }

        @Override
        public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
            final DisplayCutoutCompat cutout = insets.getDisplayCutout();
            // Without a cutout the padding is left as it was. With one, left, right and bottom are
            // reset to 0, and the top is the safe inset on API 28 or later and 0 below that; for
            // example, a safe top of 90 gives padding (0, 90, 0, 0).
            if (cutout != null) {
                view.setPadding(0, (Build.VERSION.SDK_INT >= 28) ? cutout.getSafeInsetTop() : 0, 0, 0);
            }
            return insets;
        }
    }
