package com.jallevia.launcher;

import static com.jallevia.launcher.LauncherTestSupport.icon;
import static com.jallevia.launcher.LauncherTestSupport.idle;
import static com.jallevia.launcher.LauncherTestSupport.page;
import static com.jallevia.launcher.LauncherTestSupport.shortcut;
import static com.jallevia.launcher.LauncherTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jallevia.launcher.setting.fragment.GmailUnreadPreFragment;
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity;
import com.jallevia.notificationtoolbar.OverlayService;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DrawableHolder;

/** The launcher's settings screen and the dialogs that lead there or come from it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static LauncherSetting openSettings(final Launcher launcher) {
        final LauncherSetting setting = showSettings(launcher);
        shadowOf(setting).getNextStartedActivity();
        return setting;
    }

    /** Opens the settings from the Launcher, leaving the prime page they may open first. */
    private static LauncherSetting showSettings(final Launcher launcher) {
        page(launcher, 0).performLongClick();
        launcher.findViewById(R.id.kk_settings_button).performClick();
        idle(Launcher.SCALE_ANIMATION_DELAYED);
        return Robolectric.buildActivity(LauncherSetting.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theSettingsShowAFreeUserThePrimePageAtMostOnceIn12Hours() {
        final Launcher launcher = start();
        assertEquals(PrimeFeaturesPrefActivity.class.getName(), shadowOf(showSettings(launcher)).getNextStartedActivity().getComponent().getClassName());
        launcher.onBackPressed();
        assertNull(shadowOf(showSettings(launcher)).getNextStartedActivity());
    }

    /** Opens the settings from the Launcher, taps the row of key and starts the screen it opens. */
    public static <T extends Activity> T openRow(final String key, final Class<T> screen) {
        final LauncherSetting setting = openSettings(start());
        final Preference row = setting.findPreference(key);
        row.getOnPreferenceClickListener().onPreferenceClick(row);
        final Intent open = shadowOf(setting).getNextStartedActivity();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(screen, open).setup().get();
    }

    private static Preference titled(final LauncherSetting setting, final int title) {
        for (int i = 0; i < setting.getPreferenceScreen().getPreferenceCount(); i++) {
            if (setting.getString(title).contentEquals(setting.getPreferenceScreen().getPreference(i).getTitle())) {
                return setting.getPreferenceScreen().getPreference(i);
            }
        }
        return null;
    }

    @Test
    public void lockedDesktopDialogLeadsToTheSettings() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("pref_desktop_lock_desktop", true).commit();
        final Launcher launcher = start();
        page(launcher, 0).performLongClick();
        assertFalse(launcher.mWorkspace.isInOverviewMode());
        final Dialog dialog = ShadowDialog.getLatestDialog();
        OverviewTest.findByText(dialog.getWindow().getDecorView(), launcher.getString(R.string.settings)).performClick();
        assertEquals(LauncherSetting.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreThemesOpensThePlayStoreAndTheWidgetRowShowsAnImage() {
        final LauncherSetting setting = openSettings(start());
        final Preference themes = titled(setting, R.string.more_themes);
        themes.getOnPreferenceClickListener().onPreferenceClick(themes);
        idle(0);
        final Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://search?q=com.gau.go.launcherex.theme", market.getDataString());
        assertEquals("com.android.vending", market.getPackage());
        final ColorDrawable image = new ColorDrawable(0xFF00FF00);
        setting.mHandler.obtainMessage(0, new DrawableHolder(image)).sendToTarget();
        idle(0);
        final View row = LauncherSetting.getWidgetContainer(setting).getView(null, new ListView(setting));
        final View shown = ((ViewGroup) row.findViewById(android.R.id.widget_frame)).getChildAt(0);
        assertSame(image, ((ImageView) shown).getDrawable());
    }

    @Test
    @Config(shadows = LifecycleTest.RedWallpaper.class)
    public void toolbarTabsRowOpensTheTabsScreenWhichCancelsOrSavesTheTabsInOrderAndShowsThemAgainAndInTheToolbar() {
        final LauncherSetting setting = openSettings(start());
        tap(setting, "pref_enable_notification_toolbar");
        ServiceController<OverlayService> service = Robolectric.buildService(OverlayService.class, shadowOf(setting).getNextStartedService()).create().startCommand(0, 1);
        assertEquals("All apps;Wi-Fi;Mobile data;Battery;", toolbarTabs());
        final Preference row = setting.findPreference("pref_notification_toolbar_more");
        row.getOnPreferenceClickListener().onPreferenceClick(row);
        final Intent open = shadowOf(setting).getNextStartedActivity();
        NotificationToolbarMoreActivity more = Robolectric.buildActivity(NotificationToolbarMoreActivity.class, open).setup().get();
        OverviewTest.findByText(more.getWindow().getDecorView(), more.getString(R.string.cancel)).performClick();
        assertTrue(more.isFinishing());
        more = Robolectric.buildActivity(NotificationToolbarMoreActivity.class, open).setup().get();
        OverviewTest.findByText(more.getWindow().getDecorView(), "Wi-Fi").performClick();
        OverviewTest.findByText(more.getWindow().getDecorView(), "Boost").performClick();
        OverviewTest.findByText(more.getWindow().getDecorView(), more.getString(R.string.save)).performClick();
        assertEquals("true;false;true;true;false;",
                PreferenceManager.getDefaultSharedPreferences(more).getString("pref_notification_toolbar_more", null));
        assertTrue(more.isFinishing());
        more = Robolectric.buildActivity(NotificationToolbarMoreActivity.class, open).setup().get();
        assertFalse(((CheckBox) OverviewTest.findByText(more.getWindow().getDecorView(), "Wi-Fi")).isChecked());
        assertTrue(((CheckBox) OverviewTest.findByText(more.getWindow().getDecorView(), "Battery")).isChecked());
        assertEquals("All apps;Mobile data;Battery;", toolbarTabs());
        final NotificationManager manager = (NotificationManager) more.getSystemService(Context.NOTIFICATION_SERVICE);
        ((ViewGroup) shadowOf(manager).getAllNotifications().get(0).contentView.apply(more, null)).getChildAt(2).performClick();
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // All apps while the Launcher is not running: the Launcher it starts opens on the drawer once its desktop is bound.
        ((ViewGroup) shadowOf(manager).getAllNotifications().get(0).contentView.apply(more, null)).getChildAt(0).performClick();
        final Launcher fresh = Robolectric.buildActivity(Launcher.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, LauncherTestSupport.loaded(fresh).mAppsCustomizeTabHost.getVisibility());
        // Off takes the toolbar away; on again shows the kept tabs.
        tap(setting, "pref_enable_notification_toolbar");
        assertEquals(OverlayService.class.getName(), shadowOf(setting).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertEquals("", toolbarTabs());
        tap(setting, "pref_enable_notification_toolbar");
        service = Robolectric.buildService(OverlayService.class, shadowOf(setting).getNextStartedService()).create().startCommand(0, 1);
        assertEquals("All apps;Mobile data;Battery;", toolbarTabs());
    }

    /** Taps the settings row of key as the user does. */
    private static void tap(final LauncherSetting setting, final String key) {
        for (int i = 0; i < setting.getPreferenceScreen().getPreferenceCount(); i++) {
            if (key.equals(setting.getPreferenceScreen().getPreference(i).getKey())) {
                setting.getListView().performItemClick(null, i, i);
            }
        }
    }

    /** The tabs the posted notification toolbar shows, each followed by ';'. */
    private static String toolbarTabs() {
        final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        final StringBuilder tabs = new StringBuilder();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            final ViewGroup bar = (ViewGroup) notification.contentView.apply(RuntimeEnvironment.getApplication(), null);
            for (int i = 0; i < bar.getChildCount(); i++) {
                tabs.append(((TextView) bar.getChildAt(i)).getText()).append(';');
            }
        }
        return tabs.toString();
    }

    @Test
    public void resetFromTheSettingsEmptiesTheDesktopOnceConfirmed() {
        final ShortcutInfo a = shortcut("com.a", "A", -100, 0, 0, 0);
        final Launcher launcher = start();
        final Preference reset = titled(openSettings(launcher), R.string.reset_workspace_title);
        reset.getOnPreferenceClickListener().onPreferenceClick(reset);
        final Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        launcher.onNewIntent(back);
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LauncherTestSupport.loaded(launcher);
        assertFalse(dialog.isShowing());
        assertEquals(Long.MIN_VALUE, LauncherTestSupport.saved(a.id, "_id"));
        assertEquals(null, icon(page(launcher, 0), "A"));
    }

    @Test
    public void cancellingAnIconEditDropsTheNewIcon() {
        shortcut("com.a", "A", -100, 0, 0, 0);
        final Launcher launcher = start();
        final View view = icon(page(launcher, 0), "A");
        final EditItemInfo edit = launcher.createEditItemInfo(view);
        final Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        edit.showEditIconDialog((ItemInfo) view.getTag(), icon);
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(icon.isRecycled());
        assertFalse(dialog.isShowing());
        edit.showEditIconDialog((ItemInfo) view.getTag(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void gmailBadgeCountsOnlyTheAccountsChosenInTheSettings() {
        final AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        shadowOf(accounts).addAccount(new Account("me@example.com", "com.google"));
        shadowOf(accounts).addAccount(new Account("work@example.com", "com.google"));
        Robolectric.setupContentProvider(BadgeTest.GmailLabels.class, "com.google.android.gm");
        final Launcher launcher = start();
        assertEquals(3, Launcher.getMissCount(launcher));
        final LauncherSetting setting = openSettings(launcher);
        final Preference row = setting.findPreference("pref_gmail_unread");
        row.getOnPreferenceClickListener().onPreferenceClick(row);
        setting.getFragmentManager().executePendingTransactions();
        final Preference pick = ((GmailUnreadPreFragment) setting.getFragmentManager().findFragmentById(android.R.id.content)).findPreference("gmail_unread_accounts");
        pick.getOnPreferenceClickListener().onPreferenceClick(pick);
        final android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        idle(0);
        dialog.getListView().performItemClick(null, 0, 0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("work@example.com", PreferenceManager.getDefaultSharedPreferences(launcher).getString("gmail_unread_accounts", null));
        assertEquals(0, Launcher.getMissCount(launcher));
    }
}
