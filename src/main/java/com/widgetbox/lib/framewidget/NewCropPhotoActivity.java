package com.widgetbox.lib.framewidget;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Crops a picked photo (extra "is_select_images_uri") to a frame's mask (extra "mask_file") over
 * its back image (extra "back_file").
 */
public class NewCropPhotoActivity extends AppCompatActivity {
}
