/*
 * Builds the settings view, then on a first start fills a ShapeListFragment with one option per
 * non-empty shape path and adds it to the view's frame. A shape picked in the fragment arrives as
 * the fragment result "shape". Its path data is stored as "mask_path" in the "icon_mask"
 * preferences and AppUtils.refresh is called, just as the switch does after storing its state.
 */
package com.extra.iconshape.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.customization.model.shape.IconShapeOption;
import com.jallevia.launcher.IconCache;
import com.material.widget.Switch;
import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.ClickHandler;
import unnamed.ShapeItem;
import unnamed.ShapeListFragment;

/**
 * The icon shape settings: a switch turns the shaped icons on or off ("pref_icon_shape_enable"),
 * and below it the grid of shapes to pick from (ShapeListFragment): the system's icon mask, then
 * the applied theme's shapes (theme_icon_shape).
 */
public class IconShapeSettingActivity extends AppCompatActivity {
    public SettingsView settingsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.settingsView = new SettingsView(this);
        this.settingsView.setOnClickListener(new ClickHandler(this, 10));
        setContentView(this.settingsView);
        // Runs only on a first start; after recreation the fragment manager restores the fragment
        // itself, and adding it again would put a second list in the frame.
        if (savedInstanceState == null) {
            final ShapeListFragment shapeList = new ShapeListFragment();
            final Resources system = Resources.getSystem();
            // getIdentifier returns 0 when no such resource exists, so a missing mask gives an
            // empty path, which the loop below skips.
            final int mask = system.getIdentifier("config_icon_mask", "string", "android");
            final ArrayList<String> paths = new ArrayList<>();
            paths.add(mask != 0 ? system.getString(mask) : "");
            // For example, "a;b" gives the names a and b, and each is turned into a path by
            // IconCache.shapePath.
            for (String name : PreferenceManager.getDefaultSharedPreferences(this).getString("theme_icon_shape", "").split(";")) {
                paths.add(IconCache.shapePath(this, name));
            }
            for (String path : paths) {
                if (!path.isEmpty()) {
                    final IconShapeOption shape = new IconShapeOption();
                    shape.pathData = path;
                    shapeList.shapes.add(new ShapeItem(shape));
                }
            }
            // commitNow adds the fragment at once, so the frame with id icon_shape_list must
            // already be in the content view, which setContentView above ensures.
            getSupportFragmentManager().beginTransaction().add(R.id.icon_shape_list, shapeList).commitNow();
        }
        // A tapped shape (ShapeClickListener) becomes the icons' mask, and the launcher draws them in it.
        getSupportFragmentManager().setFragmentResultListener("shape", this, (key, result) -> {
            // Expects the "shape" parcelable to be an IconShapeOption; only its pathData is kept.
            getSharedPreferences("icon_mask", MODE_PRIVATE).edit()
                    .putString("mask_path", ((IconShapeOption) result.getParcelable("shape")).pathData).apply();
            AppUtils.refresh(this);
        });
    }

    /** The settings rows; toggleView is the on/off switch. */
    public static final class SettingsView extends LinearLayout {
        public final Switch toggleView;

        public SettingsView(Context context) {
            super(context);
            this.toggleView = new Switch(context);
            this.toggleView.setText(R.string.icon_shape);
            // Defaults to on when the preference has never been written.
            this.toggleView.setChecked(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_icon_shape_enable", true));
            this.toggleView.setOnCheckedChangeListener((button, checked) -> {
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_icon_shape_enable", checked).apply();
                AppUtils.refresh(context);
            });
            addView(this.toggleView);
            setOrientation(VERTICAL);
            final FrameLayout shapeList = new FrameLayout(context);
            // This id is the container the activity adds the shape fragment into.
            shapeList.setId(R.id.icon_shape_list);
            addView(shapeList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
