/*
 * Drives several Folder callbacks from one object, with branch choosing the behaviour. onAlarm
 * either finishes a drag exit or shifts folder items one step toward the drag target. onComplete
 * toggles the sort spinner's list, and onDropDownItemClick handles the add-apps, sort and
 * background-colour menu entries. The alarm path reads and updates the folder's empty-cell rank,
 * target rank and content grid, so later alarms continue from the hole the previous one left.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.preference.CheckBoxPreference;
import android.view.View;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.util.UIUtil;
import com.jallevia.launcher.widget.SimpleDropDownAdapter$DropDownItem;
import com.jallevia.launcher.widget.SimpleSpinner$OnDropDownListener;

import java.util.ArrayList;
import java.util.Set;

import unnamed.LauncherHelper2;
import unnamed.OnCompleteListener;

    final class Folder$1 implements OnAlarmListener, OnCompleteListener, SimpleSpinner$OnDropDownListener {
        // Selects which of the shared callbacks this instance performs.
        public final int branch;
        /**
         * Folder whose fields every callback reads and mutates.
         */
        final Folder this$0;

        public Folder$1(Folder folder, int branch) {
            this.branch = branch;
            this.this$0 = folder;
        }

        public void onAlarm() {
            // Every branch except 1 just completes the drag exit.
            if (this.branch != 1) {
                this.this$0.completeDragExit();
                return;
            }

            int delay;
            int[] emptyCell;
            int start;
            int row;
            // With a paged view, realTimeReorder slides items from the hole to the target rank;
            // the hole then sits at the target, so the next alarm starts from there.
            if (this.this$0.mFolderPagedView != null) {
                this.this$0.mFolderPagedView.realTimeReorder(this.this$0.mEmptyCellRank, this.this$0.mTargetRank);
                this.this$0.mEmptyCellRank = this.this$0.mTargetRank;
            } else {
                // Grid path: emptyCell is updated after every successful move so it always points
                // at the current hole.
                emptyCell = Folder.getEmptyCellPosition(this.this$0);
                int[] targetCell = Folder.getTargetCellPosition(this.this$0);
                delay = 0;
                // Staggers each successful move: delays run 0, 30, 57, 81 ms as the step shrinks
                // by 0.9 (30, 27, 24.3, ...), truncated to int.
                float delayAmount = 30.0F;
                int end;
                int column;
                View child;
                // True when the target comes at or before the hole in reading order; items between
                // them shift forward into the hole, scanned from the hole backwards.
                if (targetCell[1] <= emptyCell[1] && (targetCell[1] != emptyCell[1] || targetCell[0] <= emptyCell[0])) {
                    // A hole in column 0 has nothing to its left, so scanning begins on the row
                    // above.
                    if (emptyCell[0] == 0) {
                        start = emptyCell[1] - 1;
                    } else {
                        start = emptyCell[1];
                    }

                    for(row = start; row >= targetCell[1]; --row) {
                        // On the hole's row, scanning ends one column left of the hole; other rows
                        // start from the last column.
                        if (row == emptyCell[1]) {
                            start = emptyCell[0];
                        } else {
                            start = this.this$0.mContent.getCountX();
                        }

                        end = start - 1;
                        // Rows above the target row run down to column 0; the target row stops at
                        // the target column.
                        if (row > targetCell[1]) {
                            start = 0;
                        } else {
                            start = targetCell[0];
                        }

                        for(column = end; column >= start; --column) {
                            child = this.this$0.mContent.mShortcutsAndWidgets.getChildAt(column, row);
                            // The hole moves into the vacated cell and the delay grows only when
                            // this call returns true.
                            if (this.this$0.mContent.animateChildToPosition(child, emptyCell[0], emptyCell[1], 230, delay, true, true)) {
                                emptyCell[0] = column;
                                emptyCell[1] = row;
                                delay = (int)((float)delay + delayAmount);
                                delayAmount = (float)((double)delayAmount * 0.9D);
                            }
                        }
                    }
                } else {
                    // Target after the hole: a hole in the last column has nothing to its right,
                    // so scanning starts on the next row.
                    if (emptyCell[0] >= this.this$0.mContent.getCountX() - 1) {
                        start = emptyCell[1] + 1;
                    } else {
                        start = emptyCell[1];
                    }

                    for(row = start; row <= targetCell[1]; ++row) {
                        if (row == emptyCell[1]) {
                            // On the hole's row the scan starts just right of it; on the target
                            // row it ends at the target column.
                            start = emptyCell[0] + 1;
                        } else {
                            start = 0;
                        }

                        if (row < targetCell[1]) {
                            end = this.this$0.mContent.getCountX() - 1;
                        } else {
                            end = targetCell[0];
                        }

                        for(column = start; column <= end; ++column) {
                            child = this.this$0.mContent.mShortcutsAndWidgets.getChildAt(column, row);
                            if (this.this$0.mContent.animateChildToPosition(child, emptyCell[0], emptyCell[1], 230, delay, true, true)) {
                                emptyCell[0] = column;
                                emptyCell[1] = row;
                                delay = (int)((float)delay + delayAmount);
                                delayAmount = (float)((double)delayAmount * 0.9D);
                            }
                        }
                    }
                }
            }

        }

        public void onComplete() {
            // Does nothing if the folder has no sort spinner.
            if (Folder.getSortSpinner(this.this$0) != null) {
                Folder.getSortSpinner(this.this$0).toggleDropDownList(Folder.getSortSpinner(this.this$0));
            }

        }

        public void onDropDownItemClick(SimpleDropDownAdapter$DropDownItem item) {
            ActivityContext launcher = this.this$0.mLauncher;
            // Item ids: 0 adds apps, 1 sorts the folder, 2 opens the background colour picker.
            switch(item.id) {
            case 0:
                // If the helper shows its dialog, the add-apps request is skipped.
                if (LauncherHelper2.showPrimeRateDialog((Activity)launcher)) {
                    return;
                }

                // With desktop lock enabled and isUnlockOver5Minute true, the lock dialog replaces
                // the add-apps request.
                if (SettingData.getDesktopLockDesktop(this.this$0.getContext()) && UIUtil.isUnlockOver5Minute()) {
                    UIUtil.showDesktopLockDialog(this.this$0.getContext(), ((Launcher)launcher).isAlreadyOpenLockDialog);
                    this.this$0.getContext();
                    CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                    return;
                }

                this.this$0.getContext();
                CheckBoxPreference mMissedCallCount = LauncherSetting.mMissedCallCount;
                ((Launcher)launcher).requestAddAppsToFolder(this.this$0.mInfo);
                break;
            case 1:
                Set sortSet = SettingData.getFolderSortSet(this.this$0.getContext());
                // Folder ids are kept as strings; the set is written back only when this id is
                // new, so repeats leave it unchanged.
                if (!sortSet.contains("" + this.this$0.mInfo.id)) {
                    sortSet.add("" + this.this$0.mInfo.id);
                    SettingData.setFolderSortSet(this.this$0.getContext(), sortSet);
                }

                // After re-setting the contents, the grid is marked dirty and reverted and items
                // are invalidated so reading order is rebuilt.
                Folder.setFolderContents(this.this$0, this.this$0.mInfo.contents);
                if (this.this$0.mContent != null) {
                    this.this$0.mContent.setItemPlacementDirty(true);
                    this.this$0.mContent.revertState();
                    this.this$0.mItemsInvalidated = true;
                }

                Folder.updateSortState(this.this$0);
                // App-library folders pass the new reading order to their listener before the
                // items are refreshed.
                if (this.this$0.isOSAppLibraryFolder && this.this$0.updateAppLibraryFolderListener != null) {
                    ArrayList<View> items = this.this$0.getItemsInReadingOrder();
                    ((OSAppLibraryOuterFolder)this.this$0.updateAppLibraryFolderListener).updateAppLibraryFolder(items);
                }

                Folder.refreshFolderItems(this.this$0);
                break;
            case 2:
                if (LauncherHelper2.tryOpenPrimeFeatures((Activity)launcher)) {
                    return;
                }

                // Picker starts at the saved colour; Folder$5$1 branch 0 stores whatever the user
                // picks.
                ColorPickerPreference preference = new ColorPickerPreference(this.this$0.getContext());
                preference.setKey("pref_folder_background_color");
                preference.hideEnableBox = true;
                preference.hexValueEnabled = true;
                preference.alphaSliderEnabled = true;
                preference.setColor(SettingData.getFolderBackgroundColor(this.this$0.getContext()));
                preference.showDialog();
                preference.setOnPreferenceChangeListener(new Folder$5$1(this, 0));
            }

        }
    }
