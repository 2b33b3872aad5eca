package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose screen closes once the theme it applies has been applied.
 */
public class HostFragment extends Fragment {
}
