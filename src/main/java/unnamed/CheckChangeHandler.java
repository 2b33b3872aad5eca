/*
 * One checked-change listener that switches on kind to act for one of several owners: 0 does
 * nothing, 1 toggles a white backing behind an edit screen's icon, 2 and 3 toggle the shadow and
 * stroke options and save the editor preferences, and any other kind switches the wallpaper
 * store's test mode. owner is cast to the type its kind expects, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.theme.store.WallpaperCategoryView;
import com.welrovan.theme.store.WallpaperLatestView;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.theme.store.view.WallpaperFeedView;

public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object owner;

    public CheckChangeHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Material's Chip hands its own check changes to its listeners; there is no public
                // call for it.
                break;
            case 1:
                EditInfoActivity editInfoActivity = (EditInfoActivity) obj;
                // The flag is stored before the branch, so it follows the switch in both
                // directions.
                editInfoActivity.backgroundEnabled = isChecked;
                if (isChecked) {
                    Drawable drawable = editInfoActivity.iconView.getDrawable();
                    // The source bitmap is refreshed only for a BitmapDrawable or
                    // StateListDrawable; any other drawable leaves the sourceBitmap from an
                    // earlier call in use.
                    if (drawable instanceof BitmapDrawable) {
                        editInfoActivity.sourceBitmap = ((BitmapDrawable) editInfoActivity.iconView.getDrawable()).getBitmap();
                    } else if (drawable instanceof StateListDrawable) {
                        // The StateListDrawable's current state must itself be a BitmapDrawable,
                        // or the cast throws ClassCastException.
                        editInfoActivity.sourceBitmap = ((BitmapDrawable) drawable.getCurrent()).getBitmap();
                    }
                    // Draw the icon scaled to 80% and centered on a white bitmap
                    Bitmap bitmap = Bitmap.createBitmap(editInfoActivity.sourceBitmap.getWidth(),
                            editInfoActivity.sourceBitmap.getHeight(), editInfoActivity.sourceBitmap.getConfig());
                    // -1 is opaque white in ARGB, so the new bitmap, which has the source's size
                    // and config, starts all white.
                    bitmap.eraseColor(-1);
                    Canvas canvas = new Canvas(bitmap);
                    Paint paint = new Paint();
                    paint.setColor(-12434878);
                    paint.setAntiAlias(true);
                    // Clears no flags and sets flags 3, which is Paint.ANTI_ALIAS_FLAG |
                    // Paint.FILTER_BITMAP_FLAG, so the scaled bitmap is drawn smoothed.
                    canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
                    // Alpha 0 in the default SRC_OVER mode leaves the white fill unchanged.
                    canvas.drawARGB(0, 0, 0, 0);
                    // save and restore bracket the translate and scale, so the transform is undone
                    // before the canvas is detached.
                    canvas.save();
                    float width = editInfoActivity.sourceBitmap.getWidth();
                    float f = width * 0.8f;
                    // The offsets center the 80% image. For a 100 px source: 80 px scaled, (100 -
                    // 80) / 2 = 10 px, truncated to whole pixels. f2 comes from the width, f3 from
                    // the height.
                    float f2 = f < ((float) bitmap.getWidth()) ? (int) ((bitmap.getWidth() - f) / 2.0f) : 1.0f;
                    float f3 = (int) ((bitmap.getHeight() - editInfoActivity.sourceBitmap.getHeight() * 0.8f) / 2.0f);
                    canvas.translate(f2, f3);
                    canvas.scale(0.8f, 0.8f);
                    canvas.drawBitmap(editInfoActivity.sourceBitmap, 0.0f, 0.0f, paint);
                    canvas.restore();
                    // The padded bitmap is shown and kept in resultBitmap; unchecking later shows
                    // originalBitmap, not sourceBitmap.
                    editInfoActivity.iconView.setImageBitmap(bitmap);
                    editInfoActivity.resultBitmap = bitmap;
                    // Detaches the canvas from the bitmap once drawing is done.
                    canvas.setBitmap(null);
                    break;
                } else {
                    editInfoActivity.iconView.setImageBitmap(editInfoActivity.originalBitmap);
                    break;
                }
            case 2:
                ShadowSheetFragment shadowSheetFragment = (ShadowSheetFragment) obj;
                // requireContext throws IllegalStateException if the fragment is not attached, and
                // in that case the option has already been changed but not saved.
                shadowSheetFragment.getShadowConfig().setEnabled(isChecked);
                EditorPrefs.save(shadowSheetFragment.requireContext());
                break;
            case 3:
                StrokeSheetFragment strokeSheetFragment = (StrokeSheetFragment) obj;
                strokeSheetFragment.strokeOptions().setEnabled(isChecked);
                EditorPrefs.save(strokeSheetFragment.requireContext());
                break;
            default:
                // Any kind other than 0 to 3 lands here.
                WallpaperStoreFragment storeFragment = (WallpaperStoreFragment) obj;
                Context context = storeFragment.requireContext();
                // apply writes the preference asynchronously; the static testMode mirrors the flag
                // before the config service reloads.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("wallpaper_test_mode", isChecked).apply();
                WallpaperStoreFragment.testMode = isChecked;
                WpaperConfigService.reload(storeFragment.requireContext());
                // Shows a short toast with one of two fixed messages, chosen by isChecked.
                Toast.makeText(storeFragment.getContext(), isChecked ? "测试模式已开启" : "测试模式已关闭", Toast.LENGTH_SHORT).show();
                // Each of the three store views is refreshed only when it is non-null.
                WallpaperLatestView wallpaperLatestView = storeFragment.latestView;
                if (wallpaperLatestView != null) {
                    wallpaperLatestView.refresh();
                }
                WallpaperCategoryView wallpaperCategoryView = storeFragment.categoryView;
                if (wallpaperCategoryView != null) {
                    wallpaperCategoryView.refresh();
                }
                WallpaperFeedView wallpaperFeedView = storeFragment.feedView;
                if (wallpaperFeedView != null) {
                    wallpaperFeedView.refresh();
                    break;
                }
                break;
        }
    }
}
