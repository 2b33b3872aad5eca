/*
 * Handles taps on the music control area of the control-center panel by opening the list of
 * supported audio apps, opening a music app, or toggling playback. The click reads the view's
 * panelCallback and controlType at tap time, so both must be set before a tap has any effect, and
 * a null callback makes the tap do nothing. Every branch first checks the panel's permission; when
 * it is missing, the tap only requests it and does nothing else. The action value picks between
 * two routings of the same controlType values.
 */
package unnamed;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.welrovan.controlcenter.ControlCenterPanel;

import musicplayer.MusicControlView;
import musicplayer.MusicPlayComponentView;

import settings.AllSupportAudioAppActivity;

public final class MusicControlClickListener implements View.OnClickListener {
    /**
     * Non-zero makes type 3 toggle playback; zero sends types 2 and 3 alike to the music app and
     * falls back to the app list when no music package is found.
     */
    public final int action;
    public final MusicControlView controlMusic;

    public MusicControlClickListener(MusicControlView musicControlView, int i) {
        this.action = i;
        this.controlMusic = musicControlView;
    }

    @Override
    public final void onClick(View view) {
        // controlType values other than 1, 2 and 3 do nothing in either routing.
        if (this.action != 0) {
            MusicControlView musicControlView = this.controlMusic;
            PanelCallback callback = musicControlView.panelCallback;
            if (callback != null) {
                int controlMusicType = musicControlView.controlType;
                ControlCenterPanel controlCenterPanel = callback.panel;
                if (!ControlCenterPanel.hasPermission(controlCenterPanel.context)) {
                    ControlCenterPanel.requestPermission(controlCenterPanel);
                } else if (controlMusicType == 1) {
                    Intent appListIntent = new Intent(controlCenterPanel.context, AllSupportAudioAppActivity.class);
                    appListIntent.putExtra("isOpenByCenter", true);
                    // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a context that is
                    // not an activity.
                    appListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BuildFlags.startActivitySafely(controlCenterPanel.context, appListIntent);
                    controlCenterPanel.closePanel();
                } else if (controlMusicType == 2) {
                    controlCenterPanel.openMusicApp(LauncherHelper2.getMusicPackageName(controlCenterPanel.context));
                } else if (controlMusicType == 3 && controlCenterPanel.musicController != null) {
                    controlCenterPanel.musicPlayView.playButton.animate().scaleX(0.8F).scaleY(0.8F).setDuration(500L).start();
                    MusicPlayComponentView.sendMediaKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                }
            }
        } else {
            MusicControlView musicControlView2 = this.controlMusic;
            PanelCallback callback2 = musicControlView2.panelCallback;
            if (callback2 != null) {
                int controlMusicType2 = musicControlView2.controlType;
                ControlCenterPanel controlCenterPanel2 = callback2.panel;
                if (!ControlCenterPanel.hasPermission(controlCenterPanel2.context)) {
                    ControlCenterPanel.requestPermission(controlCenterPanel2);
                } else {
                    // Built before the type check so the type 1 path and the null-package fallback
                    // below can start the same intent.
                    Intent appListIntent = new Intent(controlCenterPanel2.context, AllSupportAudioAppActivity.class);
                    appListIntent.putExtra("isOpenByCenter", true);
                    appListIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (controlMusicType2 == 1) {
                        BuildFlags.startActivitySafely(controlCenterPanel2.context, appListIntent);
                        controlCenterPanel2.closePanel();
                    } else if (controlMusicType2 == 2 || controlMusicType2 == 3) {
                        String musicPackageName = LauncherHelper2.getMusicPackageName(controlCenterPanel2.context);
                        // With no music package found, the tap falls back to the supported-app
                        // list. For example, type 3 with a null package opens the list and closes
                        // the panel instead of opening a player.
                        if (musicPackageName == null) {
                            BuildFlags.startActivitySafely(controlCenterPanel2.context, appListIntent);
                            controlCenterPanel2.closePanel();
                        } else {
                            controlCenterPanel2.openMusicApp(musicPackageName);
                        }
                    }
                }
            }
        }
    }
}
