/*
 * Wraps an inner RecyclerView adapter around the given options list and installs it on the
 * container in the constructor. The view type is the color_option layout id for a ColorOption and
 * 0 for anything else. onCreateViewHolder then either inflates that id or falls back to a padded
 * TextView. select replaces the selection with a one-item list, redraws every tile and calls each
 * OptionSelectedListener in order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorOption;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The option tiles of one paged grid, set on container: each shows its option (a colour option
 * draws itself on a color_option tile), the selected ones marked; a tap selects the tile's option
 * and tells the listeners.
 */
public class PageAdapter {
    public final RecyclerView container;
    public final List options;
    public Object styleProvider;
    public List selectedOptions = new ArrayList();
    public final ArrayList<OptionSelectedListener> listeners = new ArrayList<>();
    public final RecyclerView.Adapter adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            // A layout resource id doubles as the view type; 0 is never a valid resource id, so it
            // marks the text tile.
            return PageAdapter.this.options.get(position) instanceof ColorOption ? R.layout.color_option : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType != 0) {
                // The empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false)) {
                };
            }
            TextView tile = new TextView(parent.getContext());
            tile.setPadding(8, 24, 8, 24);
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object option = PageAdapter.this.options.get(position);
            View tile = holder.itemView;
            // Options that are not a ColorOption get view type 0, so their tile is the TextView
            // built above and the cast holds. The text is String.valueOf(option), which is "null"
            // for a null entry.
            if (option instanceof ColorOption) {
                ((ColorOption) option).bindThumbnailTile(tile);
            } else {
                ((TextView) tile).setText(String.valueOf(option));
            }
            // contains compares with equals, so an equal but distinct option object also shows as
            // selected.
            tile.setSelected(PageAdapter.this.selectedOptions.contains(option));
            // The listener captures the option bound now; a recycled tile gets a new listener on
            // its next bind.
            tile.setOnClickListener(v -> select(option));
        }

        @Override
        public int getItemCount() {
            return PageAdapter.this.options.size();
        }
    };

    public PageAdapter(RecyclerView container, List options) {
        this.container = container;
        this.options = options;
        container.setAdapter(this.adapter);
    }

    public void setStyleProvider(Object styleProvider) {
        this.styleProvider = styleProvider;
    }

    /** Makes option the only selected one and tells the listeners. */
    public void select(Object option) {
        ArrayList selected = new ArrayList();
        selected.add(option);
        this.selectedOptions = selected;
        // A full refresh clears the previously selected tile, whose position is not tracked.
        this.adapter.notifyDataSetChanged();
        for (OptionSelectedListener listener : this.listeners) {
            listener.onOptionSelected(option);
        }
    }
}
