/*
 * Shifts a view's translation X by one container width: direction 0 moves toward the start edge
 * (left, or right under layout direction 1, RTL); any other moves right.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SlideTranslation extends StoragePaths {

	public final int direction;

	public SlideTranslation(int direction) {
		super();
		this.direction = direction;
	}

	@Override
	public final float computeTranslation(ViewGroup viewGroup, View view) {
		switch (this.direction) {
			case 0:
				return viewGroup.getLayoutDirection() == 1 ? view.getTranslationX() + viewGroup.getWidth()
						: view.getTranslationX() - viewGroup.getWidth();
			default:
				return view.getTranslationX() + viewGroup.getWidth();
		}
	}
}
