package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter that is told of changes range by range.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter {
}
