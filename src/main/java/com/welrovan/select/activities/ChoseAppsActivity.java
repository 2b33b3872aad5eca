package com.welrovan.select.activities;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.liblauncher.compat.ComponentKey;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppEntry;
import unnamed.ClickHandler;


/**
 * The screen that chooses apps for its caller: apps lists them (null until loaded), selectedKeys
 * holds the chosen ones; cancel returns with no choice.
 */
public class ChoseAppsActivity extends AppCompatActivity {
    public Button cancelButton;
    public ArrayList<AppEntry> apps;
    public final HashSet<ComponentKey> selectedKeys = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.cancelButton = new Button(this);
        this.cancelButton.setText(android.R.string.cancel);
        this.cancelButton.setOnClickListener(new ClickHandler(this, 3));
        setContentView(this.cancelButton);
    }
}
