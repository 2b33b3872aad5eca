package unnamed;

import android.view.View;

/**
 * A tap on a menu item of an icon-studio editor page: hands the item at its position to the
 * page's option listener.
 */
public final class IconItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final BaseFragment fragment;

    public IconItemClickListener(int position, int kind, BaseFragment fragment) {
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.optionListener.onMenuItemSelected((IconEditItem) this.fragment.iconItems.get(this.position));
    }
}
