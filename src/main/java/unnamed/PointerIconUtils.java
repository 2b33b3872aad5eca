/*
 * Static helper that sets a pointer icon on a view by direct delegation.
 */
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public abstract class PointerIconUtils {

	public static void setIcon(View view, PointerIcon pointerIcon) {
		view.setPointerIcon(pointerIcon);
	}
}
