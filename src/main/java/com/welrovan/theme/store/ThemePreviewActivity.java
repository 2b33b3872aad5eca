package com.welrovan.theme.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import unnamed.CoroutineUtil;
import unnamed.DispatchingLambda;
import unnamed.PreviewCoroutine;
import unnamed.ThemeInfo;

/**
 * A store theme's preview: its name over its preview images. The themes are the store's (read off
 * the main thread when not yet read, PreviewCoroutine kind 0); the extra "index" picks one. When
 * the read ends, well or not, the previews are shown (DispatchingLambda kind 9, PreviewCoroutine
 * kind 1). Its download button opens the theme's download page (ThemeDownloadActivity), its category the
 * list of that category (ThemeEachCategoryActivity).
 */
public class ThemePreviewActivity extends AppCompatActivity implements CoroutineScope {
    public static final ArrayList themes = new ArrayList();
    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
    public TextView titleView;
    public LinearLayout previewLayout;
    public Button downloadButton;
    public Button categoryButton;

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.titleView = new TextView(this);
        this.previewLayout = new LinearLayout(this);
        root.addView(this.titleView);
        root.addView(this.previewLayout);
        this.downloadButton = new Button(this);
        this.downloadButton.setText(R.string.theme_download);
        this.downloadButton.setOnClickListener(v -> openDownload());
        root.addView(this.downloadButton);
        this.categoryButton = new Button(this);
        this.categoryButton.setOnClickListener(v -> startActivity(new Intent(this, ThemeEachCategoryActivity.class)
                .putExtra("category", this.categoryButton.getText().toString())));
        root.addView(this.categoryButton);
        setContentView(root);
        CoroutineUtil.launch(this, Dispatchers.getIO(), null, new PreviewCoroutine(this, null, 0), 2)
                .invokeOnCompletion(new DispatchingLambda(this, 9));
    }

    @Override
    protected void onDestroy() {
        JobKt.cancel(this.coroutineContext, null);
        super.onDestroy();
    }

    /** Opens the shown theme's download page, its zip URL as the data. */
    private void openDownload() {
        int index = getIntent().getIntExtra("index", 0);
        synchronized (themes) {
            if (index < themes.size()) {
                ThemeInfo theme = (ThemeInfo) themes.get(index);
                startActivity(new Intent(this, ThemeDownloadActivity.class).setData(Uri.parse(theme.zipUrl)).putExtra("theme_data", theme));
            }
        }
    }

    /** Shows the name and preview images of the theme at the extra "index", if there is one. */
    public static void showPreviews(ThemePreviewActivity activity) {
        int index = activity.getIntent().getIntExtra("index", 0);
        ThemeInfo theme;
        synchronized (themes) {
            if (index >= themes.size()) {
                return;
            }
            theme = (ThemeInfo) themes.get(index);
        }
        activity.titleView.setText(theme.name);
        activity.categoryButton.setText(theme.category);
        activity.previewLayout.removeAllViews();
        for (Object url : theme.previews) {
            ImageView preview = new ImageView(activity);
            activity.previewLayout.addView(preview);
            Glide.with(activity).load((String) url).into(preview);
        }
    }
}
