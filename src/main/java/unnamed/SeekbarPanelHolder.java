/*
 * Abstract view holder that keeps final references to one panel's controls: size, alpha, rotation
 * and scale seekbar containers plus a material toggle switch. All of them are set once in the
 * constructor, and the holder always passes mode 0 to BaseViewHolder.
 */
package unnamed;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;

/**
 * Holder class for seek bar
 */
public abstract class SeekbarPanelHolder extends BaseViewHolder {

    public static final int DEFAULT_MODE = 0;

    public final SeekbarContainerView alphaSeekbar;
    public final SeekbarContainerView scaleSeekbar;
    public final SeekbarContainerView rotationSeekbar;
    public final SwitchMaterial toggleSwitch;
    public final SeekbarContainerView sizeSeekbar;

    public SeekbarPanelHolder(Object editorContext, View itemView, SeekbarContainerView sizeSeekbar, SwitchMaterial toggleSwitch,
                              SeekbarContainerView alphaSeekbar, SeekbarContainerView rotationSeekbar,
                              SeekbarContainerView scaleSeekbar) {
        // The editor context comes first among the constructor's parameters but is passed third to
        // the base class, after the mode and the item view.
        super(DEFAULT_MODE, itemView, editorContext);
        this.sizeSeekbar = sizeSeekbar;
        this.toggleSwitch = toggleSwitch;
        this.alphaSeekbar = alphaSeekbar;
        this.rotationSeekbar = rotationSeekbar;
        this.scaleSeekbar = scaleSeekbar;
    }

}
