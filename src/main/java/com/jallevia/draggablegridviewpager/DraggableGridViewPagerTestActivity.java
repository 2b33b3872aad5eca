package com.jallevia.draggablegridviewpager;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.jallevia.launcher.data.DrawerResortManager;

import java.util.ArrayList;
import unnamed.ClickHandler;

/**
 * The screen that puts the drawer's apps in the user's own order: the moves made are queued as new
 * places (toInsert) and changed places (toUpdate) until the done button saves them.
 */
public class DraggableGridViewPagerTestActivity extends AppCompatActivity {
    public DrawerResortManager manager;
    public final ArrayList<DrawerResortManager.SortApps> toInsert = new ArrayList<>();
    public final ArrayList<DrawerResortManager.SortApps> toUpdate = new ArrayList<>();
    public Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.doneButton = new Button(this);
        this.doneButton.setText(com.model.x.launcher.R.string.done);
        this.doneButton.setOnClickListener(new ClickHandler(this, 6));
        setContentView(this.doneButton);
    }
}
