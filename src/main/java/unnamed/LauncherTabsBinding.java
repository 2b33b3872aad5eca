/*
 * Data binding for a tab screen with a fragment container and a radio group of theme, wallpaper,
 * live wallpaper and mine tabs. The constructor maps the view tree by the ids in bindingIds, keeps
 * the four buttons and the group as fields, and flags a rebind; executeBindings has nothing to
 * bind and only clears pendingFlags, which hasPendingBindings reads under the same lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.model.x.launcher.R;

public final class LauncherTabsBinding extends BaseViewHolder {

	public static final SparseIntArray bindingIds;

	public final AppCompatRadioButton liveWallpaperTab;
	public final AppCompatRadioButton mineTab;
	public final RadioGroup radioGroup;
	public final AppCompatRadioButton themeTab;
	public final AppCompatRadioButton wallpaperTab;

	public long pendingFlags;

	static {
		// Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root
		// ConstraintLayout, as the cast below shows, so seven slots cover it and ids 1 to 6.
		SparseIntArray sparseIntArray = bindingIds = new SparseIntArray();
		sparseIntArray.put(R.id.fragment, 1);
		sparseIntArray.put(R.id.radio_group, 2);
		sparseIntArray.put(R.id.theme_tab, 3);
		sparseIntArray.put(R.id.wallpaper_tab, 4);
		sparseIntArray.put(R.id.live_wallpaper_tab, 5);
		sparseIntArray.put(R.id.mine_tab, 6);
	}

	public LauncherTabsBinding(View view) {
		super(0, view, null);
		Object[] mapBindings = BaseViewHolder.mapBindings(view, 7, null, bindingIds);
		FragmentContainerView fragmentContainerView = (FragmentContainerView) mapBindings[1];
		AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) mapBindings[5];
		AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) mapBindings[6];
		RadioGroup radioGroup = (RadioGroup) mapBindings[2];
		View view2 = (ConstraintLayout) mapBindings[0];
		AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) mapBindings[3];
		AppCompatRadioButton appCompatRadioButton4 = (AppCompatRadioButton) mapBindings[4];
		this.liveWallpaperTab = appCompatRadioButton;
		this.mineTab = appCompatRadioButton2;
		this.radioGroup = radioGroup;
		this.themeTab = appCompatRadioButton3;
		this.wallpaperTab = appCompatRadioButton4;
		this.pendingFlags = -1L;
		view2.setTag(null);
		setRootTag(view);
		synchronized (this) {
			// Starts at -1 and is then set to 1 under the lock, so hasPendingBindings reports true
			// until executeBindings runs.
			this.pendingFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.pendingFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.pendingFlags == 0L)
				return false;
		}
		return true;
	}
}
