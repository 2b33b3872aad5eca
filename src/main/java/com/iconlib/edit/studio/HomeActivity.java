package com.iconlib.edit.studio;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.DispatchingLambda;
import unnamed.HomeListAdapter;
import unnamed.MultiClickListener;
import unnamed.SettingsFragment;
import unnamed.TypedClickListener;

import com.model.x.launcher.R;

/**
 * The icon studio's start screen: a new icon opens the editor, and the finished icons are applied
 * to the launcher as an icon pack. Saving icons needs the storage PERMISSIONS. It lists the icons
 * saved under icon_studio/icons (DispatchingLambda kind 1), centred while there are none. Its
 * settings (SettingsFragment) show the studio's icon type.
 */
public class HomeActivity extends AppCompatActivity {
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] names;
    private final Binding binding = new Binding();
    /** Applies the studio's icons as the launcher's icon pack (TypedClickListener kind 8). */
    public Button applyButton;

    /** The screen's views that others reach. */
    public static final class Binding {
        public RecyclerView iconList;
        public View contentView;
    }

    public Binding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = new ConstraintLayout(this);
        LinearLayout content = new LinearLayout(this);
        this.binding.contentView = content;
        this.binding.iconList = new RecyclerView(this);
        this.binding.iconList.setLayoutManager(new LinearLayoutManager(this));
        this.binding.iconList.setAdapter(new HomeListAdapter());
        this.applyButton = new Button(this);
        this.applyButton.setText(R.string.apply);
        this.applyButton.setOnClickListener(new TypedClickListener(this, 8));
        content.addView(this.applyButton);
        Button newIcon = new Button(this);
        newIcon.setText(R.string.qm_edit);
        newIcon.setOnClickListener(new MultiClickListener(this, 8));
        content.addView(newIcon);
        content.addView(this.binding.iconList);
        FrameLayout settings = new FrameLayout(this);
        settings.setId(R.id.fragment);
        content.addView(settings);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        root.addView(content, params);
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, new SettingsFragment()).commitNow();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        File[] icons = new File(getFilesDir(), "icon_studio/icons").listFiles();
        new DispatchingLambda(this, 1).invoke(new ArrayList<>(icons == null ? Arrays.asList() : Arrays.asList(icons)));
    }
}
