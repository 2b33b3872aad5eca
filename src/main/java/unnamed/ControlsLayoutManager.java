package unnamed;

import android.view.View;

/**
 * The player controls whose show and hide animations ControlsVisibilityListener follows.
 */
public abstract class ControlsLayoutManager {
    public View controlsBackground;
    public View centerControls;
    public View minimalControls;
    public View basicControls;
    public View extraControlsScrollView;
    public View timeBar;
    public boolean isMinimalMode;

    public abstract void setUxState(int uxState);
}
