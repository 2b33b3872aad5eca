package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

/**
 * Binding of wallpaper_like_view: a wallpaper's heart and its like count.
 */
public final class LikeButtonBinding {
    public final ImageView loveIcon;
    public final TextView loveCount;

    public LikeButtonBinding(View root) {
        this.loveIcon = root.findViewById(R.id.love_icon);
        this.loveCount = root.findViewById(R.id.love_count);
    }
}
