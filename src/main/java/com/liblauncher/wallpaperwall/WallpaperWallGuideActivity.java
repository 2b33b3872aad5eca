package com.liblauncher.wallpaperwall;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.model.x.launcher.R;

import unnamed.EventType;
import unnamed.FrameEditEvent;
import unnamed.FrameEditPresenter;
import unnamed.LauncherHelper2;
import unnamed.MultiTypeAdapter;
import unnamed.TypedClickListener;

/**
 * The wallpaper wall's set-up screen: the photos chosen for the wall (imageUrls, the paths of their
 * copies in the wall's folder, LauncherHelper2.listWallpaperImages, which WallpaperWallServices
 * draws) after an "add" tile; the add event on presenter picks more photos.
 */
public class WallpaperWallGuideActivity extends AppCompatActivity {
    public final ArrayList<String> imageUrls = new ArrayList<>();
    public final FrameEditPresenter presenter = new FrameEditPresenter();
    /** Sets the wall of photos as the live wallpaper (TypedClickListener kind 28). */
    public Button setButton;
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(this, 29);
    public final ActivityResultLauncher<String> pickPhotos =
            registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), this::addPhotos);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.imageUrls.addAll(LauncherHelper2.listWallpaperImages(this));
        this.setButton = new Button(this);
        this.setButton.setText(R.string.set_wallpaper);
        this.setButton.setOnClickListener(new TypedClickListener(this, 28));
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(this.adapter);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1f));
        root.addView(this.setButton);
        setContentView(root);
        this.presenter.events.observe(this, event -> {
            if (((FrameEditEvent) event).type == EventType.DEFAULT) {
                this.pickPhotos.launch("image/*");
            }
        });
    }

    /** Copies each picked photo into the wall's folder, where the live wallpaper reads it. */
    private void addPhotos(List<Uri> photos) {
        File wall = new File(getExternalFilesDir(null), "wallpaper_wall");
        wall.mkdirs();
        for (Uri photo : photos) {
            File copy = new File(wall, "wallpaper_image_" + System.currentTimeMillis() + "_" + this.imageUrls.size());
            try (InputStream in = getContentResolver().openInputStream(photo)) {
                Files.copy(in, copy.toPath());
                this.imageUrls.add(copy.getAbsolutePath());
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    /** Takes the photo of that path off the wall. */
    public void removePhoto(String url) {
        this.imageUrls.remove(url);
        new File(url).delete();
    }
}
