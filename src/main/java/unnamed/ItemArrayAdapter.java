package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

import java.util.List;

public final class ItemArrayAdapter extends ArrayAdapter {


	@Override
	public final View getView(int position, View view, ViewGroup viewGroup) {
		if (view == null) {
			// Inflates layoutResId, not the constructor's resource, so it must be set first. A
			// null parent means the list supplies no layout params.
			view = LayoutInflater.from(getContext()).inflate(this.layoutResId, null, false);
		}
		IconTextItem item = (IconTextItem) getItem(position);
		((TextView) view.findViewById(R.id.text)).setText(item.label);
		ImageView imageView = (ImageView) view.findViewById(R.id.icon);
		// Cleared first, so a recycled view never keeps the previous row's icon when setting the
		// new one throws.
		imageView.setImageDrawable(null);
		try {
			imageView.setImageDrawable(item.icon);
		} catch (Exception e) {
		}
		return view;
	}

	/**
	 * Stays 0 unless assigned.
	 */
	public int layoutResId;

	public ItemArrayAdapter(Context context, int resource, List objects) {
		super(context, resource, objects);
	}
}
