package unnamed;

import android.content.Context;

import com.jallevia.switchwidget.SwitchViewImageView;

/**
 * One tile of the control centre: shows its state on the tile's image view, toggles on a click,
 * opens its settings on a long click, and stops listening on cleanUp.
 */
public abstract class ControlSwitch {
    public final Context context;

    public ControlSwitch(Context context) {
        this.context = context;
    }

    public abstract void getImageId(SwitchViewImageView switchView);

    public abstract void cleanUp();

    public abstract void onLongClicked();

    public abstract void onClicked();
}
