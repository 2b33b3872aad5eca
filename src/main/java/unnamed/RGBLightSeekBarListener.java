/*
 * Updates the RGB light settings activity whenever a seek bar moves. Each accepted progress value
 * is stored both on the activity and on the effect obtained from its rgbLightView, which is then
 * refreshed or given the new duration. Some values are filtered or transformed on the way:
 * duration comes from a formula, inner radius has a floor, and duration ignores the top of the
 * range. Touch start and stop do nothing for any type, so changes take effect live as the bar
 * moves.
 */
package unnamed;

import android.widget.SeekBar;

import com.liveeffectlib.rgbLight.RGBLightSettingActivity;

// Shared seek bar listener for the RGB light settings screen; type selects which value the bar edits.
public final class RGBLightSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 edits line width, 1 corner radius, 2 line length, 3 animation duration, and any other
     * value inner radius.
     */
    public final int type;
    public final RGBLightSettingActivity activity;

    public RGBLightSeekBarListener(RGBLightSettingActivity rGBLightSettingActivity, int i) {
        this.type = i;
        this.activity = rGBLightSettingActivity;
    }

    private final void startTrackingLineWidth(SeekBar seekBar) {
    }

    private final void stopTrackingLineWidth(SeekBar seekBar) {
    }

    private final void startTrackingCornerRadius(SeekBar seekBar) {
    }

    private final void stopTrackingCornerRadius(SeekBar seekBar) {
    }

    private final void startTrackingLineLength(SeekBar seekBar) {
    }

    private final void stopTrackingLineLength(SeekBar seekBar) {
    }

    private final void startTrackingDuration(SeekBar seekBar) {
    }

    private final void stopTrackingDuration(SeekBar seekBar) {
    }

    private final void startTrackingInnerRadius(SeekBar seekBar) {
    }

    private final void stopTrackingInnerRadius(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0:
                RGBLightSettingActivity rGBLightSettingActivity = this.activity;
                // The activity copy is updated unconditionally, while the effect is touched and
                // refreshed only when its width actually differs.
                rGBLightSettingActivity.lineWidth = i;
                RGBLightEffect rGBLight = rGBLightSettingActivity.rgbLightView.getRGBLight();
                if (rGBLight.lineWidth != i) {
                    rGBLight.lineWidth = i;
                    rGBLight.refresh();
                    return;
                }
                return;
            case 1:
                RGBLightSettingActivity rGBLightSettingActivity2 = this.activity;
                rGBLightSettingActivity2.cornerRadius = i;
                RGBLightEffect rGBLight2 = rGBLightSettingActivity2.rgbLightView.getRGBLight();
                if (rGBLight2.cornerRadius != i) {
                    rGBLight2.cornerRadius = i;
                    rGBLight2.refresh();
                    return;
                }
                return;
            case 2:
                RGBLightSettingActivity rGBLightSettingActivity3 = this.activity;
                rGBLightSettingActivity3.lineLength = i;
                RGBLightEffect rGBLight3 = rGBLightSettingActivity3.rgbLightView.getRGBLight();
                // Unlike width and radius, length is assigned and refreshed even when unchanged.
                rGBLight3.lineLength = i;
                rGBLight3.refresh();
                return;
            case 3:
                RGBLightSettingActivity rGBLightSettingActivity4 = this.activity;
                // Progress 0 is handled separately and gives duration 0, where the formula would
                // give 10000.
                if (i == 0) {
                    rGBLightSettingActivity4.animDuration = 0;
                    rGBLightSettingActivity4.rgbLightView.getRGBLight().setAnimDuration(rGBLightSettingActivity4.animDuration);
                    return;
                } else if (i <= 90) {
                    // Higher progress means a shorter duration.
                    rGBLightSettingActivity4.animDuration = (100 - i) * 100;
                    // From the formula above, progress 1 gives 9900, 40 gives 6000 and 90 gives
                    // 1000.
                    rGBLightSettingActivity4.rgbLightView.getRGBLight().setAnimDuration(rGBLightSettingActivity4.animDuration);
                    return;
                } else {
                    // Progress above 90 is ignored, so the duration keeps its previous value.
                    return;
                }
            default:
                RGBLightSettingActivity rGBLightSettingActivity5 = this.activity;
                // Only progress above 10 is accepted; dragging to 10 or below leaves both the
                // stored and the applied radius at whatever was last set.
                if (i > 10) {
                    rGBLightSettingActivity5.innerRadius = i;
                    RGBLightEffect rGBLight4 = rGBLightSettingActivity5.rgbLightView.getRGBLight();
                    if (rGBLight4.innerRadius != i) {
                        rGBLight4.innerRadius = i;
                        rGBLight4.refresh();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            default:
                return;
        }
    }
}
