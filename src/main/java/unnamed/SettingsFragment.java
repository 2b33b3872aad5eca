package unnamed;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The icon studio's settings page: the icon type (0, 1 or 2, kept as icon_studio_type). A tap on it
 * takes the next type; the new type is shown and the launcher's icons refreshed (DispatchingLambda
 * kind 6).
 */
public class SettingsFragment extends Fragment {
    private TypeView typeView;

    /** Shows the chosen type. */
    public static class TypeView extends TextView {
        public TypeView(android.content.Context context) {
            super(context);
        }

        public void setType(int type) {
            setTag(type);
            setText("Type " + (type + 1));
            PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putInt("icon_studio_type", type).apply();
        }
    }

    public TypeView getTypeView() {
        return this.typeView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.typeView = new TypeView(requireContext());
        int type = PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt("icon_studio_type", 0);
        this.typeView.setText("Type " + (type + 1));
        this.typeView.setOnClickListener(v -> new DispatchingLambda(this, 6)
                .invoke(new TypeInfo((PreferenceManager.getDefaultSharedPreferences(requireContext()).getInt("icon_studio_type", 0) + 1) % 3)));
        return this.typeView;
    }
}
