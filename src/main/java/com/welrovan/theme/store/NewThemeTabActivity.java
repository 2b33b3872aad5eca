package com.welrovan.theme.store;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.model.x.launcher.R;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.util.FlowLayout;
import com.welrovan.theme.store.view.ThemeFeedView;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionDispatchReceiver;
import unnamed.StoragePaths;
import unnamed.ThemeInfo;
import unnamed.TextRowAdapter;
import unnamed.ClickHandler;

/**
 * The theme store's list of downloaded themes (the folders in the theme folder), with their count
 * in the title; its filter shows only those whose store categories hold every tag picked.
 */
public class NewThemeTabActivity extends AppCompatActivity {
    public final ArrayList<String> themes = new ArrayList<>();
    public RecyclerView.Adapter adapter;
    /** The filter group the popup shows first. */
    public static int popShowChild;
    public FrameLayout rootContainer;
    /** The tags the themes are filtered by, and the tags of each filter group. */
    public final ArrayList<String> filterNames = new ArrayList<>();
    public final ArrayList<String> mainList = new ArrayList<>();
    public final ArrayList<String> styleList = new ArrayList<>();
    public final ArrayList<String> shapeList = new ArrayList<>();
    public final ArrayList<String> colorList = new ArrayList<>();
    /** The index (as text) of each group's tag in filterNames, or null. */
    public String selectedMain;
    public String selectedStyle;
    public String selectedShape;
    public String selectedColor;
    /** Reads the themes again when one is downloaded or removed. */
    private final ActionDispatchReceiver themeReceiver = new ActionDispatchReceiver(this, 9);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new TextRowAdapter(this.themes);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.adapter);
        this.rootContainer = new FrameLayout(this);
        this.rootContainer.addView(list);
        // The filter button opens the theme filter popup (ClickHandler kind 14).
        TextView filterButton = new TextView(this);
        filterButton.setText(R.string.theme_filter);
        filterButton.setOnClickListener(new ClickHandler(this, 14));
        this.rootContainer.addView(filterButton, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.END));
        setContentView(this.rootContainer);
        reloadData();
        updateViews();
        IntentFilter themeActions = new IntentFilter(getPackageName() + ".action_theme_download_label");
        themeActions.addAction("com.welrovan.themeaction_uninstalled_theme");
        ContextCompat.registerReceiver(this, this.themeReceiver, themeActions, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.themeReceiver);
        super.onDestroy();
    }

    /**
     * Reads the downloaded themes again, those that match the filter, and the filter groups' tags (the
     * store configuration's "filters": {"main", "style", "shape", "color"}).
     */
    public void reloadData() {
        this.themes.clear();
        JSONObject filters = null;
        try {
            filters = new JSONObject(ThemeConfigService.getThemeConfig()).optJSONObject("filters");
        } catch (Exception e) {
            // no configuration saved: no tags
        }
        readTags(this.mainList, filters, "main");
        readTags(this.styleList, filters, "style");
        readTags(this.shapeList, filters, "shape");
        readTags(this.colorList, filters, "color");
        ArrayList store = new ArrayList();
        ThemeFeedView.readThemes(store);
        File[] folders = new File(StoragePaths.themeDir).listFiles(File::isDirectory);
        for (int i = 0; folders != null && i < folders.length; i++) {
            List categories = new ArrayList();
            for (Object theme : store) {
                if (folders[i].getName().equals(((ThemeInfo) theme).name)) {
                    categories = ((ThemeInfo) theme).categories;
                }
            }
            if (categories.containsAll(this.filterNames)) {
                this.themes.add(folders[i].getName());
            }
        }
    }

    private static void readTags(ArrayList<String> group, JSONObject filters, String key) {
        group.clear();
        JSONArray tags = filters == null ? null : filters.optJSONArray(key);
        for (int i = 0; tags != null && i < tags.length(); i++) {
            group.add(tags.optString(i));
        }
    }

    /** Shows the tags of a filter group, the one at index selected (as text) selected; a tap toggles a tag. */
    public void bindFilter(List<String> tags, FlowLayout group, String selected) {
        group.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView tag = new TextView(this);
            tag.setText(tags.get(i));
            tag.setPadding(24, 12, 24, 12);
            tag.setSelected(String.valueOf(i).equals(selected));
            tag.setOnClickListener(v -> v.setSelected(!v.isSelected()));
            group.addView(tag);
        }
    }

    /** Shows the themes read and their count. */
    public void updateViews() {
        this.adapter.notifyDataSetChanged();
        setTitle(getString(com.model.x.launcher.R.string.theme) + " (" + this.themes.size() + ")");
    }
}
