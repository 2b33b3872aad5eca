package unnamed;

import com.jallevia.slidingmenu.custom.SidebarEditActivity;

/**
 * The sidebar editor's shown items, bound by MultiTypeAdapter kind 7; a tap on a row's button
 * hides its item (ActionClickListener kind 7).
 */
public class SidebarItemAdapter extends MultiTypeAdapter {
    public final SidebarEditActivity activity;

    public SidebarItemAdapter(SidebarEditActivity activity) {
        super(activity, 7);
        this.activity = activity;
    }
}
