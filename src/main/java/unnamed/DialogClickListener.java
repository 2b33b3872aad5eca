/*
 * Routes a dialog click to one of several actions chosen by an integer kind fixed at construction.
 * The constructor stores kind with a target and an argument whose types depend on kind, and
 * onClick casts them back before acting, so a mismatched pair fails with ClassCastException only
 * when the click happens. Some kinds do the work here (color choice, overlay permission screen,
 * live wallpaper sort, purchase query), while others pass the dialog, and for kind 5 the which
 * index, to a static method on the target's class. Kind 8 and unknown kinds do nothing and leave
 * the dialog open.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.welrovan.sidebar.EyeProtectionActivity;
import com.liveeffectlib.colorpicker.ColorPickerLayout;
import com.model.x.launcher.R;
import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.setting.fragment.GmailUnreadPreFragment;
import com.jallevia.launcher.setting.pref.DesktopPrefActivity;
import com.jallevia.launcher.setting.sub.IconListPreference;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Object acted on; its type depends on kind, for example the ColorPickerDialog for kind 0 or
     * the sort-value array for kind 6.
     */
    public final Object target;
    /**
     * Extra data whose type also depends on kind, such as the ColorPickerLayout for kind 0 or the
     * boolean[] flag for kind 3.
     */
    public final Object argument;

    public DialogClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ColorPickerDialog pickerDialog= (ColorPickerDialog) target;
                ColorPickerLayout colorPickerLayout= (ColorPickerLayout) argument;
                // getClass() acts as a null check, so a null target throws NullPointerException
                // before anything changes.
                pickerDialog.getClass();
                // if color choose is not changed, dismiss the dialog and return.
                if(colorPickerLayout.getColor()==pickerDialog.selectedColor) {
                    dialog.dismiss();
                    // Both the clicked dialog and the picker are closed, since no new color needs
                    // recording.
                    pickerDialog.dismiss();
                    return;
                }

                int newColor= colorPickerLayout.getColor();
                if(pickerDialog.selectedColor!=newColor){
                    pickerDialog.selectedColor=newColor;
                    // The palette highlight moves only when both the palette view and its color
                    // list exist.
                    if(pickerDialog.palette!=null&&pickerDialog.colors!=null){
                        pickerDialog.palette.updateSelection(newColor,pickerDialog.colors);
                    }
                }
                // The listener runs after selectedColor is updated, so it sees the new value.
                pickerDialog.onColorSelected(colorPickerLayout.getColor());
                dialog.dismiss();
                break;
            case 1:
                DesktopPrefActivity.onDialogClick((DesktopPrefActivity) target, (Activity) argument, dialog);
                break;
            case 2:
                DrawerPrefActivity.onDialogClick((DrawerPrefActivity) target, (Activity) argument, dialog);
                break;
            case 3:
                EyeProtectionActivity epActivity = (EyeProtectionActivity) target;
                // One-element array used as an out-flag that the caller can read after the click.
                boolean[] ret = (boolean[]) argument;
                try {
                    // Opens the system overlay-permission screen; the package: URI limits it to
                    // this app.
                    epActivity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + epActivity.getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(epActivity,R.string.go_to_overlay_permission_fail,Toast.LENGTH_LONG).show();
                }
                // The flag is set even when the settings screen could not be opened.
                ret[0] = true;
                dialog.dismiss();
                break;
            case 4:
                GmailUnreadPreFragment.applyAccounts((GmailUnreadPreFragment) target, (String[]) argument);
                break;
            case 5:
                IconListPreference.onItemSelected((IconListPreference) target, (BaseAdapter) argument, dialog, which);
                break;
            case 6:
                int[] sortArray = (int[]) target;
                LiveWallpaperListFragment fragment= (LiveWallpaperListFragment) argument;
                // which is the chosen row, so sortArray needs one entry per row; e.g. which 2
                // picks sortArray[2].
                int selected_sort= sortArray[which];
                Context context = fragment.requireContext();
                PrefStore prefs = PrefStore.getInstance(context);
                // The choice is stored and committed before the list is re-sorted with it.
                prefs.putInt(selected_sort, "store_pref_file", "live_wallpaper_sort");
                prefs.commit();
                fragment.applySort(selected_sort,fragment.currentItems);
                dialog.dismiss();
                break;
            case 7:
                BillingManager billingManager = (BillingManager) target;
                String itemType = (String) argument;
                // A null billing manager skips the query, but the dialog still closes.
                if (billingManager != null) {
                    billingManager.queryPurchasesAsync(itemType);
                }
                dialog.dismiss();
                break;
            case 8:
                break;
            default:
                break;
        }
    }
}
