package unnamed;

import android.widget.AdapterView;

/**
 * Hands the clicks on a list's rows to an item-click listener, as ItemClickHandler kind 0 does.
 */
public final class ListenerHolder {
    public AdapterView.OnItemClickListener onItemClickListener;

    public Object manager;

    public Object listener;
}
