package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.model.x.launcher.R;

/**
 * Binding of wallpaper_feed_item_view: a wallpaper's image with an overlay over it.
 */
public final class FeedItemBinding extends BaseViewHolder {
    public static final SparseIntArray bindingIds = new SparseIntArray();
    public final ImageView imageView;
    public final View overlay;

    static {
        bindingIds.put(R.id.image_view, 1);
        bindingIds.put(R.id.overlay, 2);
    }

    public FeedItemBinding(View root) {
        super(0, root, null);
        Object[] bindings = mapBindings(root, 3, null, bindingIds);
        this.imageView = (ImageView) bindings[1];
        this.overlay = (View) bindings[2];
        ((View) bindings[0]).setTag(null);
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
