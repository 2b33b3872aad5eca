/*
 * Forwards each progress change of a seek bar to a SettingListener under one fixed setting name;
 * touch start and stop do nothing.
 */
package unnamed;

import android.widget.SeekBar;

/** Tells a named setting its new value as its seek bar moves. */
public final class NamedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final String name;
    private final SettingListener settings;

    public NamedSeekBarListener(String name, SettingListener settings) {
        this.name = name;
        this.settings = settings;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so changes made in code are forwarded too.
        this.settings.applySetting(this.name, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
