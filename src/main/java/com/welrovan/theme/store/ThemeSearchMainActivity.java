package com.welrovan.theme.store;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.MultiTypeGridAdapter;

/**
 * The theme store's search screen: a search field over suggestions, replaced by the results grid
 * (which ends with a full-width footer row) once something is searched.
 */
public class ThemeSearchMainActivity extends AppCompatActivity {
    public final ArrayList searchResults = new ArrayList();
    /** The gap between the cells of the results grid, in pixels. */
    public int itemSpacing;
    private final ThemeSearchBinding binding = new ThemeSearchBinding();
    public RecyclerView resultList;

    public ThemeSearchBinding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.itemSpacing = getResources().getDimensionPixelSize(R.dimen.theme_item_list_padding_start_end);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.binding.searchInput = new EditText(this);
        this.binding.searchInput.setSingleLine();
        this.binding.suggestLayout = new LinearLayout(this);
        this.binding.resultLayout = new LinearLayout(this);
        this.binding.resultLayout.setVisibility(View.GONE);
        root.addView(this.binding.searchInput, new LinearLayout.LayoutParams(-1, -2));
        root.addView(this.binding.suggestLayout, new LinearLayout.LayoutParams(-1, -2));
        root.addView(this.binding.resultLayout, new LinearLayout.LayoutParams(-1, 0, 1f));
        MultiTypeGridAdapter results = new MultiTypeGridAdapter(this);
        this.resultList = new RecyclerView(this);
        this.resultList.setLayoutManager((GridLayoutManager) results.data);
        this.resultList.setAdapter(results);
        ((LinearLayout) this.binding.resultLayout).addView(this.resultList, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
    }
}
