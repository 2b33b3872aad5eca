/*
 * Binds the views of one inflated item by id. bindingIds gives each id a slot number, mapBindings
 * fills a six-slot array from the root, and the constructor reads slots 1 to 5 into typed fields
 * and clears the tag of slot 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

/**
 * Binding of wallpaper_feed_item_view: a wallpaper's image with an overlay over it, its download
 * count, its badge and its heart.
 */
public final class FeedItemBinding extends BaseViewHolder {
    /**
     * Id-to-slot table, filled once in the static block and passed to mapBindings; each number is
     * the array index its view is read from below.
     */
    public static final SparseIntArray bindingIds = new SparseIntArray();
    public final ImageView imageView;
    public final View overlay;
    public final TextView countText;
    public final ImageView favoriteButton;
    public final ImageView badgeView;

    static {
        bindingIds.put(R.id.image_view, 1);
        bindingIds.put(R.id.overlay, 2);
        bindingIds.put(R.id.count_text, 3);
        bindingIds.put(R.id.favorite_button, 4);
        bindingIds.put(R.id.badge_view, 5);
    }

    public FeedItemBinding(View root) {
        super(0, root, null);
        // Six slots cover indexes 0 to 5. Slot 0 has no entry in bindingIds and is cast to a View
        // below.
        Object[] bindings = mapBindings(root, 6, null, bindingIds);
        this.imageView = (ImageView) bindings[1];
        this.overlay = (View) bindings[2];
        this.countText = (TextView) bindings[3];
        this.favoriteButton = (ImageView) bindings[4];
        this.badgeView = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * The binding declares no variables, so nothing is ever pending and executeBindings has no
     * work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
