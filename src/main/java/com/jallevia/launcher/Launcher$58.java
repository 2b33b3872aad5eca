/*
 * Touch listener that plays the Launcher's scale animation on the add, wallpaper, widget, settings
 * and kk_settings buttons. On a press it also gives haptic feedback when the dock vibration
 * preference is set. It always returns false, so the touch still reaches the view's own click
 * handling.
 */
package com.jallevia.launcher;

import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.data.SettingData;

final class Launcher$58 implements View.OnTouchListener
{
    final Launcher launcher;
    
    public Launcher$58(final Launcher launcher) {
        this.launcher = launcher;
    }
    
    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        if (view.getId() == R.id.add_button || view.getId() == R.id.wallpaper_button || view.getId() == R.id.widget_button
                || view.getId() == R.id.settings_button || view.getId() == R.id.kk_settings_button) {
            Launcher.onclickScaleAnimation(this.launcher, view, event);
        }
        // On press, vibrate if dock vibration is enabled
        if ((event.getAction() & 0xff) == 0) {
            final Uri uri = SettingData.URI_KK_WORKSPACESCREENS_UNNOTIFY;
            if (PreferenceManager.getDefaultSharedPreferences(this.launcher).getBoolean("pref_dock_enable_vibration", false)) {
                view.performHapticFeedback(1);
            }
        }
        return false;
    }
}
