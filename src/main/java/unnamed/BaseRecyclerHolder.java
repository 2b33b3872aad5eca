package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerHolder extends BaseViewHolder {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Holds the container and list supplied by the subclass.
     */
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    /**
     * Passes 0 as the first base argument, the same value as DEFAULT_TYPE.
     */
    public BaseRecyclerHolder(EditorContext editorContext, View itemView, LinearLayout container, RecyclerView recyclerView) {
        super(0, itemView, editorContext);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
