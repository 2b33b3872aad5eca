package com.jallevia.launcher;

import android.preference.Preference;

import com.jallevia.launcher.widget.QuickAction$onActionListener;

/**
 * The colour picked for a desktop folder: the folder icon takes it and keeps it.
 */
final class Workspace$25$9 implements Preference.OnPreferenceChangeListener {
    private final FolderIcon folderIcon;

    Workspace$25$9(final QuickAction$onActionListener action, final FolderIcon folderIcon) {
        this.folderIcon = folderIcon;
    }

    @Override
    public boolean onPreferenceChange(final Preference preference, final Object newValue) {
        this.folderIcon.setFolderColor((Integer) newValue);
        return true;
    }
}
