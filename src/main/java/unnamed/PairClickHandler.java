/*
 * Serves as one click listener for several screens. The type chosen at construction decides how
 * first and second are cast and used. Types 0 and 5 open a URL for a clicked search row, 1 selects
 * an icon mask, 2 launches a search result, 3 moves a sidebar entry from hidden to shown, and 4
 * opens widget switch settings. Every other type opens a wallpaper's detail screen. Each branch
 * returns as soon as its work is done, so only one branch runs per click.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.iconback.IconBackOption;
import com.android.customization.model.mask.IconMaskOption;
import com.example.search.SearchActivity;
import com.example.search.model.HotWordInfo;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.switchwidget.SettingSwitchActivity;
import com.liveeffectlib.wallpaper.WallpaperItem;

import java.util.ArrayList;

public final class PairClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values outside 0 to 5 all fall to the wallpaper branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public PairClickHandler(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0: {
                // The row position indexes the activity's hot word list, and "http:" is put in
                // front of the stored url before opening.
                int position = ((HotWordViewHolder) second).getPosition();
                SearchActivity activity = (SearchActivity) ((HotWordAdapter) first).owner.context;
                ListUtils2.openUrl(activity, "http:" + ((HotWordInfo) activity.hotWords.get(position)).url);
                return;
            }
            case 1: {
                IconMaskAdapter adapter = (IconMaskAdapter) first;
                IconMaskPicker picker = adapter.picker;
                IconMaskOption option = (IconMaskOption) second;
                // Any mask other than "none" needs a chosen icon back with a non-empty title.
                // Without one, a toast is shown and the current selection stays as it was.
                if (!"none".equals(option.iconMaskName)) {
                    ArrayList selectedBacks = picker.iconBackPicker.selectedOptions;
                    if (selectedBacks == null || selectedBacks.size() == 0 || TextUtils.isEmpty(((IconBackOption) picker.iconBackPicker.selectedOptions.get(0)).backTitle)) {
                        Toast.makeText(picker.activity, R.string.icon_mask_selcted_check_msg, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Clears the previous highlight so only the clicked view stays selected; the mask
                // list is then reset to hold just this option.
                ImageView selectedView = picker.selectedView;
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                picker.selectedMasks.clear();
                picker.selectedMasks.add(option);
                picker.selectedView = (ImageView) view;
                view.setSelected(true);
                // When the size-mode flag is off and the mask is not "none", a dialog is also
                // opened through DialogHelper with the picker's listener. applySelection runs in
                // both cases.
                if (!adapter.context.getResources().getBoolean(R.bool.icon_mask_size_mode)
                        && !"none".equals(option.iconMaskName)) {
                    DialogHelper.showDialog(picker.activity.getSupportFragmentManager(), 3, picker.dialogListener);
                }
                IconMaskPicker.applySelection(picker);
                return;
            }
            case 2: {
                SearchActivity activity = ((SearchResultAdapter) first).activity;
                AppSearchItem item = (AppSearchItem) second;
                // A result with no intent does nothing on click.
                if (item.intent != null) {
                    if (activity.getApplicationContext() instanceof LaunchTracker) {
                        try {
                            item.intent.getComponent();
                            ((LaunchTracker) activity.getApplicationContext()).getClass();
                        } catch (Exception e) {
                        }
                    }
                    try {
                        // A failed launch shows a toast instead of crashing; the soft keyboard is
                        // hidden whether or not the launch worked.
                        activity.startActivity(item.intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, "App not found", Toast.LENGTH_LONG).show();
                    }
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return;
            }
            case 3: {
                SidebarEditActivity activity = (SidebarEditActivity) ((SidebarListAdapter) first).host;
                int adapterPosition = ((SidebarItemHolder) second).getAdapterPosition();
                // The bounds check rejects stale positions, such as NO_POSITION (-1) while the
                // list is being laid out.
                if (adapterPosition >= 0 && adapterPosition < activity.hiddenItems.size()) {
                    String item = (String) activity.hiddenItems.get(adapterPosition);
                    activity.items.add(item);
                    ArrayList availableItems = activity.hiddenItems;
                    // indexOf and remove act on the first equal string, so with duplicate entries
                    // the row removed can be an earlier copy than the one clicked.
                    int indexOf = availableItems.indexOf(item);
                    availableItems.remove(item);
                    // The shown list is refreshed in full, while the hidden list is told about the
                    // single removed row when its index is known.
                    activity.shownAdapter.notifyDataSetChanged();
                    RecyclerView.Adapter availableAdapter = activity.hiddenAdapter;
                    if (indexOf >= 0) {
                        availableAdapter.notifyItemRemoved(indexOf);
                    } else {
                        availableAdapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 4: {
                Context context = (Context) second;
                // Opens the switch settings screen for this widget, passing its id as the WidgetId
                // extra.
                Intent intent = new Intent(context, SettingSwitchActivity.class);
                intent.putExtra("WidgetId", ((SwitchWidgetController) first).widgetId);
                context.startActivity(intent);
                return;
            }
            case 5: {
                int position = ((SuggestionHolder) second).getPosition();
                // Works like type 0, but the activity is reached through the adapter's listener
                // and the suggestion's url is opened as stored.
                SearchActivity activity = ((SuggestionListener) ((SuggestionAdapter) first).listener).activity;
                ListUtils2.openUrl(activity, ((SuggestionItem) activity.suggestions.get(position)).url);
                return;
            }
            default: {
                WallpaperAdapter adapter = (WallpaperAdapter) first;
                Context context = adapter.context;
                Context applicationContext = context.getApplicationContext();
                // When the application can show a rating dialog and the context is an activity, a
                // dialog that is shown takes the click and the wallpaper screen is not opened.
                if (applicationContext instanceof PrimeRateHost && context instanceof Activity) {
                    PrimeRateHost host = (PrimeRateHost) applicationContext;
                    Activity activity = (Activity) context;
                    if (((LauncherApplication) host).showPrimeRateDialog(activity)) {
                        return;
                    }
                }
                // Two analytics events are logged before the detail screen starts.
                MobclickThemeReceiver.logEvent(context, "theme_wallpaper_click_detail");
                MobclickThemeReceiver.logEvent(context, "theme_store_click_wallpaper_item");
                Intent intent = new Intent(context, WallpaperSetActivity.class);
                intent.putExtra("wallpaper_data", (WallpaperItem) second);
                intent.putExtra("isPrimeWallpaper", adapter.isPrime);
                ((Activity) context).startActivityForResult(intent, 1);
                return;
            }
        }
    }
}
