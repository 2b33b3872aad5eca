package unnamed;

import android.graphics.Canvas;

/**
 * One live effect drawn over the wallpaper: it is sized, drawn frame by frame, paused and
 * released.
 */
public abstract class LiveEffectRenderer {
    public abstract void draw(Canvas canvas);

    public abstract void onSizeChanged(int width, int height);

    public abstract void onPause();

    public abstract void release();
}
