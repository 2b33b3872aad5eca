/*
 * Builds one TextView per title in a LinearLayout, which lays them out horizontally by default. It
 * records the tapped item's option in selectedOptions.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.customization.model.iconback.IconBackOption;

import java.util.ArrayList;

/** The style picker's icon-back row: a tap chooses one back, which a mask needs. */
public class IconBackPicker {
    public final ArrayList<IconBackOption> selectedOptions = new ArrayList<>();
    public final LinearLayout view;

    public IconBackPicker(Context context, String[] titles) {
        this.view = new LinearLayout(context);
        for (String title : titles) {
            // Only the title is set on each option.
            IconBackOption option = new IconBackOption();
            option.backTitle = title;
            TextView item = new TextView(context);
            item.setText(title);
            item.setPadding(16, 16, 16, 16);
            item.setOnClickListener(v -> {
                // Clearing before the add keeps at most one option, the last one tapped.
                this.selectedOptions.clear();
                this.selectedOptions.add(option);
            });
            this.view.addView(item);
        }
    }
}
