package com.jallevia.launcher.hide;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallevia.launcher.AppInfo;
import com.jallevia.launcher.LauncherModel;
import com.model.x.launcher.R;
import com.welrovan.select.activities.ChoseAppsActivity;

import unnamed.TypedClickListener;

/**
 * The screen showing the apps hidden from the drawer; its "choose" opens the app chooser
 * (ChoseAppsActivity), its "done" closes it with the caller told the choice is made.
 */
public class HideAppsShowActivity extends AppCompatActivity {
    /** The screen's "done" (TypedClickListener kind 7). */
    public Button doneButton;
    /** The names of the hidden apps. */
    private LinearLayout hiddenList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.doneButton = new Button(this);
        this.doneButton.setText(R.string.done);
        this.doneButton.setOnClickListener(new TypedClickListener(this, 7));
        final Button choose = new Button(this);
        choose.setText(R.string.hide_apps_choose);
        choose.setOnClickListener(v -> startActivity(new Intent(this, ChoseAppsActivity.class)));
        final LinearLayout buttons = new LinearLayout(this);
        buttons.addView(choose);
        buttons.addView(this.doneButton);
        this.hiddenList = new LinearLayout(this);
        this.hiddenList.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.hiddenList);
        root.addView(buttons);
        setContentView(root);
    }

    /** Lists the hidden apps again, as the chooser may have changed them. */
    @Override
    protected void onResume() {
        super.onResume();
        this.hiddenList.removeAllViews();
        for (final AppInfo app : LauncherModel.loadAllApps(this, true)) {
            final TextView row = new TextView(this);
            row.setText(app.title);
            this.hiddenList.addView(row);
        }
    }

    public static void handleClick(HideAppsShowActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }
}
