package com.jallevia.launcher;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;

import unnamed.MultiClickListener;

/**
 * A page that presents one group of prime features; its close button finishes it.
 */
public class PrimeSubsectionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button close = new Button(this);
        close.setText(R.string.cancel);
        close.setOnClickListener(new MultiClickListener(this, 20));
        setContentView(close);
    }
}
