package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.setting.data.SettingData;

/**
 * Makes the current page the workspace default page and forces that page visible.
 */
final class Launcher$48 implements View.OnClickListener
{
    final Launcher launcher;
    final View homeButton;
    final View showHideButton;
    
    public Launcher$48(final Launcher launcher, final View homeButton, final View showHideButton) {
        this.launcher = launcher;
        this.homeButton = homeButton;
        this.showHideButton = showHideButton;
    }
    
    @Override
    public final void onClick(final View view) {
        // Acts only while the home button is visible and this view is not already selected, so a
        // repeated tap does nothing.
        if (this.homeButton.getVisibility() == View.VISIBLE && !view.isSelected()) {
            final Workspace mWorkspace = this.launcher.mWorkspace;
            // The old default page loses its default background before the default moves.
            final CellLayout cellLayout = (CellLayout) mWorkspace.getChildAt(mWorkspace.mDefaultPage);
            if (cellLayout != null) {
                cellLayout.clearDefaultBg();
            }
            view.setSelected(true);
            this.launcher.mWorkspace.setDefaultPage();
            final Workspace mWorkspace2 = this.launcher.mWorkspace;
            final CellLayout cellLayout2 = (CellLayout) mWorkspace2.getChildAt(mWorkspace2.mDefaultPage);
            if (cellLayout2 != null) {
                cellLayout2.setDefaultBg();
            }
            // The new default page cannot stay hidden, so its flag, the show/hide button and the
            // stored preference are all reset to visible.
            final PagedView$LayoutParams layoutParams = (PagedView$LayoutParams) cellLayout2.getLayoutParams();
            layoutParams.disableVisible = false;
            this.showHideButton.setSelected(true);
            final Launcher launcher = this.launcher;
            final Workspace mWorkspace3 = launcher.mWorkspace;
            // The hide preference is keyed by screen id, not by page index.
            SettingData.setPrefIsScreenHide(launcher, mWorkspace3.getScreenIdForPageIndex(mWorkspace3.indexOfChild(cellLayout2)), false);
            this.launcher.mWorkspace.getPageIndicator().updateVisible(this.launcher.mWorkspace.getCurrentPage(), !layoutParams.disableVisible);
        }
    }
}
