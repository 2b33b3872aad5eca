/*
 * Builds the search screen in code: a single-line field, clear and cancel buttons, a suggestions
 * panel, and a results panel that holds a RecyclerView grid and starts hidden. Any editor action
 * in the field calls search, which launches ThemeLoadCoroutine kind 7 on AppScope with the main
 * dispatcher; when that job completes, showResults fills searchResults and swaps the suggestions
 * for the results. For wallpapers, showResults itself filters wallpaperResults by the field's
 * text; for themes, the static searchThemes fills searchResults from the store's themes. Every
 * result fill clears searchResults first, so a new query never keeps the previous one's matches.
 */
package com.welrovan.theme.store;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.AppScope;
import unnamed.CoroutineUtil;
import unnamed.MultiClickListener;
import unnamed.MultiTypeGridAdapter;
import unnamed.SpacingItemDecoration;
import unnamed.ThemeInfo;
import unnamed.ThemeLoadCoroutine;
import unnamed.TypedClickListener;
import unnamed.WallpaperItem;
import com.welrovan.theme.store.view.ThemeFeedView;

import kotlinx.coroutines.Dispatchers;

/**
 * The theme store's search screen: a search field over suggestions, replaced by the results grid
 * (which ends with a full-width footer row) once something is searched. tab (the extra
 * "search_type") says what is searched: "theme" the store's themes, else its wallpapers.
 */
public class ThemeSearchMainActivity extends AppCompatActivity {
    public final ArrayList searchResults = new ArrayList();
    /** The gap between the cells of the results grid, in pixels. */
    public int itemSpacing;
    /**
     * The views are set in onCreate, so getBinding returns a binding whose views are null until
     * then.
     */
    private final ThemeSearchBinding binding = new ThemeSearchBinding();
    public RecyclerView resultList;
    /** Empties the search and shows the suggestions again (TypedClickListener kind 26). */
    public Button clearButton;
    /**
     * A missing extra leaves this null, and null is not "theme", so wallpapers are searched.
     */
    public String tab;
    /** The wallpapers searched, and those still to be read from the store. */
    public final ArrayList wallpaperResults = new ArrayList();
    public final ArrayList pendingWallpapers = new ArrayList();

    public ThemeSearchBinding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.itemSpacing = getResources().getDimensionPixelSize(R.dimen.theme_item_list_padding_start_end);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.tab = getIntent().getStringExtra("search_type");
        this.binding.searchInput = new EditText(this);
        this.binding.searchInput.setSingleLine();
        this.binding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Runs on every editor action, not only IME_ACTION_SEARCH; returning true consumes it, so
        // the keyboard's own handling does not run.
        this.binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return true;
        });
        this.binding.suggestLayout = new LinearLayout(this);
        this.binding.resultLayout = new LinearLayout(this);
        this.binding.resultLayout.setVisibility(View.GONE);
        root.addView(this.binding.searchInput, new LinearLayout.LayoutParams(-1, -2));
        this.clearButton = new Button(this);
        this.clearButton.setText(R.string.clear);
        this.clearButton.setOnClickListener(new TypedClickListener(this, 26));
        root.addView(this.clearButton, new LinearLayout.LayoutParams(-2, -2));
        Button cancel = new Button(this);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(new MultiClickListener(this, 24));
        root.addView(cancel, new LinearLayout.LayoutParams(-2, -2));
        root.addView(this.binding.suggestLayout, new LinearLayout.LayoutParams(-1, -2));
        // Height 0 with weight 1 gives the results panel all the height left under the field, the
        // buttons and the suggestions.
        root.addView(this.binding.resultLayout, new LinearLayout.LayoutParams(-1, 0, 1f));
        MultiTypeGridAdapter results = new MultiTypeGridAdapter(this);
        this.resultList = new RecyclerView(this);
        // The adapter's data must be a GridLayoutManager, or this cast throws.
        this.resultList.setLayoutManager((GridLayoutManager) results.data);
        this.resultList.setAdapter(results);
        this.resultList.addItemDecoration(new SpacingItemDecoration(this, 3));
        ((LinearLayout) this.binding.resultLayout).addView(this.resultList, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
    }

    /** Loads what is searched (ThemeLoadCoroutine kind 7), then shows what matches the field. */
    public void search() {
        // AppScope is not tied to this activity, so leaving the screen does not cancel the load.
        // The completion handler ignores error, so results are shown whether the job finished,
        // failed or was cancelled.
        CoroutineUtil.launch(AppScope.INSTANCE, Dispatchers.getMain(), null, new ThemeLoadCoroutine(this, null, 7), 2)
                .invokeOnCompletion(error -> {
                    showResults();
                    return Unit.INSTANCE;
                });
    }

    private void showResults() {
        // Themes are not filtered here; searchThemes does that. For example, query "sea" over
        // wallpaper ids "sea01" and "sky02" keeps only "sea01", and an empty query keeps every
        // wallpaper, since contains("") is true.
        if (!"theme".equals(this.tab)) {
            String query = this.binding.searchInput.getText().toString();
            this.searchResults.clear();
            for (Object item : this.wallpaperResults) {
                if (((WallpaperItem) item).id.contains(query)) {
                    this.searchResults.add(item);
                }
            }
        }
        this.binding.suggestLayout.setVisibility(View.GONE);
        this.binding.resultLayout.setVisibility(View.VISIBLE);
        this.resultList.getAdapter().notifyDataSetChanged();
    }

    /** The store's themes whose names hold the field's text, as result tiles of their cover. */
    public static void searchThemes(ThemeSearchMainActivity activity) {
        String query = activity.binding.searchInput.getText().toString();
        ArrayList themes = new ArrayList();
        ThemeFeedView.readThemes(themes);
        activity.searchResults.clear();
        for (Object theme : themes) {
            ThemeInfo info = (ThemeInfo) theme;
            // Themes with a null name are skipped. A null previewUrl becomes "", so each tile gets
            // a non-null cover string, with false as the last argument.
            if (info.name != null && info.name.contains(query)) {
                activity.searchResults.add(new WallpaperItem(info.id, info.previewUrl == null ? "" : info.previewUrl, info.likeCount, false));
            }
        }
    }
}
