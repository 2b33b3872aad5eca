package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

/**
 * The choice in a sort dialog: the chosen value is saved as the order of the latest themes
 * ("store_pref_file"/"theme_latest_sort"), or for kind 2 of the live wallpapers
 * ("live_wallpaper_sort"), and the dialog closes.
 */
public class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int kind;
    public final int[] values;
    public final Dialog dialog;

    public DialogItemClickListener(Activity activity, int kind, int[] values, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.values = values;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.getSharedPreferences("store_pref_file", Activity.MODE_PRIVATE).edit()
                .putInt(this.kind == 2 ? "live_wallpaper_sort" : "theme_latest_sort", this.values[position]).apply();
        this.dialog.dismiss();
    }
}
