/*
 * View holder for one row of an app list, with its icon, name and check box. The three views are
 * found by id once, in the constructor, so later binds do no lookups. The binding holds no
 * expressions: executeBindings does nothing and hasPendingBindings always returns false.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

/**
 * Binding of lib_applist_item_layout: one app of the choose-apps list, with its icon, name and check box.
 */
public final class LibApplistItemLayoutBinding extends BaseViewHolder {
    public final ImageView appIcon;
    public final TextView appName;
    public final CheckBox appCheck;

    public LibApplistItemLayoutBinding(View root) {
        super(0, root, null);
        // findViewById returns null when the inflated layout lacks the id, and the field then
        // stays null.
        this.appIcon = root.findViewById(R.id.app_icon);
        this.appName = root.findViewById(R.id.app_name);
        this.appCheck = root.findViewById(R.id.app_check);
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
