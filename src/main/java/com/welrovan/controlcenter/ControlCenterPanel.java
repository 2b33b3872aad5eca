package com.welrovan.controlcenter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import com.jallevia.switchwidget.SwitchViewImageView;

import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.x.launcher.R;

import java.util.List;

import musicplayer.MusicControlView;
import musicplayer.MusicPlayComponentView;
import unnamed.BuildFlags;
import unnamed.ControlCenterToggleListener;
import unnamed.LauncherHelper2;
import unnamed.LayoutInflaterUtil;
import unnamed.ListUtils2;
import unnamed.PanelCallback;
import unnamed.WifiSwitchController;

/**
 * The control centre panel: its night-mode switch and its automatic-brightness switch, each shown
 * in its current state and handled by a ControlCenterToggleListener, and its music tile, whose
 * long press shows the music player (whose play button plays and pauses): in place of the content
 * when the panel is compact, else by expanding the panel. In the control centre's overlay window it fades in when shown and out when
 * closed. Below its switches are the apps chosen for it on the controls screen.
 */
public class ControlCenterPanel extends LinearLayout {
    public final Context context;
    public boolean nightModeChanged;
    public final Switch nightModeSwitch;
    public final Switch brightnessSwitch;
    public static final int MODE_NORMAL = 0;
    public static final int MODE_COMPACT = 1;
    public static final int MODE_EXPANDED = 2;
    public int mode;
    public final LinearLayout contentView;
    public final MusicControlView musicControl;
    /** Holds the music player, shown by a long press on the music tile. */
    public final LinearLayout musicView;
    public WindowManager windowManager;
    /** The controller of the playing media session, found when the panel opens. */
    public MediaController musicController;
    public final MusicPlayComponentView musicPlayView;
    public final WifiSwitchController wifiSwitch;
    /** Whether the panel is open over the screen. */
    public boolean isExpanded;

    /** A panel for the control centre's overlay window. */
    public ControlCenterPanel(Context context, boolean overlay) {
        this(context, (AttributeSet) null);
    }

    public ControlCenterPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        this.contentView = new LinearLayout(context);
        this.contentView.setOrientation(VERTICAL);
        addView(this.contentView);
        this.musicView = new LinearLayout(context);
        this.musicView.setVisibility(GONE);
        addView(this.musicView);
        this.nightModeSwitch = addSwitch(R.string.night_mode,
                PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_night_mode_enable", false),
                new ControlCenterToggleListener(this, 0));
        this.brightnessSwitch = addSwitch(R.string.switch_brightnessswitch,
                Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                new ControlCenterToggleListener(this, 1));
        SwitchViewImageView wifiView = new SwitchViewImageView(context);
        this.contentView.addView(wifiView);
        this.wifiSwitch = new WifiSwitchController(this, context);
        this.wifiSwitch.getImageId(wifiView);
        wifiView.setOnClickListener(v -> this.wifiSwitch.onClicked());
        wifiView.setOnLongClickListener(v -> {
            this.wifiSwitch.onLongClicked();
            return true;
        });
        this.musicControl = new MusicControlView(context);
        this.musicControl.setText(R.string.music);
        this.musicControl.panelCallback = new PanelCallback(this);
        this.contentView.addView(this.musicControl);
        this.musicPlayView = new MusicPlayComponentView(context);
        this.musicPlayView.playButton.panelCallback = this.musicControl.panelCallback;
        this.musicView.addView(this.musicPlayView);
        // The apps chosen on the controls screen, in its order (ControlCenterControlsSetting); a tap opens one.
        PackageManager pm = context.getPackageManager();
        for (ComponentName app : ListUtils2.loadControlOrder(context)) {
            TextView control = new TextView(context);
            try {
                control.setText(pm.getActivityInfo(app, 0).loadLabel(pm));
            } catch (PackageManager.NameNotFoundException e) {
                // An app removed since it was chosen is left out.
                continue;
            }
            control.setOnClickListener(v -> {
                BuildFlags.startActivitySafely(context, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(app));
                // The service closes the panel and puts its button back, as the Wi-Fi tile's long press does.
                context.sendBroadcast(new Intent(LayoutInflaterUtil.buildAction(context, new StringBuilder(), ".service_close_control_center")).setPackage(context.getPackageName()));
                closePanel();
            });
            this.contentView.addView(control);
        }
    }

    /** Whether the launcher may read the media sessions (notification listener access). */
    public static boolean hasPermission(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** Opens the notification access settings and closes the panel. */
    public static void requestPermission(ControlCenterPanel panel) {
        BuildFlags.startActivitySafely(panel.context, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        panel.closePanel();
    }

    /** Starts the music app and closes the panel. */
    public void openMusicApp(String packageName) {
        Intent launch = packageName == null ? null : this.context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            BuildFlags.startActivitySafely(this.context, launch);
        }
        closePanel();
    }

    /** Hides the panel. */
    public void closePanel() {
        setVisibility(GONE);
    }

    public static boolean isCompact(int mode) {
        return mode == MODE_COMPACT;
    }

    /** Expands the panel to show the music player below its content. */
    public static void expand(ControlCenterPanel panel) {
        panel.mode = MODE_EXPANDED;
        panel.musicView.setVisibility(View.VISIBLE);
    }

    /** Opens the panel: it fades in. */
    public void show() {
        this.isExpanded = true;
        // Once a music player is chosen from the tile's list, the tile opens it (type 2); until then it lists them (type 1).
        this.musicControl.controlType = LauncherHelper2.getMusicPackageName(this.context) == null ? 1 : 2;
        if (hasPermission(this.context)) {
            List<MediaController> sessions = ((MediaSessionManager) this.context.getSystemService(Context.MEDIA_SESSION_SERVICE))
                    .getActiveSessions(new ComponentName(this.context, ShowBadgeListenerService.class));
            this.musicController = sessions.isEmpty() ? null : sessions.get(0);
        }
        animate().alpha(1f).setDuration(200).start();
    }

    /** The fade-out that closes the panel. */
    public Animator getCloseAnimator() {
        return ObjectAnimator.ofFloat(this, View.ALPHA, getAlpha(), 0f).setDuration(200);
    }

    public void startAnimator(Animator animator) {
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.wifiSwitch.cleanUp();
    }

    /** Closes the panel: faded out when animate, else at once. */
    public void close(boolean animate) {
        this.isExpanded = false;
        if (animate) {
            startAnimator(getCloseAnimator());
        } else {
            setAlpha(0f);
        }
    }

    private Switch addSwitch(int label, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        Switch view = new Switch(getContext());
        view.setText(label);
        view.setChecked(checked);
        view.setOnCheckedChangeListener(listener);
        this.contentView.addView(view);
        return view;
    }
}
