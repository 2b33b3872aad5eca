package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.WpaperConfigService;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

import com.model.x.launcher.R;

import org.json.JSONArray;

import unnamed.DispatchingLambda;
import unnamed.SpanSizeLookup;
import unnamed.TypedClickListener;
import unnamed.WallpaperAdapter;

/**
 * The theme store's feed of wallpapers: a 2-column grid of the items with a full-width footer row after
 * the last one; a tap opens one's detail. refresh() reloads them from the store configuration's list named listKey;
 * attached, the view does so in its own scope (DispatchingLambda's last kind, FeedCoroutine).
 */
public class WallpaperFeedView extends FrameLayout implements CoroutineScope {
    public static int initFlag;
    private final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
    public final ArrayList wallpaperDataBeans = new ArrayList();
    public final RecyclerView recyclerView;
    public String listKey = "feed";
    /** Opens the store on this feed's tab (TypedClickListener). */
    public final TextView moreButton;

    public WallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.recyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this, 3));
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(new WallpaperAdapter(context, false, this.wallpaperDataBeans));
        addView(this.recyclerView);
        this.moreButton = new TextView(context);
        this.moreButton.setText(R.string.more);
        this.moreButton.setOnClickListener(new TypedClickListener(this, 27));
        addView(this.moreButton, new LayoutParams(-2, -2, android.view.Gravity.TOP | android.view.Gravity.END));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        new DispatchingLambda(this, 12).invoke(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        JobKt.cancelChildren(this.coroutineContext, null);
        super.onDetachedFromWindow();
    }

    public ArrayList getWallpaperDataBeans() {
        return this.wallpaperDataBeans;
    }

    /**
     * Reads the store configuration again and redraws its wallpapers; on a fresh install it does so
     * again once the configuration is fetched (WpaperConfigService.fetch).
     */
    public void refresh() {
        WpaperConfigService.reload(getContext());
        WpaperConfigService.fetch(getContext(), () -> {
            refresh();
            return Unit.INSTANCE;
        });
        this.wallpaperDataBeans.clear();
        JSONArray list = WpaperConfigService.config.optJSONArray(this.listKey);
        for (int i = 0; list != null && i < list.length(); i++) {
            this.wallpaperDataBeans.add(list.opt(i));
        }
        refreshAdapter();
    }

    /** Redraws the wallpapers, e.g. after one was downloaded or removed. */
    public void refreshAdapter() {
        if (this.recyclerView.getAdapter() != null) {
            this.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
