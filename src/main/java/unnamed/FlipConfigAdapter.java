package unnamed;

import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

/**
 * The flip widget settings list; its Done button applies the sheet (MultiClickListener kind 5).
 */
public class FlipConfigAdapter {
    public final FlipWidgetConfigBottomSheet sheet;

    public FlipConfigAdapter(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }
}
