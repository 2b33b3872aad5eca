/*
 * Abstract data-binding base that holds a LinearLayout container and a RecyclerView taken from the
 * bound layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerHolder extends ViewDataBinding {
    public static final int DEFAULT_TYPE = 0;

    public final LinearLayout container;
    public final RecyclerView recyclerView;

    public BaseRecyclerHolder(Object editorContext, View itemView, LinearLayout container, RecyclerView recyclerView) {
        // Passes 0 as the ViewDataBinding local-field count, so this base registers no observable
        // fields of its own.
        super(editorContext, itemView, 0);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
