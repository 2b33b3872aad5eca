/*
 * Handles clicks for many screens through one listener class: the int action picks a case, and
 * that case casts the stored target object to the type it works on. Most cases call one method on
 * the target, such as finishing an activity, dismissing a dialog or hiding a view. A few hold more
 * logic: returning the selected apps, saving a search-widget style and broadcasting it, moving a
 * sidebar item to the hidden list, toggling a theme like, and building a sort dialog. No state is
 * kept between clicks beyond what each case writes to the target, preferences or static fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.example.search.SearchActivity;
import com.model.x.launcher.R;
import com.jallevia.ad.billing.UpgradePrimeDialogActivity;
import com.jallevia.blurfilter.TeachingView;
import com.jallevia.launcher.util.AppUtil;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.widget.search.SelectSearchStyleActivity;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Must be an instance of the type that the chosen action's case casts to; a mismatched pair
     * fails with a ClassCastException on the first click, not at construction.
     */
    public final Object target;
    /**
     * Picks the case in onClick: values 0 to 13 have their own cases, and every other value falls
     * to the default wallpaper-search branch.
     */
    public final int action;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                // The target must be an Activity; its own package name is what
                // AppUtil.gotoGooglePlay receives.
                Context context = (Activity) target;
                AppUtil.gotoGooglePlay(context, context.getPackageName());
                // The static timestamp is recorded after the store page request, so it marks when
                // the user left to rate.
                LauncherHelper2.rateDialogStartTime = System.currentTimeMillis();
                return;

            case 1:
                ((RateDialog) target).dismiss();
                return;

            case 2:
                // Forwards the same clicked view to the adapter's listener; when no listener is
                // set, the click is ignored.
                ClickForwardingAdapter adapter = (ClickForwardingAdapter) target;
                View.OnClickListener listener = adapter.clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                return;

            case 3:
                ((SearchActivity) target).finish();
                return;

            case 4:
                SelectAppsActivity activity = (SelectAppsActivity) target;
                // Outside select mode the click does nothing and the activity stays open.
                if (activity.selectMode) {
                    Intent intent = new Intent();
                    ArrayList selectedApps = new ArrayList<>();
                    // Reads the static appList, so the selection is whatever that shared list
                    // holds, not per-instance state.
                    for (int i = 0; i < SelectAppsActivity.appList.size(); i++) {
                        if (((AppEntry) SelectAppsActivity.appList.get(i)).selected) {
                            selectedApps.add(((AppEntry) SelectAppsActivity.appList.get(i)).appKey);
                        }
                    }
                    // For example, with minSelectCount 3 and two entries selected, a toast is
                    // shown and the activity stays open so the user can pick more.
                    if (selectedApps.size() < activity.minSelectCount) {
                        Toast.makeText(activity, "Please select at least " + activity.minSelectCount + " apps", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The extra carries the selected appKey values in appList order.
                    intent.putExtra("extra_selected", selectedApps);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
                return;

            case 5:
                SelectSearchStyleActivity activity2 = (SelectSearchStyleActivity) target;
                int appWidgetId = activity2.appWidgetId;
                String style = "";
                // Any view id other than these two stores an empty string as the style.
                if (view.getId() == R.id.enhanced_search_style) {
                    style = "enhanced_style";
                } else if (view.getId() == R.id.google_search_style) {
                    style = "google_style";
                }
                // The key is the widget id as text, for example "42". commit() writes
                // synchronously, so the value is saved before the broadcast below goes out.
                activity2.getSharedPreferences("search_widget_pref", Context.MODE_MULTI_PROCESS).edit().putString(String.valueOf(appWidgetId), style).commit();
                Intent intent2 = new Intent("action_create_search_widget_view");
                intent2.putExtra("appWidgetId", activity2.appWidgetId);
                intent2.putExtra("is_drop_widget", activity2.dropWidget);
                // Limits delivery of the broadcast to the named package.
                intent2.setPackage("com.model.x.launcher");
                activity2.sendBroadcast(intent2);
                activity2.finish();
                return;

            case 6:
                ((SidebarEditActivity) target).finish();
                return;

            case 7:
                SidebarItemAdapter adapter2 = (SidebarItemAdapter) target;
                Object tag = view.getTag();
                SidebarEditActivity sidebarEditActivity = adapter2.activity;
                String appName = (String) tag;
                // The view tag must be a String, or the cast above fails. When the name is not in
                // items, remove returns false, so nothing moves and neither list is refreshed.
                if (sidebarEditActivity.items.remove(appName)) {
                    sidebarEditActivity.hiddenItems.add(appName);
                    sidebarEditActivity.shownAdapter.notifyDataSetChanged();
                    sidebarEditActivity.hiddenAdapter.notifyDataSetChanged();
                }
                return;

            case 8:
                ((TeachingView) target).hide();
                return;

            case 9:
                ThemeDownloadActivity activity3 = (ThemeDownloadActivity) target;
                String themeId = activity3.theme.id;
                // The count and liked flag are re-read through ThemeUtils on every click, so each
                // toggle starts from the saved values rather than from what earlier clicks left in
                // the fields.
                activity3.likeCount = ThemeUtils.getLikeCount(activity3, activity3.theme.likeCount, themeId);
                activity3.liked = ThemeUtils.isLiked(activity3, activity3.theme.id);
                if (!activity3.liked) {
                    ThemeUtils.like(activity3, activity3.theme);
                    // Example: with a stored count of 10 and not liked, the label shows 11, 11 is
                    // saved, and theme.likeCount becomes 11, while activity3.likeCount itself
                    // stays 10 until the next click re-reads it.
                    activity3.likeCountView.setText(String.valueOf(activity3.likeCount + 1));
                    ThemeUtils.saveLikeCount(activity3, activity3.likeCount + 1, activity3.theme.id);
                    activity3.theme.likeCount = activity3.likeCount + 1;
                    activity3.likeIcon.setImageResource(R.drawable.ic_love_selected);
                    ThemeUtils.setLiked(activity3, activity3.theme.id, true);
                    activity3.theme.liked = true;
                } else {
                    ThemeUtils.unlike(activity3, activity3.theme);
                    activity3.likeCountView.setText(String.valueOf(activity3.likeCount - 1));
                    ThemeUtils.saveLikeCount(activity3, activity3.likeCount - 1, activity3.theme.id);
                    activity3.theme.likeCount = activity3.likeCount - 1;
                    activity3.likeIcon.setImageResource(R.drawable.ic_love);
                    ThemeUtils.setLiked(activity3, activity3.theme.id, false);
                    activity3.theme.liked = false;
                }
                // The icon animation plays on both like and unlike.
                activity3.likeIcon.startAnimation(AnimationUtils.loadAnimation(activity3, R.anim.like_icon_anim));
                return;

            case 10:
                ThemeTabActivity activity4 = (ThemeTabActivity) target;
                // The TypedArray is recycled after the try block whether or not reading it threw.
                TypedArray typedArray = activity4.getTheme().obtainStyledAttributes(R.styleable.DialogTheme);
                int dialogTheme = R.style.Theme_MaterialComponents_DayNight_Dialog_Alert;
                try {
                    // Reads index 2 as an int with a default of -1. Only a positive value replaces
                    // the default dialog theme, and any exception is swallowed, which keeps the
                    // default.
                    int themeAttr = typedArray.getInt(2, -1);
                    if (themeAttr > 0) {
                        dialogTheme = themeAttr;
                    }
                } catch (Exception e) {
                }
                typedArray.recycle();
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity4, dialogTheme);
                builder.setTitle(R.string.theme_sort);
                int[] sortSVal = {0, 1, 2, 3};
                String[] sortStr = activity4.getResources().getStringArray(R.array.theme_sort_array);
                // The saved "theme_latest_sort" value, 0 when unset, marks the current choice
                // among the four sort values.
                ChoiceListAdapter adapter3 = new ChoiceListAdapter(activity4, sortSVal, activity4.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("theme_latest_sort", 0), sortStr, 1);
                ListView listView = new ListView(activity4);
                listView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                listView.setAdapter(adapter3);
                listView.setDividerHeight(0);
                builder.setView(listView);
                // The corner size is changed only when the builder's background is a
                // MaterialShapeDrawable; other backgrounds keep their shape.
                Drawable background = builder.getBackground();
                if (background instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) background).setCornerSize(activity4.getResources().getDimension(R.dimen.card_round_corner));
                }
                AlertDialog alertDialog = builder.show();
                // The item listener is attached after show() because it needs the AlertDialog
                // instance that show() returns.
                listView.setOnItemClickListener(new DialogItemClickListener(activity4, 3, sortSVal, alertDialog));
                return;

            case 11:
                ((Toolbar) target).collapseActionView();
                return;

            case 12:
                UpgradePrimeDialogActivity activity5 = (UpgradePrimeDialogActivity) target;
                // The no-show flag is saved before the purchase starts, so it is stored whatever
                // the purchase outcome.
                if (activity5.noShowCheckBox.isChecked()) {
                    PrefHelper.getInstance(activity5).putBoolean("launcher_extra_pre_name", "no_show_popup_prime", true);
                }
                activity5.billingHelper.purchase("x_launcher_pro_onetime_buy");
                return;

            case 13:
                WallpaperCropperActivity activity6 = (WallpaperCropperActivity) target;
                // Puts originalBitmap back into the crop view, replacing whatever image it showed.
                activity6.cropImageView.setImageBitmap(activity6.originalBitmap);
                return;

            default:
                // Reached for every action value not matched above; the target must then be a
                // WallpaperTabActivity.
                StoreLauncher.startSearch((WallpaperTabActivity) target, "wallpaper");
                return;
        }
    }
}
