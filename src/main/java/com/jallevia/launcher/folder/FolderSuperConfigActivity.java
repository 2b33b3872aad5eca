package com.jallevia.launcher.folder;

import androidx.appcompat.app.AppCompatActivity;

import com.jallevia.launcher.FolderInfo;

/**
 * The settings screen of a desktop folder; the folder comes in sFolderInfo, set before the screen
 * starts.
 */
public class FolderSuperConfigActivity extends AppCompatActivity {
    public static FolderInfo sFolderInfo;
}
