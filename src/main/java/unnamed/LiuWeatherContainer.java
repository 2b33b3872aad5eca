package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import com.jallevia.launcher.LauncherKKWidgetHostView;
import com.weather.widget.LiuDigtalClock;

/**
 * The weather clock widget (8094): holds the weather clock (clockView) the factory puts in it.
 */
public class LiuWeatherContainer extends LauncherKKWidgetHostView {
    public LiuDigtalClock clockView;

    public LiuWeatherContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new wallpaper: the clock recolours itself for it. */
    @Override
    public void onWallpaperChange() {
        super.onWallpaperChange();
        if (this.clockView != null) {
            this.clockView.onWallpaperChange();
        }
    }
}
