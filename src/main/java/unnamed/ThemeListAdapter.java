package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemePreviewActivity;

import java.util.ArrayList;

/**
 * A grid of themes: each shows its preview (loaded from previewUrl), its name and, on the applied
 * one, a mark; appliedIndex and appliedTheme remember which row is applied (-1 and null for none).
 */
public class ThemeListAdapter extends ThemeGridAdapter<ThemeItemHolder> {
    public final Context context;
    public final ArrayList themes;
    public int appliedIndex = -1;
    public ThemeInfo appliedTheme;
    /** Spaces the grid's cells apart. */
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int space = (int) (4 * view.getResources().getDisplayMetrics().density);
            outRect.set(space, space, space, space);
        }
    };

    public ThemeListAdapter(Context context, ArrayList themes) {
        this.context = context;
        this.themes = themes;
    }

    @Override
    public ThemeItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeItemHolder(LayoutInflater.from(this.context).inflate(R.layout.theme_list_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(ThemeItemHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ThemeItemHolder holder, int position) {
        ThemeInfo theme = (ThemeInfo) this.themes.get(position);
        holder.name.setText(theme.name);
        holder.appliedMark.setVisibility(theme.applied ? View.VISIBLE : View.GONE);
        if (theme.applied) {
            this.appliedIndex = position;
            this.appliedTheme = theme;
        }
        // A tap shows the store theme's previews (the Mine list sets its own tap after this).
        holder.preview.setOnClickListener(v -> this.context.startActivity(new Intent(this.context, ThemePreviewActivity.class).putExtra("index", position)));
        if (!TextUtils.isEmpty(theme.previewUrl)) {
            Glide.with(this.context).load(theme.previewUrl).into(holder.preview);
        }
    }

    @Override
    public int getItemCount() {
        return this.themes.size();
    }

    /** Forgets the applied row, before the list is dropped. */
    public void release() {
        this.appliedIndex = -1;
        this.appliedTheme = null;
    }
}
