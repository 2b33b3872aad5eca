package com.welrovan.theme.store;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;

import unnamed.ActionClickListener;

/**
 * The theme store's theme tab; its sort button asks how the latest themes are ordered.
 */
public class ThemeTabActivity extends AppCompatActivity {
    public Button sortButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sortButton = new Button(this);
        this.sortButton.setText(R.string.theme_sort);
        this.sortButton.setOnClickListener(new ActionClickListener(this, 10));
        setContentView(this.sortButton);
    }
}
