/*
 * Click handler that toggles whether the workspace's current page is hidden. The flipped
 * disableVisible flag on the page's layout params drives everything that follows. It sets the
 * redraw, the show/hide button's selected state (selected means visible), the flag saved in
 * SettingData and the page indicator, and then the workspace is laid out again.
 */
package com.jallevia.launcher;

import android.view.View;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.data.SettingData;

final class Launcher$49 implements View.OnClickListener
{
    final Launcher launcher;
    final View showHideButton;
    
    public Launcher$49(final Launcher launcher, final View showHideButton) {
        this.launcher = launcher;
        this.showHideButton = showHideButton;
    }
    
    @Override
    public final void onClick(final View view) {
        final Workspace mWorkspace = this.launcher.mWorkspace;
        final CellLayout cellLayout = (CellLayout) mWorkspace.getChildAt(mWorkspace.getCurrentPage());
        // The default page can never be hidden. A long toast is shown instead.
        if (this.launcher.mWorkspace.getCurrentPage() == this.launcher.mWorkspace.getWorkspaceMDefaultPage(false)) {
            Toast.makeText(this.launcher, R.string.toast_hide_page_error, Toast.LENGTH_LONG).show();
            return;
        }
        if (cellLayout != null) {
            final PagedView$LayoutParams layoutParams = (PagedView$LayoutParams) cellLayout.getLayoutParams();
            // Because the flag is flipped, clicks alternate: the first click hides a visible page
            // and the next one shows it again.
            layoutParams.disableVisible = !layoutParams.disableVisible;
            cellLayout.invalidate();
            this.showHideButton.setSelected(!layoutParams.disableVisible);
            final Launcher launcher = this.launcher;
            // The flag is stored under the screen id found from the page's child index, not under
            // the page index itself.
            SettingData.setPrefIsScreenHide(launcher, mWorkspace.getScreenIdForPageIndex(mWorkspace.indexOfChild(cellLayout)), layoutParams.disableVisible);
            this.launcher.mWorkspace.getPageIndicator().updateVisible(this.launcher.mWorkspace.getCurrentPage(), !layoutParams.disableVisible);
            this.launcher.mWorkspace.requestLayout();
        }
    }
}
