/*
 * Turns the filter popup's tag choices into the screen's filter on a tap. It rebuilds
 * activity.filterNames from the text of every selected child in the four groups, closes the popup,
 * and then has the activity reload its data and redraw.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.util.FlowLayout;

/** The filter popup's confirm button: the selected tags of its four groups become the filter. */
public final class FilterConfirmListener implements View.OnClickListener {
    public final NewThemeTabActivity activity;
    public final FlowLayout[] groups;
    public final PopupWindow popup;

    public FilterConfirmListener(NewThemeTabActivity activity, FlowLayout main, FlowLayout style, FlowLayout shape,
            FlowLayout color, PopupWindow popup) {
        this.activity = activity;
        // The array order (main, style, shape, colour) fixes the order in which names are added.
        this.groups = new FlowLayout[]{main, style, shape, color};
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Cleared first, so tags deselected since the last confirm drop out.
        this.activity.filterNames.clear();
        for (FlowLayout group : this.groups) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).isSelected()) {
                    // Each selected child is cast to TextView; any other selected view type would
                    // throw ClassCastException.
                    this.activity.filterNames.add(((TextView) group.getChildAt(i)).getText().toString());
                }
            }
        }
        this.popup.dismiss();
        // Reloading after the names are rebuilt makes the reload use the new filter.
        this.activity.reloadData();
        this.activity.updateViews();
    }
}
