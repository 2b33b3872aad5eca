/*
 * Wraps a SeekBar for the ring stream: it starts at the stream's maximum and current volume, and
 * only the user's drags change the volume.
 */
package com.jallevia.switchwidget.util;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * The ring volume slider of the switch widget; it follows the ring volume and sets it.
 */
public class RingtoneSeekBar implements SeekBar.OnSeekBarChangeListener {
    public final AudioManager audioManager;
    public final SeekBar seekBar;

    public RingtoneSeekBar(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.seekBar = new SeekBar(context);
        // Progress counts the stream's own volume steps, so it maps straight to an index: with max
        // 7, progress 3 sets volume 3.
        this.seekBar.setMax(this.audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        this.seekBar.setProgress(this.audioManager.getStreamVolume(AudioManager.STREAM_RING));
        this.seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Flags 0 changes the volume without showing the system volume panel.
            this.audioManager.setStreamVolume(AudioManager.STREAM_RING, progress, 0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
