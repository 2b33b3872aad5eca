package com.jallevia.launcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.model.x.launcher.R;

/**
 * Asks which settings to open: the launcher's or the app drawer's. It opens over the veiled desktop,
 * and its result (request 616) takes the veil away.
 */
public class SettingChooseActivity extends Activity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(choice(R.id.choose_launcher_settings, R.string.launcher_settings, new Intent(this, LauncherSetting.class)));
        root.addView(choice(R.id.choose_drawer_settings, R.string.drawer_settings, new Intent(this, DrawerPrefActivity.class)));
        setContentView(root);
    }

    private Button choice(final int id, final int title, final Intent intent) {
        final Button button = new Button(this);
        button.setId(id);
        button.setText(title);
        button.setOnClickListener(v -> {
            startActivity(intent);
            setResult(RESULT_OK);
            finish();
        });
        return button;
    }
}
