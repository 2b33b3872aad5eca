/*
 * The constructor pairs a target object with an integer type, and onClick casts the target to the
 * class that type expects and runs that screen's action. The actions range from closing
 * activities, opening bottom sheets and dialogs, and saving the notification toolbar's tab order
 * to toggling a wallpaper like. Each instance holds only its own target and type and shares no
 * state with other instances. A type must therefore be paired with a target of the matching class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.PlayerControlView;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.example.search.SearchActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.bean.IconConfig;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.liblauncher.ToolbarActivity;
import com.liblauncher.launcherguide.HomeReset;
import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.PrimeFeaturesPrefActivity;
import com.jallevia.launcher.PrimeSubsectionActivity;
import com.jallevia.launcher.folder.FolderSuperConfigActivity;
import com.jallevia.launcher.folder.FolderSuperLayout;
import com.jallevia.launcher.guide.SetDefaultLauncherActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.setting.pref.AppCompatPreferenceActivity;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;
import com.jallevia.widget.clock.ClockSettingActivity;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

// Click listener shared by several screens; type selects the action performed on target.
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values outside 0 to 27 fall to the default branch and the click is
     * ignored.
     */
    public final int type;
    /**
     * Held as Object and cast only inside onClick, so a target of the wrong class for its type
     * compiles and fails with ClassCastException on the first click, not when the listener is
     * built.
     */
    public final Object target;

    /**
     * Arguments come target first and type second, the reverse of the field order.
     */
    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Here the close or back button's whole action is to finish the activity, as in
                // the other finish-only cases.
                AppCompatPreferenceActivity appCompatPreferenceActivity = (AppCompatPreferenceActivity) obj;
                appCompatPreferenceActivity.finish();
                return;
            case 1:
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) obj;
                clockSettingActivity.finish();
                return;
            case 2:
                ColorEditSheetFragment colorEditSheetFragment = (ColorEditSheetFragment) obj;
                // The picker is shown in the parent's fragment manager, so it sits beside this
                // sheet rather than nested inside it.
                FragmentManager parentFragmentManager = colorEditSheetFragment.getParentFragmentManager();
                // Calling getClass throws NullPointerException at once if the manager is null,
                // before the picker is built; the other getClass calls in this method act the same
                // way.
                parentFragmentManager.getClass();
                ColorInfo selectedColor = colorEditSheetFragment.getColorInfo();
                FragmentCallback fragmentCallback = new FragmentCallback(colorEditSheetFragment, 1);
                // Color, mode and callback are all set before show, so the picker has them when it
                // is created; the callback is bound to this sheet.
                ColorSelectFragment colorSelectFragment = new ColorSelectFragment();
                colorSelectFragment.mode = 0;
                colorSelectFragment.colorInfo = selectedColor;
                colorSelectFragment.callback = fragmentCallback;
                colorSelectFragment.show(parentFragmentManager, "ColorSelectFragment");
                return;
            case 3:
                ComposeWidgetView composeWidgetView = (ComposeWidgetView) obj;
                Intent clockIntent = LiuDigtalClock.getClockIntent(composeWidgetView.getContext());
                // getClockIntent can return null, in which case the click does nothing instead of
                // launching.
                if (clockIntent != null) {
                    BuildFlags.startActivitySafely(composeWidgetView.getContext(), clockIntent);
                    return;
                }
                return;
            case 4:
                WallpaperPickerSection pickerSection = (WallpaperPickerSection) obj;
                FragmentManager supportFragmentManager = pickerSection.getActivity().getSupportFragmentManager();
                WallpaperRecommendSectionView recommendSectionView = pickerSection.recommendSectionView;
                recommendSectionView.getClass();
                // The sheet is bound to the section's recommend view and shown in the activity's
                // support fragment manager.
                WallpaperRecommendBottomSheet recommendBottomSheet = new WallpaperRecommendBottomSheet();
                recommendBottomSheet.sectionView = recommendSectionView;
                recommendBottomSheet.show(supportFragmentManager, "WallpaperRecommendBottomSheetFragment");
                return;
            case 5:
                FlipWidgetConfigBottomSheet flipWidgetConfigBottomSheet = ((FlipConfigAdapter) obj).sheet;
                // Applies the sheet's current selection first and closes it afterwards, so the
                // choice is committed before the sheet goes away.
                FlipWidgetConfigBottomSheet.applySelection(flipWidgetConfigBottomSheet, FlipWidgetConfigBottomSheet.getSelection(flipWidgetConfigBottomSheet));
                FlipWidgetConfigBottomSheet.closeSheet(flipWidgetConfigBottomSheet);
                return;
            case 6:
                FolderSuperConfigActivity folderSuperConfigActivity = (FolderSuperConfigActivity) obj;
                folderSuperConfigActivity.finish();
                return;
            case 7:
                FolderSuperLayout folderSuperLayout = (FolderSuperLayout) obj;
                // Acts only when the layout's context is itself a Launcher; a wrapper context
                // around a Launcher fails instanceof and the click is dropped.
                if (folderSuperLayout.getContext() instanceof Launcher) {
                    Context context = folderSuperLayout.getContext();
                    context.getClass();
                    Launcher launcher = (Launcher) context;
                    View view2 = (View) folderSuperLayout.getParent();
                    view2.getClass();
                    // Forwards the click as if the layout's parent view had been clicked, letting
                    // the launcher's own handler decide what that parent does.
                    launcher.onClick(view2);
                    return;
                }
                return;
            case 8:
                HomeActivity homeActivity = (HomeActivity) obj;
                IconConfig iconConfig = new IconConfig();
                // MainActivity receives the title of a freshly built IconConfig as the config
                // extra, not a value taken from this screen.
                Intent intent = new Intent(homeActivity, MainActivity.class);
                intent.putExtra("config", iconConfig.getTitle());
                homeActivity.startActivity(intent);
                return;
            case 9:
                LiveItemHolder liveItemHolder = (LiveItemHolder) obj;
                // The sheet opens only when the bound item passes FeedbackParser.isValid, and host
                // must be an AppCompatActivity or the cast throws; live items pass 3 to
                // showPickerSheet, static items in the next case pass 0.
                if (FeedbackParser.isValid(liveItemHolder.item)) {
                    WallpaperPickerSection.showPickerSheet(((AppCompatActivity) liveItemHolder.host).getSupportFragmentManager(), 3, liveItemHolder.callback);
                    return;
                }
                return;
            case 10:
                StaticItemHolder staticItemHolder = (StaticItemHolder) obj;
                if (FeedbackParser.isValid(staticItemHolder.item)) {
                    WallpaperPickerSection.showPickerSheet(((AppCompatActivity) staticItemHolder.host).getSupportFragmentManager(), 0, staticItemHolder.callback);
                    return;
                }
                return;
            case 11:
                LiuDigtalClock.handleClick((LiuDigtalClock) obj, view);
                return;
            case 12:
                LiveWallpaperListFragment listFragment = (LiveWallpaperListFragment) obj;
                // The dialog uses the theme DialogThemeResolver picks for this context and
                // preselects the stored sort type as the checked row.
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(listFragment.requireContext(), DialogThemeResolver.getThemeResId(listFragment.requireContext()));
                materialAlertDialogBuilder.setTitle(R.string.theme_sort);
                int[] iArr = {0, 1, 2};
                String[] stringArray = listFragment.getResources().getStringArray(R.array.live_wallpaper_sort_array);
                stringArray.getClass();
                // The value array and the fragment go to DialogClickListener under type 6, which
                // handles the chosen row.
                materialAlertDialogBuilder.setSingleChoiceItems((CharSequence[]) stringArray, LiveWallpaperActivity.getSortType(listFragment.requireContext()), new DialogClickListener(6, iArr, listFragment));
                materialAlertDialogBuilder.show();
                return;
            case 13:
                com.videoclip.MainActivity mainActivity = (com.videoclip.MainActivity) obj;
                mainActivity.launchRequest(1001);
                return;
            case 14:
                NotificationToolbarMoreActivity notificationToolbarMoreActivity = (NotificationToolbarMoreActivity) obj;
                // Builds the order as five values each followed by a semicolon, e.g. A;B;C;D;E;
                // for states A to E; a key missing from tabStates appends the text null, since
                // StringBuffer prints a null String that way.
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append((String) notificationToolbarMoreActivity.tabStates.get("TAB_ALL_APPS"));
                stringBuffer.append(";");
                stringBuffer.append((String) notificationToolbarMoreActivity.tabStates.get("TAB_WIFI"));
                stringBuffer.append(";");
                stringBuffer.append((String) notificationToolbarMoreActivity.tabStates.get("TAB_DATA"));
                stringBuffer.append(";");
                stringBuffer.append((String) notificationToolbarMoreActivity.tabStates.get("TAB_BATTERY"));
                stringBuffer.append(";");
                stringBuffer.append((String) notificationToolbarMoreActivity.tabStates.get("TAB_BOOST"));
                stringBuffer.append(";");
                NotificationToolbarMoreActivity hostActivity = notificationToolbarMoreActivity.hostActivity;
                String tabOrder = stringBuffer.toString();
                Uri uri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
                // The order is saved first, the toolbar is reshown only when
                // pref_enable_notification_toolbar is true (false when unset), and the host
                // finishes either way.
                PrefStore.getInstance(hostActivity).putString(PrefStore.getPrefName(hostActivity), "pref_notification_toolbar_more", tabOrder);
                if (PreferenceManager.getDefaultSharedPreferences(notificationToolbarMoreActivity.hostActivity).getBoolean("pref_enable_notification_toolbar", false)) {
                    OverlayService.showToolbar(hostActivity);
                }
                notificationToolbarMoreActivity.hostActivity.finish();
                return;
            case 15:
                View view3 = (ParallaxWallpaperDisplayWidgetView) obj;
                view3.getContext();
                return;
            case 16:
                return;
            case 17:
                return;
            case 18:
                ControlViewLayoutManager layoutManager = (ControlViewLayoutManager) obj;
                // Any click on a control resets the hide timer first; only the overflow show and
                // hide ids also start an animator, and other ids stop there.
                layoutManager.resetHideTimer();
                if (view.getId() == R.id.exo_overflow_show) {
                    layoutManager.overflowShowAnimator.start();
                    return;
                } else if (view.getId() == R.id.exo_overflow_hide) {
                    layoutManager.overflowHideAnimator.start();
                    return;
                } else {
                    return;
                }
            case 19:
                PrimeFeaturesPrefActivity.startPrimePurchase((PrimeFeaturesPrefActivity) obj);
                return;
            case 20:
                PrimeSubsectionActivity primeSubsectionActivity = (PrimeSubsectionActivity) obj;
                primeSubsectionActivity.finish();
                return;
            case 21:
                SearchActivity searchActivity = (SearchActivity) obj;
                // Clearing the query returns the screen to its idle layout: history and hot words
                // visible, results gone.
                searchActivity.binding.searchEdit.setText("");
                searchActivity.binding.historyLayout.setVisibility(View.VISIBLE);
                searchActivity.binding.hotWordLayout.setVisibility(View.VISIBLE);
                searchActivity.binding.resultLayout.setVisibility(View.GONE);
                return;
            case 22:
                SetDefaultLauncherActivity setDefaultLauncherActivity = (SetDefaultLauncherActivity) obj;
                CheckBoxPreference checkBoxPreference = LauncherSetting.mMissedCallCount;
                // Home is reset before finish, while the activity is still running.
                HomeReset.resetHome(setDefaultLauncherActivity);
                setDefaultLauncherActivity.finish();
                return;
            case 23:
                ShadowSheetFragment shadowSheetFragment = (ShadowSheetFragment) obj;
                // Unlike the color picker case, the editor goes into the child fragment manager,
                // nesting it under the shadow sheet; a null manager or color throws at getClass
                // before it is built.
                FragmentManager childFragmentManager = shadowSheetFragment.getChildFragmentManager();
                childFragmentManager.getClass();
                ColorInfo color = shadowSheetFragment.getShadowConfig().getColor();
                color.getClass();
                ColorEditSheetFragment colorEditSheetFragment2 = new ColorEditSheetFragment();
                colorEditSheetFragment2.colorInfo = color;
                colorEditSheetFragment2.show(childFragmentManager, "ColorEditBottomSheetFragment");
                return;
            case 24:
                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) obj;
                CharSequence text = themeSearchMainActivity.getBinding().searchInput.getText();
                text.getClass();
                // Works as clear-then-close: with text such as "sky" it empties the field and
                // swaps results for suggestions, and with an empty field it finishes the activity.
                if (text.length() > 0) {
                    themeSearchMainActivity.getBinding().searchInput.setText("");
                    themeSearchMainActivity.getBinding().resultLayout.setVisibility(View.GONE);
                    themeSearchMainActivity.getBinding().suggestLayout.setVisibility(View.VISIBLE);
                    return;
                }
                themeSearchMainActivity.finish();
                return;
            case 25:
                ToolbarActivity toolbarActivity = (ToolbarActivity) obj;
                toolbarActivity.navigationOnClick();
                return;
            case 26:
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                // Branches on the old liked flag, e.g. a liked item gets the plain icon,
                // removeLiked, a saved false and likeCount dropping from 5 to 4.
                if (scopeHolder.getWallpaperItem().liked) {
                    scopeHolder.getBinding().loveIcon.setImageResource(R.drawable.ic_love);
                    WallpaperRepository.removeLiked(scopeHolder.getContext(), scopeHolder.getWallpaperItem());
                    WallpaperRepository.saveLikeState(scopeHolder.getContext(), scopeHolder.getWallpaperItem().name, false);
                    scopeHolder.getWallpaperItem().likeCount--;
                } else {
                    scopeHolder.getBinding().loveIcon.setImageResource(R.drawable.ic_love_selected);
                    WallpaperRepository.addLiked(scopeHolder.getContext(), scopeHolder.getWallpaperItem());
                    WallpaperRepository.saveLikeState(scopeHolder.getContext(), scopeHolder.getWallpaperItem().name, true);
                    scopeHolder.getWallpaperItem().likeCount++;
                }
                // The flag is flipped only after the branch, so it matches the value just saved,
                // and the count text is refreshed from the updated likeCount.
                scopeHolder.getWallpaperItem().liked = !scopeHolder.getWallpaperItem().liked;
                scopeHolder.getBinding().loveCount.setText(String.valueOf(scopeHolder.getWallpaperItem().likeCount));
                return;
            case 27:
                return;
            default:
                return;
        }
    }
}
