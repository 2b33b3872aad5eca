package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorSection;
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
    public final ColorSection colorOptions;

    public ColorSectionAdapter(ColorSection options) {
        this.colorOptions = options;
        this.pageCount = 2;
    }

    @Override
    public final int getItemCount() {
        ColorSection options = this.colorOptions;
        // With G set there is one page per entry of tags. With F or E set there is 1 page.
        // Otherwise there are pageCount pages, which is 2.
        return options.G ? options.tags.size() : (options.F || options.E) ? 1 : this.pageCount;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every page shares one view type, the layout id that onCreateViewHolder inflates.
        return R.layout.color_pages_view;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ColorPageHolder pageHolder = (ColorPageHolder) holder;
        ColorSection options = this.colorOptions;
        // Binding also needs leadingOptions non-empty. With G set and leadingOptions empty, the
        // count still follows tags but binding falls through to the branches below.
        boolean grouped = options.G && !options.leadingOptions.isEmpty();
        PageIndicator pageIndicator = pageHolder.indicator;
        if (grouped) {
            ColorSection.bindPage(options, pageHolder.pages, this.selectedPage, i, (ArrayList) options.optionsByTag.get(options.tags.get(i)), pageIndicator);
            return;
        }
        if (options.F) {
            // Copies leadingOptions first so adding wallpaperColors leaves it unchanged; the page
            // shows leadingOptions then wallpaperColors.
            ArrayList arrayList = new ArrayList(options.leadingOptions);
            arrayList.addAll(options.wallpaperColors);
            ColorSection.bindPage(options, pageHolder.pages, this.selectedPage, i, arrayList, pageIndicator);
            return;
        }
        // With E set but autoScroll off, the count is 1, so only position 0 binds, with wallpaperColors.
        if (options.E && this.autoScroll) {
            ColorSection.bindPage(options, pageHolder.pages, this.selectedPage, i, options.presetColors, pageIndicator);
            return;
        }
        // Position 0 binds wallpaperColors and position 1 binds presetColors; higher positions stay
        // unbound.
        if (i != 0) {
            if (i != 1) {
                return;
            }
            ColorSection.bindPage(options, pageHolder.pages, this.selectedPage, i, options.presetColors, pageIndicator);
        } else {
            ColorSection.bindPage(options, pageHolder.pages, this.selectedPage, i, options.wallpaperColors, pageIndicator);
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
