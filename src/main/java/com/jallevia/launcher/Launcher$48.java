/*
 * Click handler that makes the current page the workspace default page, but only when the home
 * button is visible and the clicked view is not yet selected. It moves the default background from
 * the old default page to the new one and forces that page visible. It then selects the show/hide
 * button, saves the page as not hidden in SettingData and refreshes the page indicator.
 */
package com.jallevia.launcher;

import android.view.View;

import com.jallevia.launcher.setting.data.SettingData;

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
        if (this.homeButton.getVisibility() == View.VISIBLE && !view.isSelected()) {
            final Workspace mWorkspace = this.launcher.mWorkspace;
            // Read before setDefaultPage changes mDefaultPage, so this is the previous default
            // page, whose background is cleared.
            final CellLayout cellLayout = (CellLayout) mWorkspace.getChildAt(mWorkspace.mDefaultPage);
            if (cellLayout != null) {
                cellLayout.clearDefaultBg();
            }
            view.setSelected(true);
            this.launcher.mWorkspace.setDefaultPage();
            final CellLayout newDefaultPage = (CellLayout) mWorkspace.getChildAt(mWorkspace.mDefaultPage);
            if (newDefaultPage != null) {
                newDefaultPage.setDefaultBg();
            }
            final PagedView$LayoutParams layoutParams = (PagedView$LayoutParams) newDefaultPage.getLayoutParams();
            // The new default page is always shown, which matches the false hide flag saved below.
            layoutParams.disableVisible = false;
            this.showHideButton.setSelected(true);
            final Launcher launcher = this.launcher;
            SettingData.setPrefIsScreenHide(launcher, mWorkspace.getScreenIdForPageIndex(mWorkspace.indexOfChild(newDefaultPage)), false);
            this.launcher.mWorkspace.getPageIndicator().updateVisible(this.launcher.mWorkspace.getCurrentPage(), !layoutParams.disableVisible);
        }
    }
}
