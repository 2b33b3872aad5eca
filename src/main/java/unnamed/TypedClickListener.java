/*
 * Serves as one click listener for many unrelated screens. The type code fixed at construction
 * selects a branch, and that branch casts the target to the class it expects, so a mismatched pair
 * fails with ClassCastException only when the view is clicked. Branches start activities or store
 * tabs, save preferences and send package-scoped broadcasts, open bottom-sheet fragments, or reset
 * on-screen state. Codes 0 to 28 have their own branch except 13; 16 does nothing, and 13 or any
 * other code goes to the default branch. The two final fields are the only state.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.example.feedback_client.FeedbackFAQActivity;
import com.example.feedback_client.MainActivity;
import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.liblauncher.wallpaperwall.service.WallpaperWallServices;
import com.model.x.launcher.R;
import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.OSAppLibraryLayout;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.guide.SetDefaultLauncherActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.util.AppUtil;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.jallevia.widget.clock.ClockSettingActivity;

import java.util.ArrayList;

public final class TypedClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; it is set once in the constructor and never changed.
     */
    public final int type;
    /**
     * The object the chosen branch casts and acts on; its required class depends on type, for
     * example type 9 needs a LiveWallpaperFeedView.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            // Type 0 treats the click as a back press on the target activity.
            case 0:
                ((Activity) obj).onBackPressed();
                return;
            case 1:
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) obj;
                boolean adaptWallpaper = clockSettingActivity.adaptWallpaperColor;
                // The wallpaper-colour flag is saved in every sub-case, before the theme handling
                // and before finish.
                PrefsUtils.getPrefs(clockSettingActivity).edit().putBoolean("clock_color_adapter_wallpaper", adaptWallpaper).commit();
                // Any launch source other than 101 saves the theme and sends a plain update
                // broadcast. From 101 the same happens only when a widget id is set (not -1), and
                // the broadcast then carries extra_is_drop_widget. Launched from 101 with id -1,
                // nothing beyond the colour flag is saved.
                if (clockSettingActivity.launchFrom != 101) {
                    String theme = clockSettingActivity.selectedTheme;
                    Uri uri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
                    PrefStore.getInstance(clockSettingActivity).putString(PrefStore.getPrefName(clockSettingActivity), "pref_widget_clock_theme_key", theme);
                    clockSettingActivity.themeChanged = true;
                    // setPackage limits delivery to receivers in that package.
                    clockSettingActivity.sendBroadcast(new Intent("action_clock_view_update").setPackage("com.model.x.launcher"));
                } else if (clockSettingActivity.appWidgetId != -1) {
                    String widgetTheme = clockSettingActivity.selectedTheme;
                    Uri widgetUri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
                    PrefStore.getInstance(clockSettingActivity).putString(PrefStore.getPrefName(clockSettingActivity), "pref_widget_clock_theme_key", widgetTheme);
                    clockSettingActivity.themeChanged = true;
                    Intent intent = new Intent("action_clock_view_update");
                    intent.putExtra("extra_is_drop_widget", clockSettingActivity.isDropWidget);
                    intent.setPackage("com.model.x.launcher");
                    clockSettingActivity.sendBroadcast(intent);
                }
                // The activity finishes in every sub-case, including when nothing was broadcast.
                clockSettingActivity.finish();
                return;
            // Opens a colour picker in mode 1, seeded with the sheet's current ColorInfo and
            // reporting back through a ColorPickCallback tied to that sheet. The picker is shown
            // on the sheet's parent fragment manager.
            case 2:
                ColorEditSheetFragment colorEditSheetFragment = (ColorEditSheetFragment) obj;
                FragmentManager parentFragmentManager = colorEditSheetFragment.getParentFragmentManager();
                ColorInfo colorInfo = colorEditSheetFragment.getColorInfo();
                ColorPickCallback colorCallback = new ColorPickCallback(colorEditSheetFragment, 0);
                ColorSelectFragment colorSelectFragment = new ColorSelectFragment();
                colorSelectFragment.mode = 1;
                colorSelectFragment.colorInfo = colorInfo;
                colorSelectFragment.callback = colorCallback;
                colorSelectFragment.show(parentFragmentManager, "ColorSelectFragment");
                return;
            case 3:
                ComposeWidgetView composeWidgetView = (ComposeWidgetView) obj;
                Intent calenderIntent = AppUtil.getCalenderIntent(composeWidgetView.getContext().getPackageManager());
                // A null calendar intent makes the click do nothing.
                if (calenderIntent != null) {
                    BuildFlags.startActivitySafely(composeWidgetView.getContext(), calenderIntent);
                }
                return;
            case 4:
                ((ClickableItem) obj).handleClick();
                return;
            case 5:
                FolderSuperConfigActivity.handleClick((FolderSuperConfigActivity) obj);
                return;
            case 6:
                FrameEditActivity frameEditActivity = (FrameEditActivity) obj;
                int frameRequestCode = FrameEditActivity.REQUEST_CODE;
                String outUri = frameEditActivity.getFrameHolder().outUri;
                // Saving starts only when an output URI has been set on the frame holder;
                // otherwise no progress is shown and nothing happens.
                if (outUri != null) {
                    frameEditActivity.getBinding().progressLayout.setVisibility(View.VISIBLE);
                    frameEditActivity.getBinding().progressText.setText("Saving");
                    FrameEditHolder holder = frameEditActivity.getFrameHolder();
                    // Completion is reported through a CallbackTask built with code 11, the
                    // activity and the output URI.
                    CallbackTask saveCallback = new CallbackTask(11, frameEditActivity, outUri);
                    ArrayList arrayList = new ArrayList<>();
                    FrameEditHolder.collectAddImageViews(arrayList, holder);
                    // Add markers are switched off on every collected AddImageView before the save
                    // task is handed to the executor.
                    for (int index = 0; index < arrayList.size(); index++) {
                        ((AddImageView) arrayList.get(index)).setDrawAdd(false);
                    }
                    View background = holder.findViewById(R.id.rl_bg);
                    // The task receives the holder, the holder's rl_bg view, the callback and the
                    // same view list.
                    TaskExecutor.execute(new FrameSaveTask(holder, background, saveCallback, arrayList));
                }
                return;
            case 7:
                HideAppsShowActivity.handleClick((HideAppsShowActivity) obj);
                return;
            case 8:
                HomeActivity homeActivity = (HomeActivity) obj;
                String[] permissions = HomeActivity.PERMISSIONS;
                // The broadcast is scoped to the application's own package name, not the fixed
                // package string used by type 1.
                Intent applyIntent = new Intent("apply_icon_pack");
                applyIntent.setPackage(homeActivity.getApplication().getPackageName());
                homeActivity.sendBroadcast(applyIntent);
                return;
            case 9:
                LiveWallpaperFeedView liveWallpaperFeedView = (LiveWallpaperFeedView) obj;
                // Types 9, 23 and 27 open the store tab host on "LIVE_WALLPAPER", "THEME" and
                // "WALLPAPER" respectively, each with the same 0 and false arguments.
                KKStoreTabHostActivity.start(liveWallpaperFeedView.getContext(), "LIVE_WALLPAPER", 0, false);
                return;
            case 10:
                LogoDisplaySheetFragment logoDisplaySheetFragment = (LogoDisplaySheetFragment) obj;
                FragmentManager logoFragmentManager = logoDisplaySheetFragment.getParentFragmentManager();
                // The icon pack picker reports back through a FragmentCallback built with the
                // sheet and code 5.
                FragmentCallback iconPackCallback = new FragmentCallback(logoDisplaySheetFragment, 5);
                IconPackSelectFragment iconPackSelectFragment = new IconPackSelectFragment();
                iconPackSelectFragment.callback = iconPackCallback;
                iconPackSelectFragment.show(logoFragmentManager, "IconPackSelectFragment");
                return;
            case 11:
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.startActivity(new Intent(mainActivity, FeedbackFAQActivity.class));
                return;
            case 12:
                com.videoclip.MainActivity videoClipActivity = (com.videoclip.MainActivity) obj;
                // Asks the video clip screen for permission under request code 1002.
                videoClipActivity.requestPermission(1002);
                return;
            // Finishes the host activity held by the toolbar screen rather than the toolbar screen
            // object itself.
            case 14:
                ((NotificationToolbarMoreActivity) obj).hostActivity.finish();
                return;
            case 15:
                OSAppLibraryLayout.handleClick((OSAppLibraryLayout) obj);
                return;
            // Type 16 leaves the switch without any action, so a click does nothing.
            case 16:
                break;
            case 17:
                SearchActivity searchActivity = (SearchActivity) obj;
                Intent cardIntent = new Intent(searchActivity, CardManager.class);
                cardIntent.putStringArrayListExtra("list", searchActivity.cardList);
                // The current card list goes along as the "list" extra, and request code 1
                // identifies the result when the card manager returns.
                searchActivity.startActivityForResult(cardIntent, 1);
                return;
            case 18:
                SeekbarContainerView seekbarContainerView = (SeekbarContainerView) obj;
                String key = seekbarContainerView.key;
                SeekbarContainerBinding binding = seekbarContainerView.binding;
                // Each known key resets the bar to its own default, for example "angle" to 180 and
                // "opacity" to 255; an unknown key leaves the progress as it is.
                switch (key) {
                    case "opacity":
                        binding.seekBar.setProgress(255);
                        break;
                    case "vertical_dist":
                        binding.seekBar.setProgress(2);
                        break;
                    case "move_x":
                        binding.seekBar.setProgress(50);
                        break;
                    case "move_y":
                        binding.seekBar.setProgress(50);
                        break;
                    case "radius":
                        binding.seekBar.setProgress(50);
                        break;
                    case "angle":
                        binding.seekBar.setProgress(180);
                        break;
                    case "scale":
                        binding.seekBar.setProgress(100);
                        break;
                    case "width":
                        binding.seekBar.setProgress(18);
                        break;
                    case "position_1":
                        binding.seekBar.setProgress(50);
                        break;
                    case "position_2":
                        binding.seekBar.setProgress(50);
                        break;
                    case "horizon_dist":
                        binding.seekBar.setProgress(0);
                        break;
                    default:
                        break;
                }
                int initProgress = seekbarContainerView.initProgress;
                // A configured initProgress overrides the key default. For key "angle" with
                // initProgress 40, the bar is set to 180 and then to 40; with -1 it stays at 180.
                if (initProgress != -1) {
                    binding.seekBar.setProgress(initProgress);
                }
                return;
            case 19:
                SetDefaultLauncherActivity setDefaultLauncherActivity = (SetDefaultLauncherActivity) obj;
                int launcherRequestCode = SetDefaultLauncherActivity.REQUEST_CODE;
                // Type 19 just closes the screen.
                setDefaultLauncherActivity.finish();
                return;
            case 20:
                ResultDialog resultDialog = (ResultDialog) obj;
                // handled is set before the listener receives result 1 and before dismiss, so it
                // is already true while those calls run.
                resultDialog.handled = true;
                resultDialog.listener.onResult(1);
                resultDialog.dismiss();
                return;
            case 21:
                SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom) obj;
                boolean darkMode = SidebarLayoutCustom.sDarkMode;
                Context context = sidebarLayoutCustom.getContext();
                Intent sidebarIntent = new Intent(context, SidebarEditActivity.class);
                sidebarIntent.putExtra("isDark", false);
                context.startActivity(sidebarIntent);
                return;
            case 22:
                StrokeSheetFragment strokeSheetFragment = (StrokeSheetFragment) obj;
                // Unlike types 2 and 10, this colour sheet goes on the child fragment manager,
                // nested under the stroke sheet, and edits the stroke's fill colour.
                FragmentManager childFragmentManager = strokeSheetFragment.getChildFragmentManager();
                ColorInfo fill = strokeSheetFragment.strokeOptions().getFill();
                ColorEditSheetFragment fillEditFragment = new ColorEditSheetFragment();
                fillEditFragment.colorInfo = fill;
                fillEditFragment.show(childFragmentManager, "ColorEditBottomSheetFragment");
                return;
            case 23:
                ThemeFeedView themeFeedView = (ThemeFeedView) obj;
                KKStoreTabHostActivity.start(themeFeedView.getContext(), "THEME", 0, false);
                return;
            case 24:
                CategoryNavigator categoryNavigator = (CategoryNavigator) obj;
                Intent categoriesIntent = new Intent();
                categoriesIntent.setAction("goto_categories_action");
                // The categories broadcast is scoped to the navigator context's own package.
                categoriesIntent.setPackage(categoryNavigator.context.getPackageName());
                categoryNavigator.context.sendBroadcast(categoriesIntent);
                return;
            // Type 25 sends a back press to the activity returned by the target's requireActivity.
            case 25:
                ((FragmentOwner) obj).requireActivity().onBackPressed();
                return;
            case 26:
                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) obj;
                // Clearing the query and swapping the result panel for the suggestion panel shows
                // suggestions again instead of results.
                themeSearchMainActivity.getBinding().searchInput.setText("");
                themeSearchMainActivity.getBinding().resultLayout.setVisibility(View.GONE);
                themeSearchMainActivity.getBinding().suggestLayout.setVisibility(View.VISIBLE);
                return;
            case 27:
                WallpaperFeedView wallpaperFeedView = (WallpaperFeedView) obj;
                KKStoreTabHostActivity.start(wallpaperFeedView.getContext(), "WALLPAPER", 0, false);
                return;
            case 28:
                WallpaperWallGuideActivity wallpaperWallGuideActivity = (WallpaperWallGuideActivity) obj;
                // With no image URLs chosen, a toast asks for at least one photo and no wallpaper
                // screen is opened.
                if (TextSanitizer.isEmpty(wallpaperWallGuideActivity.imageUrls)) {
                    Toast toast = Toast.makeText(wallpaperWallGuideActivity, R.string.toast_select_at_least_1_photo, Toast.LENGTH_SHORT);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 24 and 25 only, the toast is passed through FontFileOpener.fixToast
                    // before it is shown.
                    if (sdkInt == 24 || sdkInt == 25) {
                        FontFileOpener.fixToast(toast);
                    }
                    toast.show();
                    return;
                }
                // Try the live wallpaper preview first, then the chooser, then the Nook wallpaper action
                try {
                    // Each fallback runs only if the previous start throws
                    // ActivityNotFoundException: first the system live wallpaper preview for
                    // WallpaperWallServices, then the generic chooser, then a third action. If all
                    // three fail, the click only prints stack traces.
                    Intent liveWallpaperIntent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    liveWallpaperIntent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(wallpaperWallGuideActivity, WallpaperWallServices.class));
                    liveWallpaperIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    wallpaperWallGuideActivity.startActivity(liveWallpaperIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    try {
                        Intent chooserIntent = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        wallpaperWallGuideActivity.startActivity(chooserIntent);
                    } catch (ActivityNotFoundException e1) {
                        e1.printStackTrace();
                        try {
                            Intent nookIntent = new Intent();
                            nookIntent.setAction("com.bn.nook.CHANGE_WALLPAPER");
                            nookIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            wallpaperWallGuideActivity.startActivity(nookIntent);
                        } catch (ActivityNotFoundException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                return;
            default:
                // Type 13 and any unlisted code land here. The target must be a MultiTypeAdapter
                // whose host is a WallpaperWallGuideActivity, and a DEFAULT FrameEditEvent is sent
                // to that activity's presenter.
                FrameEditPresenter presenter = ((WallpaperWallGuideActivity) ((MultiTypeAdapter) obj).host).presenter;
                FrameEditEvent event = new FrameEditEvent();
                event.type = EventType.DEFAULT;
                presenter.send(event);
                return;
        }
    }

    /**
     * Arguments come target first, then type, the reverse of the field order.
     */
    public TypedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
