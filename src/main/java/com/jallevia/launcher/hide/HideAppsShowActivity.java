package com.jallevia.launcher.hide;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.model.x.launcher.R;

import unnamed.TypedClickListener;

/**
 * The screen showing the apps hidden from the drawer; its "done" closes it with the caller told
 * the choice is made.
 */
public class HideAppsShowActivity extends AppCompatActivity {
    /** The screen's "done" (TypedClickListener kind 7). */
    public Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.doneButton = new Button(this);
        this.doneButton.setText(R.string.done);
        this.doneButton.setOnClickListener(new TypedClickListener(this, 7));
        setContentView(this.doneButton);
    }

    public static void handleClick(HideAppsShowActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }
}
