package com.jallevia.launcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.jallevia.launcher.setting.data.SettingData;
import com.model.x.launcher.R;

/**
 * A folder on the desktop or in the hotseat: a rounded square in the folder's colour with the
 * folder's title; a tap opens the folder. Its badge is the sum of its shortcuts' counts. On a page
 * it can be opened out (expandFolder) into a grid of its shortcuts over several cells. An icon the
 * user gave the folder (setCustomIcon) is kept and shown instead of the square.
 */
public class FolderIcon extends BubbleTextView implements DropTarget {
    public final FolderInfo mInfo;
    private final GradientDrawable mIcon = new GradientDrawable();
    /** The folder opened out on its page, or null. */
    FolderExpandLayout mExpandLayout;
    /** The folder's square as a picture, found as R.id.preview_background (the icon editor draws on it). */
    private final ImageView mPreviewBackground;

    public FolderIcon(final Context context, final FolderInfo info) {
        super(context);
        this.mInfo = info;
        this.mIcon.setColor(Launcher.getPrefs(context).getInt("folder_color_" + info.id, SettingData.getFolderPreviewBackgroundColor(context)));
        this.mIcon.setCornerRadius(Utilities.pxFromDp(12, getResources().getDisplayMetrics()));
        this.mPreviewBackground = new ImageView(context);
        applyFromItemInfo(info, this.mIcon);
        info.customIcon = getCompoundDrawables()[1] != this.mIcon;
        info.bitmapIcon = info.customIcon ? ((BitmapDrawable) getCompoundDrawables()[1]).getBitmap() : null;
    }

    /** findViewById: the folder's view answers R.id.preview_background with its square (Workspace$25 action 105). */
    @Override
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewTraversal(final int id) {
        if (id == R.id.preview_background) {
            this.mPreviewBackground.setImageBitmap(Utilities.createIconBitmap(this.mIcon, getContext()));
            return (T) this.mPreviewBackground;
        }
        return super.findViewTraversal(id);
    }

    /** Names the folder title, and saves the name. */
    public void setTitle(final CharSequence title) {
        this.mInfo.title = title;
        setText(title);
        LauncherModel.updateItemInDatabase(getContext(), this.mInfo);
    }

    /** Shows icon as the folder's own icon, and keeps it for the folder. */
    public void setCustomIcon(final Bitmap icon) {
        this.mInfo.customIcon = true;
        this.mInfo.bitmapIcon = icon;
        setIcon(new BitmapDrawable(getResources(), icon));
        EditItemInfo.saveIcon(getContext(), this.mInfo.id, icon);
    }

    public void updateBadge() {
        int count = 0;
        for (final ShortcutInfo shortcut : this.mInfo.contents) {
            count += ((Launcher) getContext()).getBadgeCount(shortcut);
        }
        setBadgeCount(count);
    }

    /** Paints the folder in color, and keeps it for the folder. */
    public void setFolderColor(final int color) {
        this.mIcon.setColor(color);
        Launcher.getPrefs(getContext()).edit().putInt("folder_color_" + this.mInfo.id, color).apply();
        invalidate();
    }

    /** The picture (url) behind the folder opened out; kept for the folder. */
    public void setExpandBackground(final String url) {
        Launcher.getPrefs(getContext()).edit().putString("folder_expand_bg_" + this.mInfo.id, url).apply();
        if (this.mExpandLayout != null) {
            this.mExpandLayout.loadBackground(url);
        }
    }

    /**
     * Opens the folder out on its page from its cell, over 2x2 cells (mode 0), 3x1 (mode 1) or 2x4
     * (mode 3), and keeps that size for the folder; with no room the page stays as it is.
     */
    public void expandFolder(final int mode) {
        collapseFolder();
        final int spanX = mode == 1 ? 3 : 2;
        final int spanY = mode == 0 ? 2 : mode == 1 ? 1 : 4;
        if (!((CellLayout) getParent().getParent()).resizeItem(this, spanX, spanY)) {
            Toast.makeText(getContext(), R.string.out_of_space, Toast.LENGTH_SHORT).show();
            return;
        }
        final CellLayout.LayoutParams lp = (CellLayout.LayoutParams) getLayoutParams();
        this.mExpandLayout = new FolderExpandLayout((Activity) getContext(), this, spanX);
        ((CellLayout) getParent().getParent()).addViewToCellLayout(this.mExpandLayout, -1, -1, new CellLayout.LayoutParams(lp.cellX, lp.cellY, spanX, spanY), false);
        setVisibility(INVISIBLE);
    }

    /** Ends the snap to the page of icon (FolderSnapRunnable): the folder opens there. */
    public static void finishSnapToScreen(final FolderIcon icon, final CellLayout layout, final Workspace workspace,
                                          final FolderInfo info, final int[] position) {
        workspace.mLauncher.openFolder(icon);
    }

    /** Shows the folder as an icon in one cell again. */
    public void collapseFolder() {
        if (this.mExpandLayout != null) {
            ((CellLayout) getParent().getParent()).removeView(this.mExpandLayout);
            this.mExpandLayout = null;
            ((CellLayout) getParent().getParent()).resizeItem(this, 1, 1);
            setVisibility(VISIBLE);
        }
    }
}
