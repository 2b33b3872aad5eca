package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose screen closes once the theme it applies has been applied, or that reloads
 * its content after a change.
 */
public class HostFragment extends Fragment {

    /** Rebuilds this fragment's view by detaching and attaching it again. */
    public void refresh() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().detach(this).attach(this).commitAllowingStateLoss();
        }
    }
}
