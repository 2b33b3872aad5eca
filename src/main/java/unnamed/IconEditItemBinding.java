/*
 * Looks up the item layout's title and icon views once per row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

/**
 * Binding of lib_icon_edit_item_layout: one menu item of an icon-studio editor page.
 */
public final class IconEditItemBinding extends BaseViewHolder {
    public final TextView titleText;
    public final ImageView iconImage;

    public IconEditItemBinding(View root) {
        super(0, root, null);
        this.titleText = root.findViewById(R.id.title_text);
        this.iconImage = root.findViewById(R.id.icon_image);
        setRootTag(root);
    }

    /**
     * Nothing is bound through variables, so executeBindings does nothing and no binding is ever
     * pending.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
