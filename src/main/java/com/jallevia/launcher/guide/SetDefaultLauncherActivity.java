/*
 * Shows a set-default-launcher prompt with a running ripple animation. Taps on the root view and
 * on the OK button go to listeners built with codes 19 and 22. The animation starts in onCreate
 * and is destroyed in onDestroy.
 */
package com.jallevia.launcher.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.RippleAnimView;

import unnamed.MultiClickListener;
import unnamed.TypedClickListener;

public class SetDefaultLauncherActivity extends Activity {
    private TextView goButton;
    private RippleAnimView rippleAnimView;

    public static final int REQUEST_CODE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_set_default_launcher);
        findViewById(R.id.root_view).setOnClickListener(new TypedClickListener(this, 19));
        goButton = (TextView) findViewById(R.id.ok_button);
        rippleAnimView = (RippleAnimView) findViewById(R.id.ripple_anim_view);

        goButton.setOnClickListener(new MultiClickListener(this, 22));
        rippleAnimView.startAnim();
    }

    /**
     * Releases the ripple animation that onCreate started; this relies on onCreate having assigned
     * rippleAnimView.
     */
    @Override public final void onDestroy() {
        super.onDestroy();
        rippleAnimView.destroy();
    }
}
