package unnamed;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

/**
 * A fragment hosting a paged grid; displayMetrics are the screen's, which size the pages. Its items
 * are the icons it previews, columns x rows of them a page, and iconThemer themes them
 * (ThemeLoadCoroutine kind 6).
 */
public class FragmentOwner extends Fragment {
    public DisplayMetrics displayMetrics;
    public final ArrayList items = new ArrayList();
    public int columns = 4;
    public int rows = 4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.displayMetrics = getResources().getDisplayMetrics();
        RecyclerView pages = new RecyclerView(requireContext());
        pages.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pages);
        pages.setAdapter(new MultiTypeAdapter(this, 8));
        // An opaque page over its host, with a back arrow above the grid (TypedClickListener 25).
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setClickable(true);
        ImageView back = new ImageView(requireContext());
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setOnClickListener(new TypedClickListener(this, 25));
        root.addView(back);
        root.addView(pages);
        return root;
    }
    public IconThemer iconThemer = new IconThemer();

    /** Once shown, it themes its icons (ThemeLoadCoroutine kind 6). */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CoroutineUtil.launch(AppScope.INSTANCE, Dispatchers.getMain(), null, new ThemeLoadCoroutine(this, null, 6), 2);
    }
}
