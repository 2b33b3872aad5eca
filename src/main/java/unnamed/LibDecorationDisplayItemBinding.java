/*
 * View holder for one decoration cell, with its icon, selection mark, add button and delete
 * button. The four image views are found by id once, in the constructor, so later binds do no
 * lookups. The binding holds no expressions: executeBindings does nothing and hasPendingBindings
 * always returns false.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.model.x.launcher.R;

/**
 * Binding of lib_decoration_display_item: one decoration cell with its icon, selection mark, add
 * button and delete button.
 */
public final class LibDecorationDisplayItemBinding extends BaseViewHolder {
    public final ImageView iconView;
    public final ImageView selectedMark;
    public final ImageView addButton;
    public final ImageView deleteButton;

    public LibDecorationDisplayItemBinding(View root) {
        super(0, root, null);
        // findViewById returns null when the inflated layout lacks the id, and the field then
        // stays null.
        this.iconView = root.findViewById(R.id.icon_view);
        this.selectedMark = root.findViewById(R.id.selected_mark);
        this.addButton = root.findViewById(R.id.add_button);
        this.deleteButton = root.findViewById(R.id.delete_button);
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
