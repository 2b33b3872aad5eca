package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.views.PathView;

/**
 * Holds one cell of the icon shape picker: the shape's preview.
 */
public final class ShapeViewHolder extends RecyclerView.ViewHolder {
    public PathView pathView;

    public ShapeViewHolder(View itemView) {
        super(itemView);
    }
}
