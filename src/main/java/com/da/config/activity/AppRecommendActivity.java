package com.da.config.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;


/** The screen of recommended apps; its close button closes it. */
public class AppRecommendActivity extends AppCompatActivity {
    public ImageView closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.closeButton = new ImageView(this);
        this.closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        setContentView(this.closeButton);
    }
}
