/*
 * Feeds the main activity's pager with fragments looked up by position in the list held by the
 * activity's pages value, with the page count fixed at three.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.iconlib.edit.studio.MainActivity;

import java.util.List;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity activity, FragmentManager fragmentManager) {
        // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        super(fragmentManager, 1);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The fixed count means the pages list must hold at least three fragments, or
        // get(position) throws.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        Object pageList = activity.pages.getValue();
        return (Fragment) ((List) pageList).get(position);
    }
}
