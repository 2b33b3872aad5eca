package com.iconlib.edit.studio;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.bean.IconConfig;
import com.jallevia.launcher.Utilities;
import com.model.x.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AppEntry;
import unnamed.ClickHandler;
import unnamed.ColorEditSheetFragment;
import unnamed.CallbackRunnable;
import unnamed.DispatchingLambda;
import unnamed.EditorPrefs;
import unnamed.LogoEffectFragment;
import unnamed.MainPagerAdapter;
import unnamed.OverlayEditor;
import unnamed.StrokeSheetFragment;
import unnamed.SwitcherHolder;

/**
 * The icon studio's editor of one app's icon: the app chosen (from the launchable apps), a preview of the icon as edited, and
 * its decoration layers (OverlayEditor), and three pages editing its logo's fill colour, effects
 * (display, shadows, blur, outline, colours: LogoEffectFragment's menu) and outline. Save keeps the icon.
 */
public class MainActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1002;
    public static final String TAG = "IconStudio";
    public static int initFlag;

    /** The editor's views that others reach. */
    public static final class Binding {
        public final ImageView previewImage;

        public Binding(ImageView previewImage) {
            this.previewImage = previewImage;
        }
    }

    private Binding binding;
    /** The app whose icon is edited, once chosen. */
    public final MutableStateFlow<AppEntry> entryFlow = StateFlowKt.MutableStateFlow(null);
    public final IconConfig config = new IconConfig();
    public final Lazy<List<Fragment>> pages = LazyKt.lazy(() -> {
        ColorEditSheetFragment colorPage = new ColorEditSheetFragment();
        colorPage.colorInfo = new ColorInfo();
        LogoEffectFragment logoPage = new LogoEffectFragment();
        logoPage.iconConfig = this.config;
        StrokeSheetFragment strokePage = new StrokeSheetFragment();
        strokePage.stroke = this.config.getLogo().getStroke();
        return Arrays.asList(colorPage, logoPage, strokePage);
    });
    public ViewPager pager;
    /** The icon's decoration layers and their sliders. */
    public OverlayEditor overlayEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditorPrefs.attach(this, this.config);
        this.binding = new Binding(new ImageView(this));
        this.pager = new ViewPager(this);
        this.pager.setId(View.generateViewId());
        this.pager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.binding.previewImage);
        Button chooseApp = new Button(this);
        chooseApp.setText(R.string.icon_studio_choose_app);
        chooseApp.setOnClickListener(v -> chooseApp());
        root.addView(chooseApp);
        Button save = new Button(this);
        save.setText(R.string.save);
        save.setOnClickListener(v -> saveIcon());
        root.addView(save);
        root.addView(this.overlayEditor = new OverlayEditor(this));
        // A row of tabs switches the pages (ClickHandler kind 19).
        SwitcherHolder switcher = new SwitcherHolder(this.pager);
        LinearLayout tabs = new LinearLayout(this);
        int[] titles = {R.string.icon_studio_tab_color, R.string.icon_studio_tab_effect, R.string.icon_studio_tab_stroke};
        for (int i = 0; i < titles.length; i++) {
            Button tab = new Button(this);
            tab.setText(titles[i]);
            switcher.positions.put(tab, i);
            tab.setOnClickListener(new ClickHandler(switcher, 19));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, -2, 1));
        }
        root.addView(tabs);
        root.addView(this.pager, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }

    /**
     * Lists the launchable apps; the one tapped becomes the app whose icon is edited (entryFlow,
     * DispatchingLambda kind 2), and its icon shows in the preview (CallbackRunnable kind 21).
     */
    private void chooseApp() {
        PackageManager pm = getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        CharSequence[] names = new CharSequence[apps.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = apps.get(i).loadLabel(pm);
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            ActivityInfo app = apps.get(which).activityInfo;
            new DispatchingLambda(this, 2).invoke(new AppEntry(app.packageName, names[which].toString()));
            this.pager.post(new CallbackRunnable(21, this, Utilities.createIconBitmap(app.loadIcon(pm), this)));
        }).show();
    }

    /**
     * Saves the edited icon under icon_studio/icons, where the studio's start screen lists it, and
     * says it was created (CallbackRunnable kind 20); nothing is saved before an app is chosen.
     */
    private void saveIcon() {
        AppEntry entry = this.entryFlow.getValue();
        if (entry == null) {
            return;
        }
        File icons = new File(getFilesDir(), "icon_studio/icons");
        icons.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(icons, entry.packageName + ".png"))) {
            Utilities.createIconBitmap(this.binding.previewImage.getDrawable(), this).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return;
        }
        this.pager.post(new CallbackRunnable(20, this, entry.appName));
    }

    public Binding getBinding() {
        return this.binding;
    }
}
