package com.jallevia.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.DialogThemeResolver;

/**
 * Edits the icon of a desktop item: the dialog shows the new icon; OK puts it on the item's view (a
 * folder keeps it, in iconFile), Cancel (Launcher$28) drops it.
 */
public class EditItemInfo {
    private final Launcher mLauncher;
    private final View mView;
    private Bitmap mEditIcon;
    private boolean mEditing;
    private ImageView mPreview;

    EditItemInfo(final Launcher launcher, final View view) {
        this.mLauncher = launcher;
        this.mView = view;
    }

    /** Shows the dialog for icon, unless one is open already. */
    public void showEditIconDialog(final ItemInfo info, final Bitmap icon) {
        if (this.mEditing) {
            return;
        }
        this.mEditIcon = icon;
        this.mEditing = true;
        final ImageView preview = new ImageView(this.mLauncher);
        this.mPreview = preview;
        preview.setImageBitmap(icon);
        // A tap on the preview lists the apps; the one picked gives its icon (Launcher$17 event).
        preview.setOnClickListener(v -> {
            final EditItemInfo$2 apps = new EditItemInfo$2(this);
            apps.show(new Launcher$17(apps, 1));
        });
        new MaterialAlertDialogBuilder(this.mLauncher, DialogThemeResolver.getThemeResId(this.mLauncher)).setTitle(info.title).setView(preview)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (this.mView instanceof FolderIcon) {
                        ((FolderIcon) this.mView).setCustomIcon(this.mEditIcon);
                    } else if (this.mView instanceof BubbleTextView) {
                        ((BubbleTextView) this.mView).setIcon(new BitmapDrawable(this.mLauncher.getResources(), this.mEditIcon));
                    }
                    this.mEditing = false;
                    this.mLauncher.destroyIconEditor();
                })
                .setNegativeButton(R.string.cancel, new Launcher$28(this, 1)).setCancelable(false).show();
    }

    /** Takes the launcher's own app icon as the new icon. */
    static void selectOwnIcon(final EditItemInfo edit) {
        selectIcon(edit, edit.mLauncher.getApplicationInfo().loadIcon(edit.mLauncher.getPackageManager()));
    }

    /** Takes icon res of the icon pack app pack (the icon picker's result) as the new icon. */
    static void selectPackIcon(final EditItemInfo edit, final String pack, final int res) {
        try {
            selectIcon(edit, edit.mLauncher.getPackageManager().getResourcesForApplication(pack).getDrawable(res, null));
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            // The pack is gone or lacks the icon: the icon stays as it was.
        }
    }

    private static void selectIcon(final EditItemInfo edit, final Drawable icon) {
        edit.mEditIcon = Utilities.createIconBitmap(icon, edit.mLauncher);
        if (edit.mPreview != null) {
            edit.mPreview.setImageBitmap(edit.mEditIcon);
        }
    }

    /** The file that keeps the icon the user gave the item id. */
    static File iconFile(final Context context, final long id) {
        return new File(context.getFilesDir(), "item_icon_" + id + ".png");
    }

    /** The icon the user gave the item id, or null. */
    public static Bitmap savedIcon(final Context context, final long id) {
        final File file = iconFile(context, id);
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public static void saveIcon(final Context context, final long id, final Bitmap icon) {
        try (FileOutputStream out = new FileOutputStream(iconFile(context, id))) {
            icon.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Not kept: the item shows the icon until the launcher loads again.
        }
    }

    static Launcher getLauncher(final EditItemInfo edit) {
        return edit.mLauncher;
    }

    static Bitmap getEditIcon(final EditItemInfo edit) {
        return edit.mEditIcon;
    }

    /** Recycles the icon dropped on Cancel, unless it is the one the folder shows (its own icon). */
    static void recycleEditIcon(final EditItemInfo edit) {
        if (!(edit.mView instanceof FolderIcon) || edit.mEditIcon != ((FolderIcon) edit.mView).mInfo.bitmapIcon) {
            edit.mEditIcon.recycle();
        }
    }

    static void setEditIcon(final EditItemInfo edit, final Bitmap icon) {
        edit.mEditIcon = icon;
    }

    static void setEditing(final EditItemInfo edit, final boolean editing) {
        edit.mEditing = editing;
    }
}
