package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

/**
 * A row of a theme list: the theme's preview, its name and the mark of the applied theme.
 */
public final class ThemeItemHolder extends RecyclerView.ViewHolder {
    public final ImageView preview;
    public final TextView name;
    public final View appliedMark;

    public ThemeItemHolder(View itemView) {
        super(itemView);
        this.preview = itemView.findViewById(R.id.theme_preview);
        this.name = itemView.findViewById(R.id.theme_name);
        this.appliedMark = itemView.findViewById(R.id.theme_applied);
    }
}
