package com.widgetbox.lib.framewidget;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.FrameEditPresenter;

/**
 * The photo-frame widget's edit screen; its presenter carries the events of the edits made on it.
 */
public class FrameEditActivity extends AppCompatActivity {
    public final FrameEditPresenter presenter = new FrameEditPresenter();
}
