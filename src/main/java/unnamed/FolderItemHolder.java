/*
 * Holds two text views, a count and a layout container, with no logic.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class FolderItemHolder {
	public TextView title, subtitle;
	public int count;
	public LinearLayout container;
}
