/*
 * Drives one launcher tile that reads, shows and changes an Android system setting picked by an
 * integer type: 0 airplane mode, 1 brightness, 2 location, 3 screen-off timeout, 4 auto-rotate.
 * The constructor picks icons, title and observer. attachImageView binds the icon view, shows the
 * index from getCurrentState and registers the observer, which unregisterObservers later releases.
 * onSwitchClick computes the next index and mostly passes it to setState, which writes Settings
 * and the inherited state field. Each state index doubles as a position in iconIds.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.model.x.launcher.R;
import com.jallevia.switchwidget.SwitchViewImageView;

public final class SystemSettingSwitch
        extends SwitchItemBase {

    /**
     * Set only by attachImageView; the timeout click redraws through it, so it must have been
     * attached first.
     */
    public ImageView imageView;
    /**
     * Chooses the branch taken in every method below.
     */
    public final int switchType;

    /**
     * Indexed by the value getCurrentState or setState produces, so each index a type can reach
     * needs an entry here.
     */
    public int[] iconIds;
    /**
     * Kept as Object because its class depends on the type; each method casts it to what that type
     * registered.
     */
    public Object observer;

    public SystemSettingSwitch(Activity wallpaperPreviewActivity, int i) {
        this(wallpaperPreviewActivity, i, true);
        // Only type 4 gets the two rotate icons and a SettingsObserver; every other type gets the
        // four brightness icons, a BrightnessObserver and the brightness title.
        switch (i) {
            case 4:
                iconIds = new int[]{
                        R.drawable.switch_auto_rotate_off,
                        R.drawable.switch_auto_rotate_on
                };
                observer = new SettingsObserver(this, new Handler());
                title = wallpaperPreviewActivity.getResources().getString(R.string.switch_tiltlockswitch);
                break;
            default:
                iconIds = new int[]{
                        R.drawable.switch_brightness_low,
                        R.drawable.switch_brightness_middle,
                        R.drawable.switch_brightness_high,
                        R.drawable.switch_brightness_auto
                };
                observer = new BrightnessObserver(this, new Handler(), 1);
                title = wallpaperPreviewActivity.getResources().getString(R.string.switch_brightnessswitch);
                break;
        }
    }

    /**
     * Sets just the base context and the type; icons, observer and title stay unset unless the
     * two-argument constructor fills them.
     */
    public SystemSettingSwitch(Activity wallpaperPreviewActivity, int i, boolean flag) {
        super(wallpaperPreviewActivity);
        switchType = i;
    }

    @Override
    public final String getTitle() {
        // Each case only breaks, so every type returns the title chosen in the constructor.
        switch (switchType) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
        }
        return title;
    }

    @Override
    public final void attachImageView(ImageView view) {
        int i = switchType;
        Context context = this.context;
        int j = 0;
        // Each branch keeps the view, paints the icon for the current index and starts listening
        // so outside changes can repaint it.
        switch (i) {
            case 0:
                imageView = (SwitchViewImageView) view;
                imageView.setImageResource(iconIds[getCurrentState()]);
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.AIRPLANE_MODE");
                // Exported, so the system's airplane-mode broadcast can reach the receiver.
                ContextCompat.registerReceiver(context, (ActionReceiver) observer, filter, ContextCompat.RECEIVER_EXPORTED);
                break;
            case 1:
                imageView = view;
                imageView.setImageResource(iconIds[getCurrentState()]);
                ContentResolver contentresolver = context.getContentResolver();
                Uri uri = Settings.System.getUriFor("screen_brightness");
                // Both the level and the mode key are watched, since switching to auto changes
                // only the mode key.
                contentresolver.registerContentObserver(uri, true, (BrightnessObserver) observer);
                context.getContentResolver().registerContentObserver(Settings.System.getUriFor("screen_brightness_mode"), true, (BrightnessObserver) observer);
                break;
            case 2:
                imageView = (SwitchViewImageView) view;
                // On while location is (SettingsObserver.showState). Its registration covers only
                // the exact URI, not descendants.
                SettingsObserver.showState(this);
                context.getContentResolver().registerContentObserver(Settings.Secure.getUriFor("location_providers_allowed"), false, (SettingsObserver)this.observer);
                break;
            case 3:
                imageView = (SwitchViewImageView) view;
                int k = getCurrentState();
                imageView.setImageResource(iconIds[k]);
                // Any failure in the cast or registration is swallowed, leaving the icon painted
                // but unobserved.
                try{
                    BrightnessObserver brightnessObserver = (BrightnessObserver) observer;
                    context.getContentResolver().registerContentObserver(android.provider.Settings.System.getUriFor("screen_off_timeout"),true, brightnessObserver);
                }catch(Exception ex){

                }

                break;
            default:
                imageView = (SwitchViewImageView) view;
                int l = getCurrentState();
                imageView.setImageResource(iconIds[l]);
                context.getContentResolver().registerContentObserver(Settings.System.getUriFor("accelerometer_rotation"), true, (SettingsObserver) observer);
                break;
        }
    }


    @Override
    public final void unregisterObservers() {
        int i = switchType;
        Context context = this.context;
        // Java matches the explicit cases first wherever default sits, so default handles only
        // type 4 and unknown types.
        switch (i) {
            case 0:
                context.unregisterReceiver((ActionReceiver) observer);
                break;

            default:
                if ((SettingsObserver) observer != null) {
                    context.getContentResolver().unregisterContentObserver((SettingsObserver) observer);
                    // Clearing the field makes a second call skip the unregister.
                    observer = null;
                }
                break;
            case 1:
                // No null check here, unlike types 2 and 3.
                context.getContentResolver().unregisterContentObserver((BrightnessObserver) observer);
                break;
            case 3:
                if ((BrightnessObserver) observer != null) {
                    try {
                        context.getContentResolver().unregisterContentObserver((BrightnessObserver) observer);
                        observer = null;
                    } catch (Exception ex) {

                    }
                }
                break;

            case 2:
                if ((SettingsObserver) observer != null) {
                    context.getContentResolver().unregisterContentObserver((SettingsObserver) observer);
                }
                break;
        }
    }

    @Override
    public final void onSwitchClick() {
        int i = switchType;
        Context context = this.context;
        switch (i) {
            case 0:
                int j = getCurrentState();
                // Flips 0 and 1; any other value read from the setting leaves it unchanged.
                if (j != 0) {
                    if (j == 1) {
                        setState(0);
                    }
                } else {
                    setState(1);
                }
                break;
            default:
                // canChangeSettings gates the write, so without permission the click does nothing.
                if (canChangeSettings()) {
                    int k = getCurrentState();
                    if (k != 0) {
                        if (k == 1) {
                            setState(0);
                        }
                    } else {
                        setState(1);
                    }
                }
                break;
            case 1:
                // Cycles low 0 to middle 1 to high 2 to auto 3 and back to 0.
                if (canChangeSettings()) {
                    int k = getCurrentState();
                    if (k != 0) {
                        if (k != 1) {
                            if (k != 2) {
                                if (k == 3) {
                                    setState(0);
                                }
                            } else {
                                setState(3);
                            }
                        } else {
                            setState(2);
                        }
                    } else {
                        setState(1);
                    }
                }
                break;
            case 2:
                // The location value is not written here; the click only opens the system location
                // screen as a new task.
                Intent intent = new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case 3:
                int[] stateTimeOut = iconIds;
                if (canChangeSettings()) {
                    // Steps one past the current index and wraps at the icon count; with four
                    // icons, index 3 goes to 0.
                    int nextState = (getCurrentState() + 1) % stateTimeOut.length;
                    // timeout in seconds, -1 means the screen never turns off
                    int timeout = -1;
                    switch (nextState) {
                        case 0:
                            timeout = 10;
                            break;
                        case 1:
                            timeout = 30;
                            break;
                        case 2:
                            timeout = 60;
                            break;
                        case 3:
                            timeout = 300;
                            break;
                        case 4:
                            timeout = 600;
                            break;

                    }

                    // A negative timeout writes 0 on API 23 and later and timeout times 1000 below
                    // it; for index 1 that is 30 times 1000 = 30000 ms.
                    if (timeout < 0 && android.os.Build.VERSION.SDK_INT >= 23) {
                        Settings.System
                                .putInt(
                                        context.getContentResolver(),
                                        "screen_off_timeout", 0);
                    } else {
                        Settings.System
                                .putInt(
                                        context.getContentResolver(),
                                        "screen_off_timeout", timeout * 1000);
                    }

                    if (nextState >= 0 && nextState < stateTimeOut.length) {
                        imageView.setImageResource(stateTimeOut[nextState]);
                    }

                    // The timeout bypasses setState, so the index is stored here after the write
                    // and the redraw.
                    state = nextState;
                }
                break;
        }
    }

    public int getCurrentState() {
        int i = switchType;
        int j = 3;
        Context context = this.context;
        switch (i) {
            case 0:
                int lj = 0;
                ContentResolver cr = context.getContentResolver();
                // A missing value makes parseInt get null and throw NumberFormatException, so the
                // result stays 0.
                String strSIM = Settings.System.getString(cr, "airplane_mode_on");
                try {
                    lj = Integer.parseInt(strSIM);
                } catch (NumberFormatException e) {
                }
                return lj;
            case 1:
                try {
                    int l;
                    // Auto mode (1) stands in as -1 so the test below maps it to index 3, the auto
                    // icon.
                    if (android.provider.Settings.System.getInt(context.getContentResolver(), "screen_brightness_mode") == 1) {
                        l = -1;
                    } else {
                        l = android.provider.Settings.System.getInt(context.getContentResolver(), "screen_brightness");
                    }
                    // Levels map to 0 up to 96, 1 up to 160 and 2 above; setState's 64, 128 and
                    // 192 read back as 0, 1 and 2.
                    if (l <= 0) {
                        j = 3;
                    } else if (l <= 96) {
                        j = 0;
                    } else if (l <= 160) {
                        j = 1;
                    } else if (l > 160) {
                        j = 2;
                    } else {
                        j = state;
                    }
                } catch (android.provider.Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                    // A missing key keeps the last index this object stored.
                    j = state;
                }
                break;

            case 3:
                int screenTimeout = -1;
                try {
                    screenTimeout =  Settings.System.getInt(context.getContentResolver(), android.provider.Settings.System.SCREEN_OFF_TIMEOUT);
                } catch (android.provider.Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }
                // The timeout is read in milliseconds and divided to whole seconds, truncating.
                // For example, 45000 ms gives 45 and index 2. Up to 10 s gives 0, up to 30 gives
                // 1, up to 60 gives 2, up to 300 gives 3 and above 300 gives 4. A missing setting
                // leaves -1 ms, which divides to 0 and reads as index 0. 0 ms, which the tile
                // writes for never on API 23 and later, reads as index 5, as negative values do.
                int switchIndex = (screenTimeout / 1000);
                if (switchIndex < 0 || screenTimeout == 0) {
                    j = 5;
                } else if (switchIndex <= 10) {
                    j = 0;
                } else if (switchIndex <= 30) {
                    j = 1;
                } else if (switchIndex <= 60) {
                    j = 2;
                } else if (switchIndex > 300) {
                    j = 4;
                } else {
                    j = 3;
                }
                break;

            default:
                try {
                    // Types without their own case, 2 and 4 included, return the raw
                    // accelerometer_rotation value; a missing key counts as on (1).
                    j = Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation");
                } catch (android.provider.Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                    j = 1;
                }
                break;
        }
        return j;
    }

    public void setState(int i) {
        Activity context;
        int j;
        context = this.context;
        j = switchType;
        switch (j) {
            case 0:
                // The index is recorded before the write, so a failing write still leaves state
                // set.
                state=i;
                Settings.System.putInt(context.getContentResolver(), "airplane_mode_on", i);

                // Broadcast the airplane mode change
                Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
                intent.putExtra("state", i == 1);
                // If sending the change broadcast throws, the user is sent to the wireless
                // settings screen instead.
                try {
                    context.sendBroadcast(intent);
                } catch (Exception ex) {
                    context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;

            default:
                // Enabling first stores the display's current rotation in user_rotation, then
                // turns accelerometer rotation on.
                if (i == 1) {
                    int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
                    Settings.System.putInt(context.getContentResolver(), "user_rotation", rotation);
                }
                if (i == 1) {
                    Settings.System.putInt(context.getContentResolver(), "accelerometer_rotation", 1);
                } else {
                    Settings.System.putInt(context.getContentResolver(), "accelerometer_rotation", 0);
                }
                state = i;
                break;

            case 1:
                int brightness = 1;
                // Index 0 forces manual mode with level 64; 1 and 2 write only 128 and 192,
                // reached by the click cycle after 0 set manual mode; 3 sets auto mode and leaves
                // the level at 1.
                switch (i) {
                    case 0:
                        android.provider.Settings.System.putInt(context.getContentResolver(), "screen_brightness_mode", 0);
                        brightness = 64;
                        break;

                    case 1:
                        brightness = 128;
                        break;

                    case 2:
                        brightness = 192;
                        break;

                    case 3:
                        android.provider.Settings.System.putInt(context.getContentResolver(), "screen_brightness_mode", 1);
                        break;
                }
                // The level is written in every case, then notifyChange tells observers of the
                // brightness URI, this tile's own included.
                android.provider.Settings.System.putInt(context.getContentResolver(), "screen_brightness", brightness);
                Uri uri = Settings.System.getUriFor("screen_brightness");
                context.getContentResolver().notifyChange(uri, null);
                // The activity window gets the new level at once, for example 128 / 255 ≈ 0.502,
                // and follows the system again (-1) in auto mode.
                // This step is skipped when the brand string equals "samsung".
                if (!TextUtils.equals(android.os.Build.BRAND, "samsung")) {
                    WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
                    layoutParams.screenBrightness = i == 3 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : brightness / 255.0F;
                    context.getWindow().setAttributes(layoutParams);
                }
                state = i;
                break;

        }
    }
}
