package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.bean.IconConfig;

import java.util.ArrayList;

/**
 * An icon-studio editor page: the icon being edited, its menu items shown in a row, and the
 * listener a tapped item goes to.
 */
public abstract class BaseFragment extends Fragment {
    public OnOptionListener optionListener;
    public IconConfig iconConfig;
    public final ArrayList iconItems = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView menu = new RecyclerView(inflater.getContext());
        menu.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.HORIZONTAL, false));
        menu.setAdapter(new MultiTypeListAdapter(this, 0));
        return menu;
    }
}
