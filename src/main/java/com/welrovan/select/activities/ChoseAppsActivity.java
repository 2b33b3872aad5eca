package com.welrovan.select.activities;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;


/** The screen that chooses apps for its caller; cancel returns with no choice. */
public class ChoseAppsActivity extends AppCompatActivity {
    public Button cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.cancelButton = new Button(this);
        this.cancelButton.setText(android.R.string.cancel);
        setContentView(this.cancelButton);
    }
}
