package com.jallevia.launcher.folder;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.jallevia.launcher.FolderInfo;
import com.model.x.launcher.R;

import unnamed.LongPressCallback;
import unnamed.MultiClickListener;
import unnamed.TypedClickListener;

/**
 * The settings screen of a desktop folder; the folder comes in sFolderInfo, set before the screen
 * starts. A spinner shows until the folder's data is filled in: its title, which the user can
 * change; done hands the title back (extra "title") for the Launcher to give the folder.
 */
public class FolderSuperConfigActivity extends AppCompatActivity {
    public static FolderInfo sFolderInfo;
    private final FolderSuperConfigBinding binding = new FolderSuperConfigBinding();
    /** The screen's "done" (TypedClickListener kind 5). */
    public Button doneButton;

    public FolderSuperConfigBinding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.binding.title = new EditText(this);
        this.binding.loading = new ProgressBar(this);
        root.addView(this.binding.title);
        root.addView(this.binding.loading);
        this.doneButton = new Button(this);
        this.doneButton.setText(R.string.done);
        this.doneButton.setOnClickListener(new TypedClickListener(this, 5));
        root.addView(this.doneButton);
        Button close = new Button(this);
        close.setText(R.string.cancel);
        close.setOnClickListener(new MultiClickListener(this, 6));
        root.addView(close);
        setContentView(root);
        root.post(new LongPressCallback(this, 14));
    }

    /** The screen's "done": the caller is handed the folder's settings, and the screen closes. */
    public static void handleClick(FolderSuperConfigActivity activity) {
        activity.setResult(RESULT_OK, new Intent().putExtra("title", activity.binding.title.getText().toString()));
        activity.finish();
    }

    /** Fills the screen with the folder's data. */
    public void initData$15() {
        if (sFolderInfo != null) {
            this.binding.title.setText(sFolderInfo.title);
        }
    }
}
