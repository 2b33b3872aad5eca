/*
 * Finds the picture and action button by id once, in the constructor; the binding holds no
 * variables, so executeBindings has nothing to do and nothing is ever pending.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.model.x.launcher.R;

/**
 * Binding of wallpaper_wall_preview_image_item: one picture of the wallpaper-wall guide and its action button.
 */
public final class WallpaperGuideBinding extends BaseViewHolder {
    public final ImageView image;
    public final ImageView actionView;

    public WallpaperGuideBinding(View root) {
        // The third argument is null, so no binding component is passed on.
        super(0, root, null);
        this.image = root.findViewById(R.id.image);
        this.actionView = root.findViewById(R.id.action_view);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
