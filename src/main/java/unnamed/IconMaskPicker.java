package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.mask.IconMaskOption;
import com.jallevia.launcher.IconCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The style picker's icon-mask row: one mask is chosen at a time, its size is asked in a dialog,
 * and the choice is saved in the "icon_mask" preferences (mask name and scale).
 */
public class IconMaskPicker {
    public static final float[] SCALES = {0.8f, 0.9f, 1f};

    public final FragmentActivity activity;
    public final IconBackPicker iconBackPicker;
    public final ArrayList<IconMaskOption> selectedMasks = new ArrayList<>();
    public final RecyclerView view;
    public ImageView selectedView;
    /** The size dialog's answer: the scale of the chosen mask, shown on its preview. */
    public final DialogInterface.OnClickListener dialogListener = (dialog, which) -> {
        if (!this.selectedMasks.isEmpty()) {
            new TypedDelegate(this.selectedView.getDrawable(), 0).setScale(SCALES[which]);
            applySelection(this);
        }
        dialog.dismiss();
    };

    public IconMaskPicker(FragmentActivity activity, IconBackPicker iconBackPicker, List<IconMaskOption> masks) {
        this.activity = activity;
        this.iconBackPicker = iconBackPicker;
        this.view = new RecyclerView(activity);
        this.view.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        this.view.setAdapter(new IconMaskAdapter(this, activity, masks));
    }

    /** Saves the chosen mask (its name, outline and scale) and has the launcher draw its icons in it. */
    public static void applySelection(IconMaskPicker picker) {
        IconMaskOption mask = picker.selectedMasks.get(0);
        picker.activity.getSharedPreferences("icon_mask", Context.MODE_PRIVATE).edit()
                .putString("mask_name", mask.iconMaskName)
                .putString("mask_path", IconCache.shapePath(picker.activity, mask.iconMaskName))
                .putFloat("mask_scale", mask.scale)
                .apply();
        AppUtils.refresh(picker.activity);
    }
}
