package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.model.x.launcher.R;

/**
 * Asks where a wallpaper goes: home screen, lock screen or both (a live wallpaper only offers
 * both). The choice (its index) goes to callback.
 */
public class WallpaperTargetSheet extends DialogFragment {
    /** Hears the chosen target: 0 home, 1 lock, 2 both. */
    public interface Callback {
        void onTargetPicked(int target);
    }

    public int type;
    public Callback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] all = getResources().getStringArray(R.array.wallpaper_targets);
        String[] items = this.type == WallpaperPickerSection.TARGET_LIVE ? new String[]{all[2]} : all;
        return new AlertDialog.Builder(requireContext()).setItems(items, (d, which) -> {
            if (this.callback != null) {
                this.callback.onTargetPicked(items.length == 1 ? 2 : which);
            }
        }).create();
    }
}
