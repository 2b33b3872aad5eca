package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import com.jallevia.launcher.LauncherKKWidgetHostView;

/**
 * The parallax wallpaper widget (8029): holds the wallpaper display view the factory puts in it.
 */
public class ParallaxWallpaperWidget extends LauncherKKWidgetHostView {

    public ParallaxWallpaperWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
