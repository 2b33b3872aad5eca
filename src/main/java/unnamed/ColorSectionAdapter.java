package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.widget.PageIndicator;
import com.model.x.launcher.R;

import java.util.ArrayList;

/**
 * Pages of color options, each showing one list in its own pager with an indicator.
 */
public final class ColorSectionAdapter extends RecyclerView.Adapter {
    public final int pageCount;
    public int selectedPage;
    public boolean autoScroll;
    public final com.android.customization.model.color.d colorOptions;

    public ColorSectionAdapter(com.android.customization.model.color.d options) {
        this.colorOptions = options;
        this.pageCount = 2;
    }

    @Override
    public final int getItemCount() {
        com.android.customization.model.color.d options = this.colorOptions;
        // With G set there is one page per entry of b. With F or E set there is 1 page. Otherwise
        // there are pageCount pages, which is 2.
        return options.G ? options.b.size() : (options.F || options.E) ? 1 : this.pageCount;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every page shares one view type, the layout id that onCreateViewHolder inflates.
        return R.layout.color_pages_view;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ColorPageHolder pageHolder = (ColorPageHolder) holder;
        com.android.customization.model.color.d options = this.colorOptions;
        // Binding also needs k non-empty. With G set and k empty, the count still follows b but
        // binding falls through to the branches below.
        boolean grouped = options.G && !options.k.isEmpty();
        PageIndicator pageIndicator = pageHolder.indicator;
        if (grouped) {
            com.android.customization.model.color.d.d(options, pageHolder.pages, this.selectedPage, i, (ArrayList) options.c.get(options.b.get(i)), pageIndicator);
            return;
        }
        if (options.F) {
            // Copies k first so adding i leaves k unchanged; the page shows k then i.
            ArrayList arrayList = new ArrayList(options.k);
            arrayList.addAll(options.i);
            com.android.customization.model.color.d.d(options, pageHolder.pages, this.selectedPage, i, arrayList, pageIndicator);
            return;
        }
        // With E set but autoScroll off, the count is 1, so only position 0 binds, with i.
        if (options.E && this.autoScroll) {
            com.android.customization.model.color.d.d(options, pageHolder.pages, this.selectedPage, i, options.j, pageIndicator);
            return;
        }
        // Position 0 binds i and position 1 binds j; higher positions stay unbound.
        if (i != 0) {
            if (i != 1) {
                return;
            }
            com.android.customization.model.color.d.d(options, pageHolder.pages, this.selectedPage, i, options.j, pageIndicator);
        } else {
            com.android.customization.model.color.d.d(options, pageHolder.pages, this.selectedPage, i, options.i, pageIndicator);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is the layout id from getItemViewType.
        View itemView = LayoutInflaterUtil.inflate(viewGroup, viewType, viewGroup, false);
        ColorPageHolder pageHolder = new ColorPageHolder(itemView);
        RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.color_page_container);
        pageHolder.pages = recyclerView;
        PageIndicator pageIndicator = (PageIndicator) itemView.findViewById(R.id.color_page_indicator);
        pageHolder.indicator = pageIndicator;
        pageIndicator.setVisibility(View.VISIBLE);
        itemView.setAccessibilityDelegate(new NamedAccessibilityDelegate("ColorSectionController_itemView"));
        recyclerView.setAccessibilityDelegate(new NamedAccessibilityDelegate("ColorSectionController_container"));
        return pageHolder;
    }
}
