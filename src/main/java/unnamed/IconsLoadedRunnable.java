/*
 * Runs once the picker's icon pack has been read. When loading failed it shows a short toast and
 * finishes the activity. Otherwise it replaces the activity's content with a scrolling vertical
 * list, one horizontal line per row. A cell starting with "<>" becomes a title, "image" is
 * skipped, and any other cell is read as a drawable resource id in the activity's
 * iconPackResources. Tapping an icon sets RESULT_OK with the pack's package and that id, then
 * finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.model.x.launcher.R;
import com.welrovan.editlib.ChangeIconSelectActivity;

import java.util.ArrayList;

/**
 * Shows an icon pack's icons on the picker once read: a title row per category, rows of up to five
 * icons (resource ids); a tapped icon is the result (extras "icon_pack" and "icon_res"). A pack that
 * failed to load closes the picker with a message.
 */
public class IconsLoadedRunnable implements Runnable {
    public final ChangeIconSelectActivity activity;
    /**
     * Each cell is "<>" plus a title, "image", or a decimal resource id.
     */
    public final ArrayList<ArrayList<String>> rows;
    public final boolean loaded;

    public IconsLoadedRunnable(ChangeIconSelectActivity activity, ArrayList rows, boolean loaded) {
        this.activity = activity;
        this.rows = rows;
        this.loaded = loaded;
    }

    @Override
    public void run() {
        ChangeIconSelectActivity activity = this.activity;
        // On failure nothing is built, and the activity is finished right after the toast.
        if (!this.loaded) {
            Toast.makeText(activity, R.string.icon_pack_load_fail, Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (ArrayList<String> row : this.rows) {
            LinearLayout line = new LinearLayout(activity);
            for (String cell : row) {
                if (cell.startsWith("<>")) {
                    TextView title = new TextView(activity);
                    // substring(2) drops the two-character marker, so "<>Weather" shows "Weather".
                    title.setText(cell.substring(2));
                    line.addView(title);
                } else if (!"image".equals(cell)) {
                    // parseInt throws NumberFormatException on any other text, so every remaining
                    // cell has to be a decimal id.
                    int id = Integer.parseInt(cell);
                    ImageView icon = new ImageView(activity);
                    icon.setImageDrawable(activity.iconPackResources.getDrawable(id, null));
                    // id is final per cell, so each listener returns its own icon.
                    icon.setOnClickListener(v -> {
                        activity.setResult(Activity.RESULT_OK, new Intent()
                                .putExtra("icon_pack", activity.iconPackPackage).putExtra("icon_res", id));
                        activity.finish();
                    });
                    // Width 0 with weight 1 shares the line evenly among its icons, e.g. five
                    // icons get a fifth each; -2 is WRAP_CONTENT height.
                    line.addView(icon, new LinearLayout.LayoutParams(0, -2, 1f));
                }
            }
            list.addView(line);
        }
        // The ScrollView lets a long pack scroll past the screen; it holds a single child, so the
        // lines go into the list first.
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        activity.setContentView(scroll);
    }
}
