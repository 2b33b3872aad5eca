package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;

import kotlin.Unit;

import com.model.x.launcher.R;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppScope;
import unnamed.CoroutineUtil;
import unnamed.DispatchingLambda;
import unnamed.StoragePaths;
import unnamed.ThemeInfo;
import unnamed.ThemeListAdapter;
import unnamed.ThemeLoadCoroutine;
import unnamed.TypedClickListener;

import kotlinx.coroutines.Dispatchers;

/**
 * The theme store's feed of themes; its "more" opens the store on the theme tab. Once attached it
 * loads the store's themes (ThemeLoadCoroutine kind 5), then hides its loading view; on a fresh
 * install it loads them again once fetched (ThemeConfigService.fetch).
 */
public class ThemeFeedView extends FrameLayout {
    public static int initFlag;
    public final ArrayList themes = new ArrayList();
    public final RecyclerView.Adapter adapter;
    private final Binding binding = new Binding();
    /** Opens the store on this feed's tab (TypedClickListener). */
    public final TextView moreButton;

    /** The feed's views that others reach. */
    public static final class Binding {
        public View loadingView;
    }

    public ThemeFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 2));
        this.adapter = new ThemeListAdapter(context, this.themes);
        list.setAdapter(this.adapter);
        addView(list);
        this.binding.loadingView = new ProgressBar(context);
        addView(this.binding.loadingView, new LayoutParams(-2, -2, android.view.Gravity.CENTER));
        this.moreButton = new TextView(context);
        this.moreButton.setText(R.string.more);
        this.moreButton.setOnClickListener(new TypedClickListener(this, 23));
        addView(this.moreButton, new LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.END));
    }

    public Binding getBinding() {
        return this.binding;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        CoroutineUtil.launch(AppScope.INSTANCE, Dispatchers.getMain(), null, new ThemeLoadCoroutine(this, null, 5), 2);
    }

    /** Reads the store's themes into the view, then shows them (DispatchingLambda kind 8). */
    public static void loadFeed(ThemeFeedView view) {
        readThemes(view.themes);
        new DispatchingLambda(view, 8).invoke(null);
        ThemeConfigService.fetch(view.getContext(), () -> {
            loadFeed(view);
            return Unit.INSTANCE;
        });
    }

    /** The themes of the store's saved configuration (none before it saved one), in its order. */
    public static void readThemes(ArrayList themes) {
        themes.clear();
        try {
            String config = ThemeConfigService.getThemeConfig();
            JSONArray list = config == null ? new JSONArray() : new JSONObject(config).getJSONArray("themes");
            for (int i = 0; i < list.length(); i++) {
                JSONObject json = list.getJSONObject(i);
                ThemeInfo theme = new ThemeInfo();
                theme.id = json.optString("theme_id");
                theme.name = json.optString("theme_name");
                theme.likeCount = json.optInt("theme_like");
                theme.zipUrl = json.optString("zip_url");
                JSONArray categories = json.optJSONArray("category_name");
                theme.category = categories == null ? null : categories.optString(0, null);
                for (int c = 0; categories != null && c < categories.length(); c++) {
                    theme.categories.add(categories.optString(c));
                }
                theme.basePath = StoragePaths.themeDir;
                themes.add(theme);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
