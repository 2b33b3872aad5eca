/*
 * Shows the frequently asked questions as one text view filled from the feedback_faq string; the
 * screen has no other state or actions.
 */
package com.example.feedback_client;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;

/**
 * The feedback screen's frequently asked questions.
 */
public class FeedbackFAQActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView faq = new TextView(this);
        faq.setText(R.string.feedback_faq);
        setContentView(faq);
    }
}
