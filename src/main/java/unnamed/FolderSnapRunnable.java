/*
 * Two-stage runnable that snaps the workspace to a folder's screen and then finishes placing the
 * folder. A mode-0 instance passes workspace.snapToScreenId the folder's screenId and a mode-1
 * copy holding the same icon, layout, info and positions; when run, that copy calls
 * FolderIcon.finishSnapToScreen with them.
 */
package unnamed;

import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.FolderInfo;
import com.jallevia.launcher.Workspace;

public final class FolderSnapRunnable implements Runnable {

    public final FolderIcon folderIcon;

    public final CellLayout cellLayout;
    public final Workspace workspace;
    public final FolderInfo folderInfo;
    public final int[] positions;
    /**
     * Set by which constructor is used, not by an argument: the (icon, layout, workspace, info,
     * positions) order gives 1 and the (icon, workspace, info, layout, positions) order gives 0,
     * so swapping the argument order changes what run does.
     */
    public final int mode;

    public FolderSnapRunnable(FolderIcon folderIcon, CellLayout cellLayout,
                              Workspace workspace, FolderInfo folderInfo, int[] position) {
        mode = 1;
        this.folderIcon = folderIcon;
        this.cellLayout = cellLayout;

        this.workspace = workspace;

        this.folderInfo = folderInfo;
        this.positions = position;
    }

    public FolderSnapRunnable(FolderIcon folderIcon, Workspace workspace,
                              FolderInfo folderInfo, CellLayout cellLayout, int[] position) {
        mode = 0;
        this.folderIcon = folderIcon;
        this.workspace = workspace;

        this.folderInfo = folderInfo;
        this.cellLayout = cellLayout;
        this.positions = position;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                int[] positions = this.positions;
                FolderInfo folderInfo = this.folderInfo;
                // Must use the first constructor's argument order so the copy is mode 1 and
                // finishes rather than snapping again.
                workspace.snapToScreenId(new FolderSnapRunnable(
                        folderIcon, cellLayout, workspace, folderInfo, positions),
                        folderInfo.screenId);
            }
            default -> {
                FolderInfo folderInfo = this.folderInfo;
                int[] positions = this.positions;
                FolderIcon.finishSnapToScreen(folderIcon, cellLayout, workspace, folderInfo,
                        positions);
            }
        }
    }
}
