package com.widgetbox.lib.framewidget;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.CallbackDispatcher;
import unnamed.EventType;
import unnamed.FrameEditEvent;
import unnamed.FrameEditPresenter;

/**
 * The photo-frame widget's edit screen; its presenter carries the events of the edits made on it.
 * A click on a photo slot picks a new picture for it, which then goes to the crop screen.
 */
public class FrameEditActivity extends AppCompatActivity {
    public final FrameEditPresenter presenter = new FrameEditPresenter();
    public FrameWidgetBean frameWidgetBean = new FrameWidgetBean();
    public final ActivityResultLauncher<String> pickPhoto =
            registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackDispatcher(this, 5));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.presenter.events.observe(this, event -> {
            if (((FrameEditEvent) event).type == EventType.CLICK) {
                this.pickPhoto.launch("image/*");
            }
        });
    }

    public FrameWidgetBean getFrameWidgetBean() {
        return this.frameWidgetBean;
    }
}
