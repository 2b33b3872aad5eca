package unnamed;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.IconConfig;

/**
 * An icon-studio editor page: the icon being edited, and the listener its menu items go to.
 */
public abstract class BaseFragment extends Fragment {
    public OnOptionListener optionListener;
    public IconConfig iconConfig;
}
