package com.jallevia.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.provider.Settings;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.jallevia.ad.billing.UpgradePrimeDialogActivity;
import com.jallevia.launcher.guide.PrimeGuideActivity;
import com.jallevia.launcher.guide.QuickSettingActivity;
import com.jallevia.launcher.guide.SetDefaultLauncherActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.setting.fragment.GmailUnreadPreFragment;
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.launcher.setting.sub.CustomSwitchPreference;
import com.jallevia.launcher.setting.sub.IconListPreference;
import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.welrovan.sidebar.EyeProtectionService;

import services.ControlCenterService;
import settings.ControlCenterControlsSetting;
import unnamed.DrawableHolder;
import unnamed.LauncherHelper2;

/**
 * The launcher's settings: the desktop lock, the desktop grid (the launcher restarts to apply it),
 * the control centre (with its apps) and notification toolbar (with its "more" tabs), the icon
 * shape, the hidden apps, the accounts of Gmail's unread badge, the default-launcher prompt and
 * the first-run theme picker, prime, the weather clock's colour, more themes from the Play Store,
 * and the desktop reset. On opening, it may show the prime page.
 */
public class LauncherSetting extends PreferenceActivity {
    /** The missed-call badge switch of the settings screen, while that screen shows it. */
    public static CheckBoxPreference mMissedCallCount;
    final Handler mHandler = new Launcher$53(this, 2);
    private CustomSwitchPreference mWidgetContainer;
    private boolean mReady;

    public static void startLauncherSetting(final Context context) {
        context.startActivity(new Intent(context, LauncherSetting.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens the settings on one page (extra "page": "desktop", "dock", ...), in a new task when
     * asked.
     */
    public static void startLauncherSetting(final Context context, final String page, final boolean newTask) {
        final Intent intent = new Intent(context, LauncherSetting.class).putExtra("page", page);
        context.startActivity(newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent);
    }

    /** Once the desktop-lock row is bound, a lock picture goes beside its switch. */
    static void handleReady(final LauncherSetting setting) {
        if (!setting.mReady) {
            setting.mReady = true;
            setting.mHandler.obtainMessage(0, new DrawableHolder(setting.getDrawable(android.R.drawable.ic_lock_lock))).sendToTarget();
        }
    }

    static CustomSwitchPreference getWidgetContainer(final LauncherSetting setting) {
        return setting.mWidgetContainer;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
        this.mWidgetContainer = new CustomSwitchPreference(this);
        this.mWidgetContainer.setKey(SettingData.PREF_DESKTOP_LOCK);
        this.mWidgetContainer.setOnBindViewListener(new Launcher$17(this, 0));
        this.mWidgetContainer.setTitle(R.string.pref_desktop_lock);
        screen.addPreference(this.mWidgetContainer);
        screen.addPreference(gridPreference("pref_desktop_grid_row", R.string.pref_desktop_grid_row, SettingData.getDesktopGridRow(this)));
        screen.addPreference(gridPreference("pref_desktop_grid_column", R.string.pref_desktop_grid_column, SettingData.getDesktopGridColumn(this)));
        screen.addPreference(serviceSwitch("pref_enable_control_center", R.string.pref_enable_control_center, ControlCenterService.class));
        // The control centre's apps, saved under this row's key (PayloadCallbackDispatcher onItemMove).
        screen.addPreference(screenRow("pref_control_center_controls", R.string.pref_control_center_controls, ControlCenterControlsSetting.class));
        screen.addPreference(serviceSwitch("pref_enable_notification_toolbar", R.string.pref_enable_notification_toolbar, OverlayService.class));
        // The toolbar's "more" tabs, saved under this row's key (MultiClickListener kind 14).
        screen.addPreference(screenRow("pref_notification_toolbar_more", R.string.pref_notification_toolbar_more, NotificationToolbarMoreActivity.class));
        screen.addPreference(screenRow("pref_icon_shape", R.string.icon_shape, IconShapeSettingActivity.class));
        screen.addPreference(screenRow("pref_hide_apps", R.string.pref_hide_apps, HideAppsShowActivity.class));
        // The accounts Gmail's unread badge counts (GmailUnreadPreFragment, DialogClickListener kind 4).
        final Preference gmail = actionPreference(R.string.pref_gmail_unread_accounts, () -> getFragmentManager().beginTransaction()
                .replace(android.R.id.content, new GmailUnreadPreFragment()).addToBackStack(null).commit());
        gmail.setKey("pref_gmail_unread");
        screen.addPreference(gmail);
        screen.addPreference(screenRow("pref_set_default_launcher", R.string.pref_set_default_launcher, SetDefaultLauncherActivity.class));
        screen.addPreference(screenRow("pref_quick_setting", R.string.pref_quick_setting, QuickSettingActivity.class));
        screen.addPreference(screenRow("pref_prime_guide", R.string.pref_prime_guide, PrimeGuideActivity.class));
        screen.addPreference(screenRow("pref_upgrade_prime", R.string.prime_go, UpgradePrimeDialogActivity.class));
        screen.addPreference(screenRow("pref_feedback", R.string.pref_feedback, com.example.feedback_client.MainActivity.class));
        screen.addPreference(weatherClockColor());
        screen.addPreference(actionPreference(R.string.more_themes, () -> this.mHandler.sendEmptyMessage(1)));
        screen.addPreference(actionPreference(R.string.reset_workspace_title,
                () -> startActivity(new Intent(this, Launcher.class).putExtra(Launcher.EXTRA_RESET_WORKSPACE, true))));
        // Opened on the dock's page (the prime features' dock row), the settings show that page.
        setPreferenceScreen("dock".equals(getIntent().getStringExtra("page")) ? dockPage() : screen);
        // A user without prime or the ad removal is shown the prime page here, at most once in 12 hours.
        if (LauncherHelper2.shouldShowPrimeAd(this)) {
            PrimeActivityShow.start(this);
        }
    }

    /** The dock's page: whether its buttons vibrate when pressed (Launcher$58). */
    private PreferenceScreen dockPage() {
        final PreferenceScreen page = getPreferenceManager().createPreferenceScreen(this);
        final CheckBoxPreference vibration = new CheckBoxPreference(this);
        vibration.setKey("pref_dock_enable_vibration");
        vibration.setTitle(R.string.pref_dock_enable_vibration);
        page.addPreference(vibration);
        return page;
    }

    /** A grid size; a new value restarts the launcher process so the desktop is built again with it. */
    private ListPreference gridPreference(final String key, final int title, final int value) {
        final ListPreference preference = new IconListPreference(this, null);
        preference.setKey(key);
        preference.setTitle(title);
        preference.setEntries(R.array.desktop_grid_sizes);
        preference.setEntryValues(R.array.desktop_grid_sizes);
        preference.setDefaultValue(String.valueOf(value));
        preference.setSummary(String.valueOf(value));
        preference.setOnPreferenceChangeListener((p, newValue) -> {
            p.setSummary(String.valueOf(newValue));
            this.mHandler.postDelayed(new Launcher$19(1), 500);
            return true;
        });
        return preference;
    }

    /** The weather clocks' text colour: Auto, Dark or Light, sent to the clocks on the desktop and kept for new ones. */
    private ListPreference weatherClockColor() {
        final ListPreference preference = new ListPreference(this);
        preference.setKey("pref_weather_clock_color");
        preference.setTitle(R.string.pref_weather_clock_color);
        preference.setEntries(R.array.weather_clock_colors);
        preference.setEntryValues(R.array.weather_clock_colors);
        preference.setOnPreferenceChangeListener((p, color) -> {
            // Kept where the widget host reads it for the clocks it makes later.
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("pref_color_mode_auto", "Auto".equals(color))
                    .putInt("pref_weather_widget_color", "Dark".equals(color) ? Color.BLACK : Color.WHITE).apply();
            sendBroadcast(new Intent(LiuDigtalClock.ACTION_COLOR).setPackage(getPackageName()).putExtra("extra_color", (String) color));
            return true;
        });
        return preference;
    }

    /** Starts the control centre, the notification toolbar's overlay and the eye filter whose switches are on. */
    static void startOverlayServices(final Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getBoolean("pref_enable_control_center", false)) {
            context.startService(new Intent(context, ControlCenterService.class));
        }
        if (prefs.getBoolean("pref_enable_notification_toolbar", false)) {
            context.startService(new Intent(context, OverlayService.class));
        }
        if (prefs.getBoolean("pref_eye_protection", false) && Settings.canDrawOverlays(context)) {
            context.startService(new Intent(context, EyeProtectionService.class));
        }
    }

    /** The switch of an overlay service: on starts it, off stops it. */
    private CheckBoxPreference serviceSwitch(final String key, final int title, final Class<?> service) {
        final CheckBoxPreference preference = new CheckBoxPreference(this);
        preference.setKey(key);
        preference.setTitle(title);
        preference.setOnPreferenceChangeListener((p, on) -> {
            if ((Boolean) on) {
                startService(new Intent(this, service));
            } else {
                stopService(new Intent(this, service));
            }
            return true;
        });
        return preference;
    }

    /** A row of the given key that opens the screen of that setting. */
    private Preference screenRow(final String key, final int title, final Class<?> screen) {
        final Preference preference = actionPreference(title, () -> startActivity(new Intent(this, screen)));
        preference.setKey(key);
        return preference;
    }

    private Preference actionPreference(final int title, final Runnable action) {
        final Preference preference = new Preference(this);
        preference.setTitle(title);
        preference.setOnPreferenceClickListener(p -> {
            action.run();
            return true;
        });
        return preference;
    }
}
