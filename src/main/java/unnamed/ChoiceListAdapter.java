/*
 * Backs a single-choice list with two parallel arrays: values gives each row's id and decides its
 * check mark, and labels gives its text. The list asks getCount for the row count, then getView
 * for each position, which reuses a recycled row or inflates the platform's single-choice row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/**
 * The rows of a single-choice dialog: one label per value, the row of the current value checked.
 */
public class ChoiceListAdapter extends BaseAdapter {
    public final Context context;
    /**
     * The row count comes from values, so labels must hold at least as many entries or getItem and
     * getView throw.
     */
    public final int[] values;
    public final int checkedValue;
    public final String[] labels;

    /** mode 1 draws the rows with the platform's single-choice check mark. */
    public ChoiceListAdapter(Context context, int[] values, int checkedValue, String[] labels, int mode) {
        this.context = context;
        this.values = values;
        this.checkedValue = checkedValue;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return this.values.length;
    }

    @Override
    public Object getItem(int position) {
        return this.labels[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's value, not its position, so an item-click callback receiving this id
        // gets the chosen value directly.
        return this.values[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = (CheckedTextView) (convertView != null ? convertView
                : View.inflate(this.context, android.R.layout.simple_list_item_single_choice, null));
        row.setText(this.labels[position]);
        // Only rows whose value equals checkedValue are checked: values {1, 2, 3} with
        // checkedValue 2 checks only position 1, and a value not in the array checks none.
        row.setChecked(this.values[position] == this.checkedValue);
        return row;
    }
}
